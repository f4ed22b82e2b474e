/*
 * Search tree node for c_Map5, an image under a string key, without a parent link.
 */
package selnonor.whats.odd;

class c_Node5{
	String m_key="";
	c_Image m_value=null;
	c_Node5 m_left=null;
	c_Node5 m_right=null;
	public final c_Node5 m_Node_new(String t_key,c_Image t_value){
		this.m_key=t_key;
		this.m_value=t_value;
		return this;
	}
}
