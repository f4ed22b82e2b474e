/*
 * Whole JSON number held in an int; as a float it rounds past 2^24, so 16777217 gives 16777216.
 */
package selnonor.whats.odd;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public c_JSONInteger(){
		m_dataType=4;
	}
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		m_value=t_value;
		return this;
	}
	public int p_ToInt(){
		return m_value;
	}
	public float p_ToFloat(){
		return m_value;
	}
	public boolean p_ToBool(){
		return m_value!=0;
	}
	public String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
