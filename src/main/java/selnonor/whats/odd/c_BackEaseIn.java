package selnonor.whats.odd;

/**
 * Backs off a little past the start, by g_Bounce, then accelerates to the end.
 */
class c_BackEaseIn implements c_Tweener{
	public final c_BackEaseIn m_BackEaseIn_new(){
		return this;
	}
	public final float p_Do(float t_currentTime,float t_startValue,float t_changeInValue,float t_totalTime){
		float t_s=bb_tweening.g_Bounce;
		float t_t=t_currentTime/t_totalTime;
		// At t=0 this gives startValue and at t=1 startValue+changeInValue; the factor (s+1)*t-s
		// is below zero while t < s/(s+1), which makes the dip.
		return t_changeInValue*t_t*t_t*((t_s+1.0f)*t_t-t_s)+t_startValue;
	}
}
