/*
 * Shows exactly one icon out of a set of sprites and steps to the next one on each touch inside
 * its bounds. The constructor builds every icon hidden, colouring it when three components are
 * given and fitting it into the maximum size, and then shows icon 0. The state setter hides the
 * current icon and shows the requested one. Input and toggle both go through it.
 */
package selnonor.whats.odd;

/*
Class: ToggleButton
An extended node used for on/off buttons
*/
class c_ToggleButton extends c_Node2d implements c_IUserInputReceiver
{
	
	c_Sprite[] m_icons = new c_Sprite[0];
	int m_iconIndex;
	
	public final void p_state( int state ){
		// An out-of-range state is ignored, so the current icon stays visible.
		if( state>=0 && state<bb_std_lang.length(this.m_icons) ){
			this.m_icons[this.m_iconIndex].p_visible2(false);
			this.m_iconIndex = state;
			this.m_icons[this.m_iconIndex].p_visible2(true);
		}
	}
	
	public final int p_state2(){
		return this.m_iconIndex;
	}
	
	public final c_ToggleButton m_ToggleButton_new( float maxWidth, float maxHeight, String[] icons, float[] iconAnchor, int[][] iconColors ){
		super.m_Node2d_new();
		this.p_setSize(maxWidth, maxHeight, true, true);
		this.m_icons = new c_Sprite[bb_std_lang.length(icons)];
		for( int i = 0; i<bb_std_lang.length(this.m_icons); i = i + 1 ){
			this.m_icons[i] = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(icons[i], "", 1, c_Image.m_DefaultFlags));
			if( bb_std_lang.length(iconColors)>i && bb_std_lang.length(iconColors[i])==3 ){
				this.m_icons[i].p_setColor2(iconColors[i]);
			}
			this.m_icons[i].p_resizeBy2(bb_math.g_Min2(maxHeight/this.m_icons[i].p_height(), maxWidth/this.m_icons[i].p_width()), true, true);
			this.m_icons[i].p_setPosition(iconAnchor[0]*maxWidth, iconAnchor[1]*maxHeight);
			this.p_addChild(this.m_icons[i]);
			this.m_icons[i].p_visible2(false);
		}
		// All icons were created hidden. Since m_iconIndex is still 0, this hides icon 0 and then
		// shows it again, leaving only the first icon visible.
		this.p_state(0);
		return this;
	}

	public final c_ToggleButton m_ToggleButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_toggle(){
		// Passes the next index to wrapNumber with the bounds 0 and the last icon index.
		this.p_state(bb_utilities.g_wrapNumber(this.p_state2() + 1, 0, bb_std_lang.length(this.m_icons)-1));
	}
	
	public boolean p_receiveInput(){
		if( this.p_visible() && bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)) ){
			p_toggle();
			return true;
		}
		return false;
	}
}
