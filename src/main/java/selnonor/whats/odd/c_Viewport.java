/*
 * Tracks a scene's visible area. It sizes itself to the scene when attached, is anchored at its
 * top-left, and keeps its position inside the scene's allowed range.
 */
package selnonor.whats.odd;

/*
Class: Viewport
Node used to keep track of the scene's viewport
*/
class c_Viewport extends c_Node2d
{

	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		this.p_setAnchorPoint(0, 0);
		return this;
	}
	
	@Override
	public final void p_setPosition( float xpos, float ypos ){
		// Each coordinate is clamped to the scene's minimum and maximum viewport values before it
		// is stored.
		super.p_setPosition(bb_math.g_Clamp2(xpos, this.p_scene().m_minViewportX, this.p_scene().m_maxViewportX), bb_math.g_Clamp2(ypos, this.p_scene().m_minViewportY, this.p_scene().m_maxViewportY));
	}
	
	public final void p_setScene( c_Scene scene ){
		super.p_setScene(scene);
		this.p_setSize(scene.p_width(), scene.p_height(), true, true);
	}
}
