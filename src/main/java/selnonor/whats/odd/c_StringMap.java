/*
 * A c_Map2 subtype that orders String keys with String.compareTo, comparing UTF-16 code units
 * lexicographically.
 */
package selnonor.whats.odd;

class c_StringMap extends c_Map2{
	public c_StringMap(){
	}
	public final c_StringMap m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
