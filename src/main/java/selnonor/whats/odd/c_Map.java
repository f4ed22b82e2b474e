/*
 * A red-black tree from int keys to c_DisplayMode values, ordered by a subclass's p_Compare. p_Set
 * walks down from the root and either replaces the value for an equal key or attaches a new red
 * leaf. After attaching a leaf, p_Set calls p_InsertFixup, which recolours and rotates until no
 * red node has a red parent. p_Contains uses the same descent as p_FindNode.
 */
package selnonor.whats.odd;

abstract class c_Map{
	c_Node m_root=null;
	/**
	 * The right child takes the node's place, and its left subtree becomes the node's right
	 * subtree. The root is updated when the node was the root. This needs a non-null right child.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			this.m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Mirror of p_RotateLeft: it needs a non-null left child, which becomes the node's parent.
	 */
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			this.m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup(c_Node t_node){
		// Red-black rebalancing: color -1 is red, 1 is black
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node t_uncle=t_node.m_parent.m_parent.m_right;
				// A red uncle means a recolour: parent and uncle turn black and the grandparent
				// turns red. The loop then continues from the grandparent.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// For an inner child, rotating the parent first turns the case into an outer
					// one.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					// Recolouring and rotating the grandparent leaves a black parent, which ends
					// the loop.
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		this.m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set(int t_key,c_DisplayMode t_value){
		c_Node t_node=this.m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					// An existing key keeps its node and only has its value replaced, returning
					// false. True means a node was added.
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// New nodes start red, with colour -1.
		t_node=new c_Node().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			// The last comparison made in the descent decides which side of the parent the node
			// goes on.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			this.m_root=t_node;
		}
		return true;
	}
	public final boolean p_Insert(int t_key,c_DisplayMode t_value){
		return p_Set(t_key,t_value);
	}
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
	public final c_Node p_FindNode(int t_key){
		c_Node t_node=this.m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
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
		// This is null when no key compares equal.
		return t_node;
	}
	public final boolean p_Contains(int t_key){
		return p_FindNode(t_key)!=null;
	}
}
