/*
 * An index-based iterator over a c_IList4. It raises an assertion error on each call if the list's
 * modification count differs from the value captured at construction.
 */
package selnonor.whats.odd;

class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_list){
		super.m_IEnumerator_new();
		this.m_lst=t_list;
		// This snapshot is the value that p_CheckConcurrency compares against.
		this.m_expectedModCount=m_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=this.m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return this.m_index<m_lst.p_Size();
	}
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		// m_lastIndex records the position of the element about to be returned.
		this.m_lastIndex=this.m_index;
		this.m_index+=1;
		return m_lst.p_Get2(this.m_lastIndex);
	}
}
