package selnonor.whats.odd;

/**
 * Stand-in for a loaded sound sample of the silent audio device.
 */
class BBSample{
}
