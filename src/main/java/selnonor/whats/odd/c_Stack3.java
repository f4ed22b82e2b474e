/*
 * Keeps a growable stack of c_Product references in an array whose first m_length slots are live,
 * growing it to length*2+10 when a push finds it full. p_Length changes the live count and clears
 * dropped slots to m_NIL. p_ObjectEnumerator hands this stack to a c_Enumerator2, and p_ToArray
 * copies out only the live part.
 */
package selnonor.whats.odd;

class c_Stack3 extends Object{
	c_Product[] m_data;
	int m_length;
	public c_Stack3(){
		m_data=new c_Product[0];
		m_length=0;
	}
	public final c_Stack3 m_Stack_new2(c_Product[] t_data){
		this.m_data=(c_Product[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_Product[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Product.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push8(c_Product[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push7(t_values[t_offset+t_i]);
		}
	}
	/**
	 * Pushes everything from t_offset to the end of the array, so an offset equal to the array
	 * length pushes nothing.
	 */
	public final void p_Push9(c_Product[] t_values,int t_offset){
		p_Push8(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	static c_Product m_NIL;
	public final void p_Length(int t_newlength){
		if(t_newlength<this.m_length){
			for(int t_i=t_newlength;t_i<this.m_length;t_i=t_i+1){
				this.m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(this.m_data)){
				// Grows to the larger of length*2+10 and the requested length, so a request far
				// past the usual growth still fits.
				this.m_data=(c_Product[])bb_std_lang.resize(this.m_data,bb_math.g_Max(this.m_length*2+10,t_newlength),c_Product.class);
			}
		}
		this.m_length=t_newlength;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_Product p_Get2(int t_index){
		return this.m_data[t_index];
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	public final c_Product[] p_ToArray(){
		// Builds a fresh array of exactly m_length entries, leaving the spare capacity out.
		c_Product[] t_arr=new c_Product[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_arr[t_i]=this.m_data[t_i];
		}
		return t_arr;
	}
	public final c_Stack3 m_Stack_new(){
		return this;
	}
}
