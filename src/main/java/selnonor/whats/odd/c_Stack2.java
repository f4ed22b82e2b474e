/*
 * Keeps a growable array-backed stack of c_IAsyncEventSource references, where only the first
 * m_length slots are live and the rest is spare capacity. A push that finds the array full grows
 * it to length*2+10, p_Length raises or lowers the live count, and p_RemoveEach shifts the
 * survivors down in place. p_Contains3 and p_RemoveEach both compare through p_Equals, which tests
 * reference identity, and slots freed at the tail are reset to m_NIL.
 */
package selnonor.whats.odd;

class c_Stack2 extends Object{
	c_IAsyncEventSource[] m_data;
	int m_length;
	public c_Stack2(){
		m_data=new c_IAsyncEventSource[0];
		m_length=0;
	}
	/**
	 * Takes the sliced argument as storage, so capacity equals length and the next push has to
	 * grow the array.
	 */
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		this.m_data=(c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	static c_IAsyncEventSource m_NIL;
	public final void p_Length(int t_newlength){
		if(t_newlength<this.m_length){
			for(int t_i=t_newlength;t_i<this.m_length;t_i=t_i+1){
				this.m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(this.m_data)){
				// The new capacity is the larger of the usual growth and the request: length 4
				// asking for 30 gives max(18,30)=30 slots, and asking for 12 gives 18.
				this.m_data=(c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,bb_math.g_Max(this.m_length*2+10,t_newlength),c_IAsyncEventSource.class);
			}
		}
		this.m_length=t_newlength;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return this.m_data[t_index];
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			if(p_Equals(this.m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final boolean p_Equals(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
	public final void p_Push4(c_IAsyncEventSource t_value){
		// From an empty stack the capacity goes 0, 10, 30, 70 as pushes fill it.
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_IAsyncEventSource.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	/**
	 * Removes every entry identical to t_value in one pass: [A,X,X,B,X,C] becomes [A,B,X,C] with
	 * length 4, then [A,B,C] with length 3. t_i still advances after a shift because the slot at
	 * t_i then holds the first non-matching value.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_i=0;
		int t_oldLength=this.m_length;
		while(t_i<this.m_length){
			if(!p_Equals(this.m_data[t_i],t_value)){
				t_i+=1;
				continue;
			}
			// skip the run of matching values, then shift the rest down over it
			int t_to=t_i;
			int t_from=t_i+1;
			while(t_from<this.m_length && p_Equals(this.m_data[t_from],t_value)){
				t_from+=1;
			}
			while(t_from<this.m_length){
				this.m_data[t_to]=this.m_data[t_from];
				t_to+=1;
				t_from+=1;
			}
			this.m_length-=t_from-t_to;
			t_i+=1;
		}
		// Clears the slots vacated at the tail so the spare capacity no longer holds the removed
		// references.
		t_i=this.m_length;
		while(t_i<t_oldLength){
			this.m_data[t_i]=m_NIL;
			t_i+=1;
		}
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
}
