/*
 * Callback for a tap on a carousel tile, with its id and position.
 */
package selnonor.whats.odd;

interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y);
}
