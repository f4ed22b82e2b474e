package selnonor.whats.odd;

/**
 * String to String map (a plain binary search tree; it holds a few keys of one word's data).
 * The ordering comes from the subclass's p_Compare2.
 */
abstract class c_Map6{
	c_Node6 m_root=null;
	public final c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	public final c_Node6 p_FindNode3(String t_key){
		c_Node6 t_node=this.m_root;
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
	 * Replaces the value of an existing key and returns false; inserts a new key and returns true.
	 */
	public final boolean p_Set7(String t_key,String t_value){
		c_Node6 t_node=this.m_root;
		c_Node6 t_parent=null;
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
		// Nodes keep no parent link, so this tree has no in-order successor walk.
		t_node=(new c_Node6()).m_Node_new(t_key,t_value);
		if(t_parent==null){
			this.m_root=t_node;
		}else{
			// t_cmp holds the comparison with t_parent, the last node visited.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
		}
		return true;
	}
	/**
	 * Unlike Set, leaves an existing key alone and returns false.
	 */
	public final boolean p_Add8(String t_key,String t_value){
		// A new key is looked up twice: once here, once in p_Set7.
		if(p_FindNode3(t_key)!=null){
			return false;
		}
		return p_Set7(t_key,t_value);
	}
	/**
	 * Null when the key is absent.
	 */
	public final String p_Get(String t_key){
		c_Node6 t_node=p_FindNode3(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * Drops the whole tree at once; always returns 0.
	 */
	public final int p_Clear(){
		this.m_root=null;
		return 0;
	}
}
