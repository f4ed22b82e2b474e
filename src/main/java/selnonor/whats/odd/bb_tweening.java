package selnonor.whats.odd;

class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * The tween function of a type: 0 linear, 22 back ease in, 23 back ease out.
	 */
	public static c_Tweener g_getTweener(int t_type){
		// The table is filled on the first call only; each type returns the same shared instance
		// every time.
		if(!g_initialized){
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[22]=new c_BackEaseIn().m_BackEaseIn_new();
			g_TweenFunc[23]=new c_BackEaseOut().m_BackEaseOut_new();
			g_initialized=true;
		}
		return g_TweenFunc[t_type];
	}
}
