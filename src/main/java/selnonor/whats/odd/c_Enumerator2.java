/*
 * Walks the stack's data array by index, checking against the current length each time, so items
 * pushed during the walk are visited too.
 */
package selnonor.whats.odd;

/**
 * Walks a c_Stack3 from bottom to top.
 */
class c_Enumerator2{
	c_Stack3 m_stack=null;
	int m_index=0;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_index<this.m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		this.m_index+=1;
		return this.m_stack.m_data[this.m_index-1];
	}
}
