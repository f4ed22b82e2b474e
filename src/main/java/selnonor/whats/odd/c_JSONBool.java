/*
 * JSON true or false; as a number it reads as 1 or 0, and it writes as the bare word.
 */
package selnonor.whats.odd;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public c_JSONBool(){
		m_dataType=6;
	}
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	public int p_ToInt(){
		return m_value ? 1 : 0;
	}
	public float p_ToFloat(){
		return m_value ? 1.0f : .0f;
	}
	public boolean p_ToBool(){
		return m_value;
	}
	public String p_ToJSONString(){
		return m_value ? "true" : "false";
	}
}
