package selnonor.whats.odd;

class bb_random{
	static int g_Seed;
	/**
	 * Linear congruential step; returns a float in [0,1) from bits 8..31 of the new seed.
	 */
	public static float g_Rnd(){
		// Int overflow wraps, so the sequence runs modulo 2^32.
		g_Seed=g_Seed*1664525+1013904223;
		// 24 bits over 16777216, so the largest result is 16777215/16777216, just below 1.
		return ((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
}
