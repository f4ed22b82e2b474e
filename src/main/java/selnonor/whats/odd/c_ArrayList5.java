/*
 * Keeps HTTP requests in a growable array with bounds-checked get and set; an append to a full
 * array grows it to size*2+10.
 */
package selnonor.whats.odd;

/**
 * Growable list of HTTP requests.
 */
class c_ArrayList5{
	c_HttpRequest[] m_elements=new c_HttpRequest[0];
	int m_size=0;
	public final c_ArrayList5 m_ArrayList_new(){
		this.m_elements=new c_HttpRequest[10];
		return this;
	}
	public final boolean p_Add3(c_HttpRequest t_o){
		if(this.m_size==bb_std_lang.length(this.m_elements)){
			this.m_elements=(c_HttpRequest[])bb_std_lang.resize(this.m_elements,this.m_size*2+10,c_HttpRequest.class);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		return true;
	}
	public final c_HttpRequest p_Get2(int t_index){
		p_RangeCheck(t_index);
		return this.m_elements[t_index];
	}
	/**
	 * Returns the value it replaces.
	 */
	public final c_HttpRequest p_Set4(int t_index,c_HttpRequest t_o){
		// Set only replaces an entry within the current size; it cannot append.
		p_RangeCheck(t_index);
		c_HttpRequest t_old=this.m_elements[t_index];
		this.m_elements[t_index]=t_o;
		return t_old;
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
