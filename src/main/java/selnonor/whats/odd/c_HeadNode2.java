package selnonor.whats.odd;

/**
 * Sentinel of c_List2: alone it links to itself, which is the empty list.
 */
class c_HeadNode2 extends c_Node7{
	public final c_HeadNode2 m_HeadNode_new(){
		// Pointing both links at itself makes the empty list.
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
