/*
 * Moves a node under constant acceleration, one frame at a time. Each p_doStep first updates the
 * node's speed from the acceleration, then moves the node by that new speed, optionally clamping
 * speed and position to rectangles set beforehand. Touching any bound sets m_hitBounds, which
 * p_isDone reports; when it does, the chained follow-up action is handed to its node and the
 * callback is told.
 */
package selnonor.whats.odd;

class c_AccelerateAction extends c_Action{
	boolean m_hitBounds=false;
	boolean m_hasPosBounds=false;
	boolean m_hasSpeedBounds=false;
	float m_aX=.0f;
	float m_aY=.0f;
	c_IActionCallback m_callback=null;
	c_RectF m_speedBounds=null;
	c_RectF m_posBounds=null;
	/**
	 * Resets the hit flag and both bound flags, so bounds set earlier are ignored until set again;
	 * the bound rectangles themselves are kept for reuse.
	 */
	public final void p_init5(float t_aX,float t_aY){
		m_hitBounds=false;
		m_hasPosBounds=false;
		m_hasSpeedBounds=false;
		m_aX=t_aX;
		m_aY=t_aY;
	}
	public final c_AccelerateAction m_AccelerateAction_new(float t_aX,float t_aY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init5(t_aX,t_aY);
		m_callback=t_callback;
		return this;
	}
	/**
	 * Leaves acceleration at zero and all bounds off, since p_init5 is not called.
	 */
	public final c_AccelerateAction m_AccelerateAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		if(m_posBounds==null){
			m_posBounds=new c_RectF().m_RectF_new2(t_minX,t_minY,t_maxX,t_maxY);
		}else{
			m_posBounds.p_set(t_minX,t_minY,t_maxX,t_maxY);
		}
		m_hasPosBounds=true;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		if(m_speedBounds==null){
			m_speedBounds=new c_RectF().m_RectF_new2(t_minX,t_minY,t_maxX,t_maxY);
		}else{
			m_speedBounds.p_set(t_minX,t_minY,t_maxX,t_maxY);
		}
		m_hasSpeedBounds=true;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		// deltaT is in milliseconds and dT in seconds: with deltaT 16, aX 50 and speed.x 100, the
		// new x speed is 100 + 50 × 0.016 = 100.8.
		float t_dT=t_deltaT/1000.0f;
		float t_nSpX=t_node.m_speed.m_x+m_aX*t_dT;
		if(m_hasSpeedBounds){
			// Equality also counts as a hit, so a speed that lands exactly on a bound still ends
			// the action.
			if(t_nSpX<=m_speedBounds.m_left){
				m_hitBounds=true;
				t_nSpX=m_speedBounds.m_left;
			}
			if(t_nSpX>=m_speedBounds.m_right){
				m_hitBounds=true;
				t_nSpX=m_speedBounds.m_right;
			}
		}
		t_node.m_speed.m_x=t_nSpX;
		float t_nSpY=t_node.m_speed.m_y+m_aY*t_dT;
		if(m_hasSpeedBounds){
			if(t_nSpY<=m_speedBounds.m_top){
				m_hitBounds=true;
				t_nSpY=m_speedBounds.m_top;
			}
			if(t_nSpY>=m_speedBounds.m_bottom){
				m_hitBounds=true;
				t_nSpY=m_speedBounds.m_bottom;
			}
		}
		t_node.m_speed.m_y=t_nSpY;
		// Position uses the speed just stored in this step, not the speed from before it.
		float t_nPX=t_node.p_x()+t_node.m_speed.m_x*t_dT;
		if(m_hasPosBounds){
			if(t_nPX<=m_posBounds.m_left){
				m_hitBounds=true;
				t_nPX=m_posBounds.m_left;
			}
			if(t_nPX>=m_posBounds.m_right){
				m_hitBounds=true;
				t_nPX=m_posBounds.m_right;
			}
		}
		float t_nPY=t_node.p_y()+t_node.m_speed.m_y*t_dT;
		if(m_hasPosBounds){
			if(t_nPY<=m_posBounds.m_top){
				m_hitBounds=true;
				t_nPY=m_posBounds.m_top;
			}
			if(t_nPY>=m_posBounds.m_bottom){
				m_hitBounds=true;
				t_nPY=m_posBounds.m_bottom;
			}
		}
		t_node.p_setPosition(t_nPX,t_nPY);
	}
	public final void p_onActivated(c_Node2d t_targetNode){
	}
	public final boolean p_isDone(c_Node2d t_targetNode,int t_deltaT){
		if(m_hitBounds){
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_targetNode);
			}
		}
		return m_hitBounds;
	}
}
