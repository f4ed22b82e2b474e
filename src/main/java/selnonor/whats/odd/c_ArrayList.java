/*
 * Keeps scenes in m_elements, with m_size of them in use; m_ArrayList_new gives ten slots, and
 * reads are checked against m_size, not the array length.
 */
package selnonor.whats.odd;

/**
 * Growable list of scenes.
 */
class c_ArrayList{
	c_Scene[] m_elements=new c_Scene[0];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		this.m_elements=new c_Scene[10];
		return this;
	}
	public final c_Scene p_Get2(int t_index){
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
