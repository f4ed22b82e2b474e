/*
 * A circular doubly linked list of JSON items whose sentinel head links the first and last nodes.
 */
package selnonor.whats.odd;

class c_List{
	c_Node3 m__head=new c_HeadNode().m_HeadNode_new();
	public final c_Node3 p_AddLast(c_JSONDataItem t_data){
		// The new node is linked between the head's predecessor and the head, which puts it at the
		// tail.
		return new c_Node3().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		int t_index=0;
		while(t_index<bb_std_lang.length(t_data)){
			c_JSONDataItem t_item=t_data[t_index];
			t_index=t_index+1;
			p_AddLast(t_item);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node3 t_node=m__head.m__succ;
		// Counting walks every node until it returns to the head, so it costs linear time.
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
	public final c_List m_List_new(){
		return this;
	}
}
