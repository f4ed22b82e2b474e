/*
 * Each step recomputes the direction from the node's current position, so the path bends if
 * something else moves the node meanwhile. p_doStep flags arrival and p_isDone reports it, calling
 * the callback at that point.
 */
package selnonor.whats.odd;

/**
 * Moves a node in a straight line to a point at a speed in pixels per second.
 */
class c_MoveToAction extends c_Action{
	c_Node2d m_node=null;
	float m_targetX=.0f;
	float m_targetY=.0f;
	float m_moveSpeed=.0f;
	c_IActionCallback m_callback=null;
	boolean m_arrived=false;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callback){
		super.m_Action_new();
		this.m_node=t_node;
		this.m_targetX=t_x;
		this.m_targetY=t_y;
		this.m_moveSpeed=t_speed;
		this.m_callback=t_callback;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m_arrived=false;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		float t_dx=m_targetX-t_node.p_x();
		float t_dy=m_targetY-t_node.p_y();
		float t_distance=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		// Distance for this frame: speed 200 over a 16 ms step gives 3.2 pixels.
		float t_step=m_moveSpeed*t_deltaT/1000.0f;
		// Snaps onto the target when this step would reach or pass it, so it never overshoots;
		// this also catches a zero distance before the division below.
		if(t_step>=t_distance){
			t_node.p_setPosition(m_targetX,m_targetY);
			m_arrived=true;
		}else{
			t_node.p_setPosition(t_node.p_x()+t_dx*t_step/t_distance,t_node.p_y()+t_dy*t_step/t_distance);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		if(!m_arrived){
			return false;
		}
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
