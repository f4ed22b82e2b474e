/*
 * A circular doubly linked list of particles with a sentinel head, built from arrays, where
 * removal matches by reference.
 */
package selnonor.whats.odd;

class c_List2{
	c_Node7 m__head=new c_HeadNode2().m_HeadNode_new();
	public final c_Node7 p_AddLast2(c_Particle t_data){
		return new c_Node7().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List2 m_List_new2(c_Particle[] t_data){
		int t_index=0;
		while(t_index<bb_std_lang.length(t_data)){
			c_Particle t_particle=t_data[t_index];
			t_index=t_index+1;
			p_AddLast2(t_particle);
		}
		return this;
	}
	public final int p_RemoveEach2(c_Particle t_value){
		c_Node7 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before the node unlinks itself, so the walk can continue past
			// a removed node.
			c_Node7 t_succ=t_node.m__succ;
			if(p_Equals2(t_node.m__data,t_value)){
				t_node.p_Remove4();
			}
			t_node=t_succ;
		}
		// Returns 0 however many nodes were removed.
		return 0;
	}
	public final void p_Remove3(c_Particle t_value){
		p_RemoveEach2(t_value);
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final boolean p_Equals2(c_Particle t_lhs,c_Particle t_rhs){
		return t_lhs==t_rhs;
	}
}
