/*
 * A comparator type whose constructor only returns the instance.
 */
package selnonor.whats.odd;

class c_DefaultComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		return this;
	}
}
