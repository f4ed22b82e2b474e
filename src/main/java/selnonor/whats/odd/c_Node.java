/*
 * Int-keyed tree node holding a display mode, a colour value and a parent link, all set by its
 * constructor.
 */
package selnonor.whats.odd;

class c_Node{
	int m_key=0;
	c_DisplayMode m_value=null;
	int m_color=0;
	c_Node m_parent=null;
	c_Node m_left=null;
	c_Node m_right=null;
	public final c_Node m_Node_new(int t_key,c_DisplayMode t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
