/*
 * Search tree node for c_Map6, string to string, without a parent link.
 */
package selnonor.whats.odd;

class c_Node6{
	String m_key="";
	String m_value="";
	c_Node6 m_left=null;
	c_Node6 m_right=null;
	public final c_Node6 m_Node_new(String t_key,String t_value){
		this.m_key=t_key;
		this.m_value=t_value;
		return this;
	}
}
