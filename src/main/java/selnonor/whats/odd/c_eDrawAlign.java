/*
 * Declares an abstract class with no members of its own.
 */
package selnonor.whats.odd;

abstract class c_eDrawAlign{
}
