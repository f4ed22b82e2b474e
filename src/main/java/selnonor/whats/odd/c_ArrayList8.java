/*
 * Keeps places in an array with bounds-checked reads, starting with ten slots after
 * m_ArrayList_new.
 */
package selnonor.whats.odd;

/**
 * Growable list of places.
 */
class c_ArrayList8{
	c_Place[] m_elements=new c_Place[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
		this.m_elements=new c_Place[10];
		return this;
	}
	public final boolean p_Add6(c_Place t_o){
		if(this.m_size==bb_std_lang.length(this.m_elements)){
			// Starting from ten slots, each growth gives 30, then 70, then 150 slots.
			this.m_elements=(c_Place[])bb_std_lang.resize(this.m_elements,this.m_size*2+10,c_Place.class);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		return true;
	}
	public final c_Place p_Get2(int t_index){
		p_RangeCheck(t_index);
		return this.m_elements[t_index];
	}
	public final int p_Size(){
		return this.m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=this.m_size){
			bb_std_lang.error("ArrayList: index "+String.valueOf(t_index)+" out of bounds, size "+String.valueOf(this.m_size));
		}
	}
}
