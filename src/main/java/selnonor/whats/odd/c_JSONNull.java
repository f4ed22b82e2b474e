/*
 * JSON null; through the base defaults it reads as 0, 0.0 and false.
 */
package selnonor.whats.odd;

class c_JSONNull extends c_JSONDataItem{
	public c_JSONNull(){
		m_dataType=7;
	}
	public String p_ToJSONString(){
		return "null";
	}
}
