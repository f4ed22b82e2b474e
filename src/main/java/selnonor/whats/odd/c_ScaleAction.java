/*
 * p_onActivated records the start size, p_doStep moves the node to the tweened factor each frame,
 * and p_isDone sets the exact final size and runs the callback.
 */
package selnonor.whats.odd;

/**
 * Resizes a node, with its children, by a factor over a duration along a tween, ending exactly at
 * the factor.
 */
class c_ScaleAction extends c_Action{
	float m_factor=1.0f;
	int m_duration=0;
	c_IActionCallback m_callback=null;
	c_Tweener m_tween=null;
	int m_elapsed=0;
	float m_current=1.0f;
	float m_startWidth=.0f;
	float m_startHeight=.0f;
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_duration,c_IActionCallback t_callback,int t_tweenType){
		super.m_Action_new();
		this.m_factor=t_factor;
		this.m_duration=t_duration;
		this.m_callback=t_callback;
		this.m_tween=bb_tweening.g_getTweener(t_tweenType);
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m_elapsed=0;
		m_current=1.0f;
		m_startWidth=t_node.p_width();
		m_startHeight=t_node.p_height();
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		// Clamped so the tween is never evaluated past its end.
		m_elapsed=Math.min(m_elapsed+t_deltaT,m_duration);
		// The tween runs from 1 to m_factor, and the resize applies only the ratio to the factor
		// already reached: going from 1.2 to 1.5 multiplies the current size by 1.25.
		float t_f=m_tween.p_Do(m_elapsed,1.0f,m_factor-1.0f,m_duration);
		t_node.p_resizeBy2(t_f/m_current,true,true);
		m_current=t_f;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		if(m_elapsed<m_duration){
			return false;
		}
		// Setting start size times factor removes the drift that the repeated ratios can build up.
		t_node.p_setSize(m_startWidth*m_factor,m_startHeight*m_factor,true,true);
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
