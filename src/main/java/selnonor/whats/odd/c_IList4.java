package selnonor.whats.odd;

/**
 * List of nodes as c_ListEnumerator sees it. m_modCount counts changes, so an enumerator can
 * tell when the list changed under it.
 */
abstract class c_IList4{
	int m_modCount=0;
	/**
	 * The index runs from 0 to p_Size() minus one.
	 */
	public abstract c_Node2d p_Get2(int t_index);
	public abstract int p_Size();
}
