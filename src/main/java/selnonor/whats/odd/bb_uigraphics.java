/*
 * Holds the small bitmap font and builds three-element RGB colour arrays.
 */
package selnonor.whats.odd;

class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	public static int[] g_rgb(int t_r,int t_g,int t_b){
		return new int[]{t_r,t_g,t_b};
	}
}
