/*
 * A display-mode type with no fields or methods.
 */
package selnonor.whats.odd;

class c_DisplayMode{
}
