package selnonor.whats.odd;

/**
 * Overshoots the end a little, by g_Bounce, then settles on it.
 */
class c_BackEaseOut implements c_Tweener{
	public final c_BackEaseOut m_BackEaseOut_new(){
		return this;
	}
	public final float p_Do(float t_currentTime,float t_startValue,float t_changeInValue,float t_totalTime){
		float t_s=bb_tweening.g_Bounce;
		// t runs from -1 to 0, giving startValue at the start and startValue+changeInValue at the
		// end.
		float t_t=t_currentTime/t_totalTime-1.0f;
		return t_changeInValue*(t_t*t_t*((t_s+1.0f)*t_t+t_s)+1.0f)+t_startValue;
	}
}
