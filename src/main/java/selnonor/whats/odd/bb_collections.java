/*
 * Holds a single static slot for a shared c_DefaultComparator.
 */
package selnonor.whats.odd;

class bb_collections{
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
