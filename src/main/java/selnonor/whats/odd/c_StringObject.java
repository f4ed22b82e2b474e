/*
 * Wraps one String value taken from an int, a float or a string. Numbers go through
 * String.valueOf, so 7 becomes "7" and 2.5f becomes "2.5".
 */
package selnonor.whats.odd;

class c_StringObject extends Object{
	String m_value;
	public c_StringObject(){
		m_value="";
	}
	public final c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
