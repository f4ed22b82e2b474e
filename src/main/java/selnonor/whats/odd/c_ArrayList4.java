/*
 * Keeps nodes in an array that grows to size*2+10 when full; Get and RemoveAt check the index
 * against m_size before touching the array.
 */
package selnonor.whats.odd;

/**
 * Growable list of nodes; each add or remove counts in m_modCount.
 */
class c_ArrayList4 extends c_IList4{
	c_Node2d[] m_elements=new c_Node2d[0];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		this.m_elements=new c_Node2d[10];
		return this;
	}
	public final boolean p_Add2(c_Node2d t_o){
		if(this.m_size==bb_std_lang.length(this.m_elements)){
			this.m_elements=(c_Node2d[])bb_std_lang.resize(this.m_elements,this.m_size*2+10,c_Node2d.class);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		this.m_modCount+=1;
		return true;
	}
	public final c_Node2d p_Get2(int t_index){
		p_RangeCheck(t_index);
		return this.m_elements[t_index];
	}
	public final int p_Size(){
		return this.m_size;
	}
	/**
	 * Returns the removed value; the ones after it move down by one.
	 */
	public final c_Node2d p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_Node2d t_o=this.m_elements[t_index];
		// Shifts each later element one slot left, so the cost grows with the number of elements
		// after the index; e.g. removing index 1 of [a,b,c] leaves [a,c].
		for(int t_i=t_index;t_i<this.m_size-1;t_i=t_i+1){
			this.m_elements[t_i]=this.m_elements[t_i+1];
		}
		this.m_size-=1;
		// Nulls the old last slot so the array no longer holds the removed node.
		this.m_elements[this.m_size]=null;
		this.m_modCount+=1;
		return t_o;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=this.m_size){
			bb_std_lang.error("ArrayList: index "+String.valueOf(t_index)+" out of bounds, size "+String.valueOf(this.m_size));
		}
	}
}
