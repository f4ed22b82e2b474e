package selnonor.whats.odd;

/**
 * Sentinel of c_List: alone it links to itself, which is the empty list.
 */
class c_HeadNode extends c_Node3{
	public final c_HeadNode m_HeadNode_new(){
		// Pointing both links at itself makes the empty list.
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
