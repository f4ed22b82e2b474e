/*
 * Works as a node action: p_onActivated saves the node's colour and shows the blink colour,
 * p_doStep picks the colour from the elapsed time, and p_isDone fires the callback once the
 * duration is reached.
 */
package selnonor.whats.odd;

/**
 * Switches a node between a colour and its own every period for a duration, then restores its
 * own colour.
 */
class c_BlinkColorAction extends c_Action{
	int[] m_blinkColor=null;
	int m_period=0;
	int m_duration=0;
	c_IActionCallback m_callback=null;
	int[] m_ownColor=null;
	int m_elapsed=0;
	public final c_BlinkColorAction m_BlinkColorAction_new(int[] t_color,int t_period,int t_duration,c_IActionCallback t_callback){
		super.m_Action_new();
		this.m_blinkColor=t_color;
		this.m_period=t_period;
		this.m_duration=t_duration;
		this.m_callback=t_callback;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		// Captured at activation, so the restore uses the colour the node had when the action
		// began.
		m_ownColor=t_node.m_color;
		m_elapsed=0;
		t_node.p_setColor2(m_blinkColor);
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		m_elapsed+=t_deltaT;
		// An even value of elapsed/period shows the blink colour; e.g. with a period of 200, 450
		// ms gives 2 (blink) and 250 ms gives 1 (own colour). A period of 0 makes this division
		// throw.
		t_node.p_setColor2((m_elapsed/m_period)%2==0 ? m_blinkColor : m_ownColor);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		if(m_elapsed<m_duration){
			return false;
		}
		t_node.p_setColor2(m_ownColor);
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
