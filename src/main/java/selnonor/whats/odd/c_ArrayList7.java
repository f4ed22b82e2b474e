/*
 * Keeps JSON objects in an array that starts with ten slots after m_ArrayList_new and grows to
 * size*2+10 when full; reads outside 0..size-1 go to bb_std_lang.error.
 */
package selnonor.whats.odd;

/**
 * Growable list of JSON objects.
 */
class c_ArrayList7{
	c_JSONObject[] m_elements=new c_JSONObject[0];
	int m_size=0;
	public final c_ArrayList7 m_ArrayList_new(){
		this.m_elements=new c_JSONObject[10];
		return this;
	}
	public final boolean p_Add5(c_JSONObject t_o){
		if(this.m_size==bb_std_lang.length(this.m_elements)){
			this.m_elements=(c_JSONObject[])bb_std_lang.resize(this.m_elements,this.m_size*2+10,c_JSONObject.class);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		return true;
	}
	public final c_JSONObject p_Get2(int t_index){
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
