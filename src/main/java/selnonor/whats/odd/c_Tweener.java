package selnonor.whats.odd;

/* This is the TweenerInterface */
interface c_Tweener
{
	
	/*
	Function: do
	* @param startValue Start value
	* @param endValue End value
	* @param time Time elapsed
	* @param duration Tweening duration
	* @return Value of tweening at time along the way, between startValue and endValue
	*/
	public float p_Do( float startValue, float endValue, float time, float duration );
	
}
