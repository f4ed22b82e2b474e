/*
 * JSON number with a fraction or an exponent, or one too big for an int. p_ToInt truncates toward
 * zero, so 2.9 gives 2 and -2.9 gives -2.
 */
package selnonor.whats.odd;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=.0f;
	public c_JSONFloat(){
		m_dataType=3;
	}
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		m_value=t_value;
		return this;
	}
	public int p_ToInt(){
		return (int)m_value;
	}
	public float p_ToFloat(){
		return m_value;
	}
	public boolean p_ToBool(){
		return m_value!=.0f;
	}
	public String p_ToJSONString(){
		// JSON has no NaN or infinity.
		if(Float.isNaN(m_value) || Float.isInfinite(m_value)){
			return "null";
		}
		return String.valueOf(m_value);
	}
}
