/*
 * Linear interpolation: startValue plus changeInValue times currentTime/totalTime. For example,
 * (1,10,20,4) gives 15.
 */
package selnonor.whats.odd;

class c_LinearTween implements c_Tweener{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t_currentTime,float t_startValue,float t_changeInValue,float t_totalTime){
		return t_startValue+t_changeInValue*t_currentTime/t_totalTime;
	}
}
