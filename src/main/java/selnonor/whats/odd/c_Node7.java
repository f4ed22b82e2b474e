package selnonor.whats.odd;

/**
 * Node of c_List2's ring.
 */
class c_Node7{
	c_Node7 m__succ=null;
	c_Node7 m__pred=null;
	c_Particle m__data=null;
	/**
	 * Links the new node in between t_pred and t_succ.
	 */
	public final c_Node7 m_Node_new(c_Node7 t_succ,c_Node7 t_pred,c_Particle t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	/**
	 * Unlinks this node; its own links are kept, so a walk standing on it can go on.
	 */
	public final int p_Remove4(){
		// A node already unlinked is no longer its successor's predecessor, so a second removal
		// raises an error.
		if(this.m__succ.m__pred!=this){
			bb_std_lang.error("Illegal operation on removed node");
		}
		this.m__succ.m__pred=this.m__pred;
		this.m__pred.m__succ=this.m__succ;
		return 0;
	}
}
