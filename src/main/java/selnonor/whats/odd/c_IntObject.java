package selnonor.whats.odd;

/**
 * Boxes an int so it can be stored in object lists.
 */
class c_IntObject{
	int m_value=0;
	public final c_IntObject m_IntObject_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return this.m_value;
	}
}
