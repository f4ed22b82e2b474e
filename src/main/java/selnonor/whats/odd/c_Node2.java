/*
 * Search tree node for c_Map2; its parent link lets p_NextNode walk the keys in order without a
 * stack.
 */
package selnonor.whats.odd;

class c_Node2{
	String m_key="";
	c_Node2 m_right=null;
	c_Node2 m_left=null;
	c_JSONDataItem m_value=null;
	c_Node2 m_parent=null;
	public final c_Node2 m_Node_new(String t_key,c_JSONDataItem t_value,c_Node2 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * The node with the next larger key, or null after the last.
	 */
	public final c_Node2 p_NextNode(){
		// With a right subtree, the successor is that subtree's leftmost node.
		if(this.m_right!=null){
			c_Node2 t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		c_Node2 t_node2=this;
		c_Node2 t_parent=this.m_parent;
		// Otherwise climb while coming up from a right child; the first parent reached from its
		// left side is the successor, and running out of parents means this was the last.
		while(t_parent!=null && t_node2==t_parent.m_right){
			t_node2=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
