/*
 * Stores boxed strings in an array whose first m_size slots are in use; m_ArrayList_new gives ten
 * slots, adding to a full array grows it, and removal shifts later items down.
 */
package selnonor.whats.odd;

/**
 * Growable list of boxed strings (base of c_StringArrayList).
 */
class c_ArrayList10{
	c_StringObject[] m_elements=new c_StringObject[0];
	int m_size=0;
	public final c_ArrayList10 m_ArrayList_new(){
		this.m_elements=new c_StringObject[10];
		return this;
	}
	public final boolean p_Add9(c_StringObject t_o){
		// A full array grows to size*2+10, e.g. from 10 to 30, so appends are cheap on average.
		if(this.m_size==bb_std_lang.length(this.m_elements)){
			this.m_elements=(c_StringObject[])bb_std_lang.resize(this.m_elements,this.m_size*2+10,c_StringObject.class);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		return true;
	}
	/**
	 * Returns the removed value; the ones after it move down by one.
	 */
	public final c_StringObject p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_StringObject t_o=this.m_elements[t_index];
		for(int t_i=t_index;t_i<this.m_size-1;t_i=t_i+1){
			this.m_elements[t_i]=this.m_elements[t_i+1];
		}
		this.m_size-=1;
		// Clears the vacated last slot so the array no longer holds the element that moved down
		// from it.
		this.m_elements[this.m_size]=null;
		return t_o;
	}
	public final int p_Size(){
		return this.m_size;
	}
	public final void p_RangeCheck(int t_index){
		// The index must be in 0..size-1; a slot past the size counts as out of range even if the
		// array has room for it.
		if(t_index<0 || t_index>=this.m_size){
			bb_std_lang.error("ArrayList: index "+String.valueOf(t_index)+" out of bounds, size "+String.valueOf(this.m_size));
		}
	}
}
