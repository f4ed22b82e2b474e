package selnonor.whats.odd;

/* This is the TweenerInterface */
interface c_Tweener
{
	
	/*
	Function: do
	* @param currentTime Time elapsed
	* @param startValue Start value
	* @param changeInValue End value less start value
	* @param totalTime Tweening duration
	* @return Value of tweening at currentTime along the way, between startValue and startValue+changeInValue
	*/
	public float p_Do( float currentTime, float startValue, float changeInValue, float totalTime );
	
}
