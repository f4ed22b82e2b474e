/*
 * A scene is sized to the device when it is made and becomes the scene of its own subtree, so
 * children added later receive it through p_addChild. The input, pause, resume and layout methods
 * are defaults for subclasses to override, and the safe-area helpers read their values from
 * c_UIGraphics.
 */
package selnonor.whats.odd;

/**
 * The root node of a screen: device-sized, anchored at its top-left corner, its own scene.
 */
class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	float m_minViewportX=.0f;
	float m_maxViewportX=.0f;
	float m_minViewportY=.0f;
	float m_maxViewportY=.0f;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(.0f,.0f);
		p_setScene(this);
		return this;
	}
	public boolean p_receiveInput(){
		return false;
	}
	public boolean p_onPause(){
		return true;
	}
	public boolean p_onResume(){
		return true;
	}
	public void p_onLayoutChanged(){
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return c_UIGraphics.m_SAFE_HEIGHT();
	}
	public final float p_safeBottomY(){
		// Subtracts the bottom margin from the scene height to turn it into a y coordinate.
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
}
