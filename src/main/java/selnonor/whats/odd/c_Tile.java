/*
 * Builds a letter tile from a rounded background under a scaled letter label; the tile flies to a
 * c_Place and then settles to that place's size. p_sendTo starts a move, the move's completion
 * starts a scale, and the scale's completion asks the scene's word area to check the word, so each
 * animated arrival leads to one check.
 */
package selnonor.whats.odd;

class c_Tile extends c_Node2d implements c_IActionCallback{
	c_Label m_letter;
	int m_index;
	c_Place m_target;
	public c_Tile(){
		m_letter=null;
		m_index=0;
		m_target=null;
	}
	public final c_Tile m_Tile_new(float t_imgW,float t_imgH,String t_letter){
		super.m_Node2d_new();
		p_setSize(t_imgW,t_imgH,true,true);
		c_RoundedRectangle t_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_imgW,t_imgH,t_imgH*0.15f,c_ImageManager.m_COLOR_TILE,false);
		t_bg.p_setPosition(t_imgW*0.5f,t_imgH*0.5f);
		p_addChild2(t_bg,1);
		m_letter=(new c_Label()).m_Label_new(t_letter,bb_.g_letterFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so that its height is 95% of the tile height.
		m_letter.p_resizeBy2((t_imgH*0.95f)/m_letter.p_height(),true,true);
		m_letter.p_setPosition(t_imgW*0.5f,t_imgH*0.59f);
		p_addChild2(m_letter,2);
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_sendTo(c_Place t_target,float t_x,float t_y){
		// The place is claimed at once, before the move ends, so later free-place searches already
		// skip it.
		t_target.m_tile=this;
		m_target=t_target;
		p_setZOrder(1);
		p_addAction((new c_MoveToAction()).m_MoveToAction_new(this,t_x,t_y,bb_app.g_DeviceWidth()*2,this));
		// The 1.5x enlargement during the flight does not stick, because the size is reset to the
		// target size when the move completes.
		p_resizeBy2(1.5f,true,true);
	}
	public final void p_sendHome(boolean t_animated){
		// Needs the parent to be a c_TileArea. The non-animated path claims the place and snaps to
		// its size and position without any action, so no word check follows.
		c_Place t_place=bb_std_lang.as(c_TileArea.class,p_parent2()).p_getFreePlace();
		m_target=t_place;
		if(t_animated==true){
			p_sendTo(t_place,t_place.p_x(),m_target.p_y());
		}else{
			t_place.m_tile=this;
			p_setSize(m_target.p_width(),m_target.p_height(),true,true);
			p_setPosition(m_target.p_x(),m_target.p_y());
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		if(bb_std_lang.as(c_MoveToAction.class,t_action)!=null){
			p_setZOrder(0);
			// Keeps the current height but takes the target's aspect ratio, so the following scale
			// by target height over current height ends exactly at the target size.
			p_setSize((m_target.p_width()*p_height())/m_target.p_height(),p_height(),true,true);
			p_addAction((new c_ScaleAction()).m_ScaleAction_new((m_target.p_height()/p_height()),200,this,0));
			m_target=null;
		}else{
			if(bb_std_lang.as(c_ScaleAction.class,t_action)!=null){
				bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_checkWord();
			}
		}
	}
}
