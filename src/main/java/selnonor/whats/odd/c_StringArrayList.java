/*
 * A c_ArrayList10 subtype whose constructor method only runs the base list setup.
 */
package selnonor.whats.odd;

class c_StringArrayList extends c_ArrayList10{
	public c_StringArrayList(){
	}
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
}
