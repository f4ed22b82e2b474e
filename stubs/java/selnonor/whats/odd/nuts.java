package selnonor.whats.odd;

/**
 * Stand-in for the native helpers of the phone build: a desktop window has no notch, so the safe
 * area insets are {0,0}; the time is the system clock in ms.
 */
class nuts{
	static float[] getSafeAreaInsets(){
		return new float[]{0.0f,0.0f};
	}
	static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
}
