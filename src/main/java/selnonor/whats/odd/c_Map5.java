/*
 * Lookups and inserts go by p_Compare2 alone: a positive result goes right, a negative one left,
 * and zero is a match. Nodes have no parent links and the tree is never rebalanced, so keys
 * inserted in sorted order form a chain.
 */
package selnonor.whats.odd;

/**
 * String to image map, the image pool's cache (a plain binary search tree). The ordering comes
 * from the subclass's p_Compare2.
 */
abstract class c_Map5{
	c_Node5 m_root=null;
	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Returns null for an absent key, which looks the same as a key stored with a null image.
	 */
	public final c_Image p_Get2(String t_key){
		c_Node5 t_node=this.m_root;
		while(t_node!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node.m_value;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	/**
	 * An existing key gets its image replaced in place; otherwise the new node hangs off the last
	 * node visited, on the side the last comparison chose.
	 */
	public final void p_Set3(String t_key,c_Image t_value){
		if(this.m_root==null){
			this.m_root=(new c_Node5()).m_Node_new(t_key,t_value);
			return;
		}
		c_Node5 t_node=this.m_root;
		while(true){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return;
			}
			c_Node5 t_next=t_cmp>0 ? t_node.m_right : t_node.m_left;
			if(t_next==null){
				if(t_cmp>0){
					t_node.m_right=(new c_Node5()).m_Node_new(t_key,t_value);
				}else{
					t_node.m_left=(new c_Node5()).m_Node_new(t_key,t_value);
				}
				return;
			}
			t_node=t_next;
		}
	}
}
