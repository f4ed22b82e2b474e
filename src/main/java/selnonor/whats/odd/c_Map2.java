package selnonor.whats.odd;

/**
 * String to JSON value map (a plain binary search tree; an object holds a few hundred keys at
 * most). The ordering comes from the subclass's p_Compare2.
 */
abstract class c_Map2{
	/**
	 * No balancing: keys inserted in sorted order form a chain, and lookups become linear.
	 */
	c_Node2 m_root=null;
	public final c_Map2 m_Map_new(){
		return this;
	}
	/**
	 * A zero result means the same key; the order must give the same answer on every call.
	 */
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Replaces the value of an existing key and returns false; inserts a new key and returns true.
	 */
	public final boolean p_Set2(String t_key,c_JSONDataItem t_value){
		c_Node2 t_node=this.m_root;
		c_Node2 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// The parent link is kept so p_NextNode can walk upward.
		t_node=(new c_Node2()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent!=null){
			// t_cmp still holds the comparison with t_parent, the last node visited.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
		}else{
			this.m_root=t_node;
		}
		return true;
	}
	public final c_Node2 p_FindNode2(String t_key){
		c_Node2 t_node=this.m_root;
		while(t_node!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		return null;
	}
	/**
	 * A key stored with a null value still counts as present here, while p_Get returns null for
	 * it.
	 */
	public final boolean p_Contains2(String t_key){
		return p_FindNode2(t_key)!=null;
	}
	/**
	 * Null when the key is absent.
	 */
	public final c_JSONDataItem p_Get(String t_key){
		c_Node2 t_node=p_FindNode2(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * The node with the smallest key, or null when empty; walk on with c_Node2.p_NextNode.
	 */
	public final c_Node2 p_FirstNode(){
		if(this.m_root==null){
			return null;
		}
		c_Node2 t_node=this.m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
}
