/*
 * A c_Map5 subtype that orders String keys with String.compareTo, comparing UTF-16 code units
 * lexicographically.
 */
package selnonor.whats.odd;

class c_StringMap3 extends c_Map5{
	public c_StringMap3(){
	}
	public final c_StringMap3 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
