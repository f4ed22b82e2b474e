/*
 * Takes the node's alpha at activation and interpolates linearly on each step; p_isDone fires the
 * callback once the elapsed milliseconds reach the duration.
 */
package selnonor.whats.odd;

/**
 * Changes a node's alpha to a target over a number of seconds.
 */
class c_FadeAction extends c_Action{
	float m_alpha=1.0f;
	float m_seconds=.0f;
	c_IActionCallback m_callback=null;
	float m_startAlpha=.0f;
	int m_elapsed=0;
	public final c_FadeAction m_FadeAction_new(float t_alpha,float t_seconds,c_IActionCallback t_callback){
		super.m_Action_new();
		this.m_alpha=t_alpha;
		this.m_seconds=t_seconds;
		this.m_callback=t_callback;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m_startAlpha=t_node.m_alpha;
		m_elapsed=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		m_elapsed+=t_deltaT;
		// Capped at 1 so an overshooting step lands exactly on the target; e.g. fading from 1.0 to
		// 0.0 over 0.5 s gives 0.5 at 250 ms.
		float t_t=bb_math.g_Min2(m_elapsed/(m_seconds*1000.0f),1.0f);
		t_node.p_setAlpha(m_startAlpha+(m_alpha-m_startAlpha)*t_t,false);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		if(m_elapsed<m_seconds*1000.0f){
			return false;
		}
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
