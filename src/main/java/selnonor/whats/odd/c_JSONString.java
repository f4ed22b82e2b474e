package selnonor.whats.odd;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public c_JSONString(){
		m_dataType=5;
	}
	public final c_JSONString m_JSONString_new(String t_value){
		m_value=t_value;
		return this;
	}
	/**
	 * A text that is not a whole number reads as 0, like Monkey's Int(string) on bad input.
	 */
	public int p_ToInt(){
		try{
			return Integer.parseInt(m_value.trim());
		}catch(NumberFormatException t_e){
			// Falls back to the float reading, so "3.7" gives 3.
			return (int)p_ToFloat();
		}
	}
	public float p_ToFloat(){
		try{
			return Float.parseFloat(m_value.trim());
		}catch(NumberFormatException t_e){
			return .0f;
		}
	}
	public boolean p_ToBool(){
		// Only "true" in any case, with spaces around it, is true; "1" or "yes" is false.
		return m_value.trim().equalsIgnoreCase("true");
	}
	public String p_ToString(){
		// The raw text without quotes; p_ToJSONString gives the escaped form.
		return m_value;
	}
	public String p_ToJSONString(){
		return c_JSONData.m_EscapeJSON(m_value);
	}
}
