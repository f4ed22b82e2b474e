/*
 * Collects strings in an array that doubles when full and joins them with no separator in
 * p_ToString.
 */
package selnonor.whats.odd;

class c_StringBuilder extends Object{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}
	public final c_StringBuilder m_StringBuilder_new(int t_cap){
		// At least one slot is kept because p_AddString doubles the capacity, and doubling zero
		// stays zero.
		m_retStrings=bb_std_lang.stringArray((t_cap<1) ? 1 : t_cap);
		return this;
	}
	public final void p_AddString(String t_str){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_str;
		m_index+=1;
	}
	public final String p_ToString(){
		// With one string collected, it is returned directly without a join.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",((String[])bb_std_lang.sliceArray(m_retStrings,0,m_index)));
	}
}
