/*
 * Counts the time passed to each step up to a delay. When the delay is reached, isDone notifies
 * the callback receiver, queues the chained next action on the next node, and then either finishes
 * or starts counting again if the timer repeats. Activation and reset clear the elapsed time, so
 * init4 or the full constructor must set the delay before the timer runs.
 */
package selnonor.whats.odd;

class c_TimerAction extends c_Action
{
	
	int m__delay;
	c_IActionCallback m__callbackReceiver;
	int m__timerId;
	boolean m__isRepeated;
	int m__elapsedTime;
	
	public final void p_init4( int delay, int timerId, c_IActionCallback callbackReceiver, boolean isRepeated ){
		m__delay = delay;
		m__callbackReceiver = callbackReceiver;
		m__timerId = timerId;
		m__isRepeated = isRepeated;
	}
	
	public final c_TimerAction m_TimerAction_new( int delay, int timerId, c_IActionCallback callbackReceiver, boolean isRepeated ){
		super.m_Action_new();
		p_init4(delay, timerId, callbackReceiver, isRepeated);
		return this;
	}

	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	
	public final void p_onActivated( c_Node2d node ){
		this.m__elapsedTime = 0;
	}
	
	public final void p_reset(){
		this.m__elapsedTime = 0;
	}
	
	/*
	Function: isDone
	Returns: True once the delay has elapsed, unless the timer repeats
	*/
	public final boolean p_isDone( c_Node2d node, int dt ){
		if( this.m__elapsedTime>=this.m__delay ){
			if( this.m__callbackReceiver!=null ){
				this.m__callbackReceiver.p_onActionComplete(this, node);
			}
			if( this.p_nextAction()!=null ){
				this.p_nextNode().p_addAction(this.p_nextAction());
			}
			if( !this.m__isRepeated ){
				return true;
			}else{
				// Restarting from zero drops any overshoot: with a delay of 500 and an elapsed
				// time of 530, the next cycle counts from 0, not from 30.
				this.p_reset();
			}
		}
		return false;
	}
	
	public final void p_doStep( c_Node2d node, int dt ){
		this.m__elapsedTime += dt;
	}
}
