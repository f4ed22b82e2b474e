/*
 * Builds the level-selection screen: a full-screen background, a header with a title and a back
 * arrow, and a scrolling carousel with one c_LevelTile per level. While adding tiles, the
 * constructor scrolls the list so the first locked level, or else an unfinished last level, is
 * brought into view. Input is checked in a fixed order: back keys first, then the carousel, then
 * taps on the arrow. Both exit paths replace this scene with the title scene. A tap on an unlocked
 * level opens a word scene for it.
 */
package selnonor.whats.odd;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Node2d m_exitButton=null;
	c_Carousel m_levelList=null;
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setColor2(c_ImageManager.m_COLOR_BG);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		c_Node2d t_header=new c_Node2d().m_Node2d_new();
		// The header is 7.5% of the safe height and is offset by p_safeTopY, so every later
		// position is relative to the safe area.
		t_header.p_setSize(p_width(),p_safeHeight()*0.075f,true,true);
		t_header.p_setAnchorPoint(0.0f,0.0f);
		t_header.p_setPosition(0.0f,p_safeTopY());
		p_addChild(t_header);
		c_Label t_title=new c_Label().m_Label_new(c_UIText.m_chooseLevel[bb_director.g_uiLanguageId].toUpperCase(),bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title takes the smaller of two scales so that it fits both limits. For a 60x400
		// header and a 30x100 label, the ratios are 1.4 and 2.6, so 1.4 is used.
		t_title.p_resizeBy2(bb_math.g_Min2(t_header.p_height()*0.7f/t_title.p_height(),t_header.p_width()*0.65f/t_title.p_width()),true,true);
		t_title.p_setPosition(t_header.p_width()*0.5f,t_header.p_height()*0.55f);
		t_header.p_addChild(t_title);
		this.m_exitButton=new c_Node2d().m_Node2d_new();
		this.m_exitButton.p_setSize(t_header.p_height()*0.9f,t_header.p_height()*0.9f,true,true);
		c_Sprite t_exitImage=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/triangle.png","",1,c_Image.m_DefaultFlags));
		t_exitImage.p_resizeBy2(this.m_exitButton.p_height()*0.5f/t_exitImage.p_height(),true,true);
		t_exitImage.p_setPosition(this.m_exitButton.p_width()*0.45f,this.m_exitButton.p_height()*0.5f);
		this.m_exitButton.p_addChild(t_exitImage);
		this.m_exitButton.p_setAnchorPoint(0.0f,0.5f);
		this.m_exitButton.p_setPosition(t_header.p_height()*0.1f,t_header.p_height()*0.45f);
		t_header.p_addChild(this.m_exitButton);
		this.m_levelList=new c_Carousel().m_Carousel_new(0,this,p_width()*0.9f,p_safeHeight()-t_header.p_bottom(),true);
		this.m_levelList.m_useScissor=true;
		this.m_levelList.p_setAnchorPoint(0.5f,0.0f);
		this.m_levelList.p_setPosition(p_width()*0.5f,t_header.p_bottom());
		p_addChild(this.m_levelList);
		// This stays -1 until the first locked level is found, which stops any later tile from
		// changing the scroll.
		int t_scrollPos=-1;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			c_LevelTile t_tile=new c_LevelTile().m_LevelTile_new(t_i,this.m_levelList.p_width(),p_safeHeight()*0.12f);
			this.m_levelList.p_addTile(t_tile);
			if(t_scrollPos<0){
				// Status 0 marks a locked level, the same test c_LevelTile uses for m_isLocked.
				if(c_Data.m_getLevelStatus(t_i)==0){
					p_scrollToTile(t_tile);
					t_scrollPos=t_i;
				}else{
					// With no locked level, the list scrolls to the last tile only when fewer
					// words are done than it holds.
					if(t_i==c_Data.m_getLevelCount()-1 && c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
						p_scrollToTile(t_tile);
					}
				}
			}
		}
		return this;
	}
	/**
	 * Converts the tile's bottom-left corner to scene coordinates and lowers the scroll position
	 * by how far it lies past the safe area's bottom. A tile bottom at 1100 with the area ending
	 * at 1000 shifts the scroll by -100; visible tiles cause no change.
	 */
	public final void p_scrollToTile(c_LevelTile t_tile){
		c_Point t_p=t_tile.p_toScene(t_tile.p_left(),t_tile.p_bottom());
		if(t_p.m_y>p_safeHeight()+p_safeTopY()){
			this.m_levelList.p_setScrollPosition(this.m_levelList.p_getScrollPosition()-(t_p.m_y-(p_safeHeight()+p_safeTopY())));
		}
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		// Key code 27 is Escape. p_isBackPressed(true) consumes the activity's back flag.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			p_exitScene();
			return true;
		}
		// The carousel handles input before the arrow, so a touch it consumes cannot also trigger
		// an exit.
		if(this.m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_exitScene();
			}
		}
		return false;
	}
	public final void p_onCarouselTileTap(int t_tileIndex,c_Node2d t_tile,float t_x,float t_y){
		// This yields null for any tile that is not a c_LevelTile.
		c_LevelTile t_lvlTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		if(t_lvlTile!=null){
			if(t_lvlTile.m_isLocked){
				return;
			}
			c_WordScene t_nextScene=new c_WordScene().m_WordScene_new();
			// A completed level opens at word 0 with the last argument true. Otherwise it opens at
			// the word c_Data.m_getNextUnsolved returns.
			if(t_lvlTile.m_isComplete){
				t_nextScene.p_initWith(t_lvlTile.m_index,0,true);
			}else{
				t_nextScene.p_initWith(t_lvlTile.m_index,c_Data.m_getNextUnsolved(t_lvlTile.m_index,-1),false);
			}
			bb_director.g_replaceScene(t_nextScene,true,true);
			return;
		}
		// Taps on non-level tiles open the browser at an entry of g_marketUriBase.
		bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]);
	}
}
