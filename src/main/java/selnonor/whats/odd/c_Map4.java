/*
 * Holds no entries; a subclass supplies only the p_Compare2 ordering.
 */
package selnonor.whats.odd;

abstract class c_Map4{
	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
}
