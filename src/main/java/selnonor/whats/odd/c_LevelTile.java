/*
 * Builds one row of the level list: a rounded bar in a dimmed palette colour, a corner badge with
 * the level number, a progress bar of solved words, a status label, and for unlocked levels a
 * "solved/total" count. Counts and lock status are read from c_Data once, during construction. The
 * m_isComplete and m_isLocked flags stored here are what c_LevelScene checks on a tap.
 */
package selnonor.whats.odd;

class c_LevelTile extends c_Node2d{
	int m_index=0;
	boolean m_isComplete=false;
	boolean m_isLocked=false;
	public final c_LevelTile m_LevelTile_new(int t_i,float t_width,float t_height){
		super.m_Node2d_new();
		this.m_index=t_i;
		p_setSize(t_width,t_height,true,true);
		// Colours cycle through the palettes by index modulo their length. With 5 entries, level
		// index 7 uses entry 2.
		int[] t_dColor=c_ImageManager.m_PALETTE_DIM[t_i%bb_std_lang.length(c_ImageManager.m_PALETTE_DIM)];
		int[] t_color=c_ImageManager.m_PALETTE[t_i%bb_std_lang.length(c_ImageManager.m_PALETTE)];
		// The rectangle takes 85% of the row height with a corner radius of 40% of the height,
		// leaving a gap between rows.
		c_RoundedRectangle t_r=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height*0.85f,t_height*0.4f,t_dColor,false);
		t_r.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_r);
		c_Sprite t_cornerShape=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/corner_shape.png","",1,c_Image.m_DefaultFlags));
		t_cornerShape.p_resizeBy2(t_r.p_height()*0.95f/t_cornerShape.p_height(),true,true);
		t_cornerShape.p_setAnchorPoint(0.0f,0.5f);
		t_cornerShape.p_setPosition(t_r.p_height()*0.025f,t_r.p_height()*0.5f);
		t_r.p_addChild(t_cornerShape);
		t_cornerShape.p_setColor2(t_color);
		// The one-based level number is padded with "0" to two characters.
		c_Label t_title=new c_Label().m_Label_new(bb_utilities.g_padString(String.valueOf(t_i+1),"0",2,false),bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_title.p_resizeBy2(t_cornerShape.p_height()*0.55f/t_title.p_height(),true,true);
		t_title.p_setPosition(t_cornerShape.p_width()*0.47f,t_cornerShape.p_height()*0.52f);
		t_cornerShape.p_addChild(t_title);
		int t_solvedCount=c_Data.m_getDoneCount(t_i);
		int t_totalCount=c_Data.m_getWordCount(t_i);
		// A level with zero words has 0>=0, so it counts as complete.
		this.m_isComplete=(t_solvedCount>=t_totalCount);
		// The lock flag is independent of completion, and the status text checks it first.
		this.m_isLocked=(c_Data.m_getLevelStatus(t_i)==0);
		c_Image t_barImage=bb_director.g_imagePool.p_getCached("images/bar.png","",1,c_Image.m_DefaultFlags);
		c_ProgressBar t_progress=new c_ProgressBar().m_ProgressBar_new(t_solvedCount,0.0f,t_totalCount,t_barImage,t_barImage,0);
		// The bar width is the rectangle width minus 1.5 rectangle heights, which leaves room for
		// the corner badge.
		t_progress.p_resizeBy2((t_r.p_width()-t_r.p_height()*1.5f)/t_progress.p_width(),true,true);
		t_progress.p_setAnchorPoint(1.0f,1.0f);
		t_progress.p_setPosition(t_r.p_width()-t_r.p_height()*0.35f,t_r.p_height()*0.8f);
		t_r.p_addChild(t_progress);
		t_progress.p_setColor2(t_color);
		// The whole bar is set to alpha 0.25, then p_setFillAlpha(1.0f) sets the fill alpha
		// separately.
		t_progress.p_setAlpha(0.25f,true);
		t_progress.p_setFillAlpha(1.0f);
		c_Label t_statusText=new c_Label().m_Label_new("",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(this.m_isLocked){
			t_statusText.p_setText2(c_TextManager.m_locked[bb_director.g_uiLanguageId].toLowerCase(),"");
			t_statusText.p_setAlpha(0.25f,true);
		}else{
			if(this.m_isComplete){
				t_statusText.p_setText2(c_UIText.m_solved[bb_director.g_uiLanguageId],"");
			}else{
				t_statusText.p_setText2(c_TextManager.m_inProgress[bb_director.g_uiLanguageId],"");
			}
		}
		t_statusText.p_resizeBy2(t_r.p_height()*0.42f/t_statusText.p_height(),true,true);
		t_statusText.p_setAnchorPoint(0.0f,1.0f);
		// The status label's bottom-left is anchored at the bar's top-left, so it sits just above
		// the bar.
		t_statusText.p_setPosition(t_progress.p_left(),t_progress.p_top());
		t_r.p_addChild(t_statusText);
		if(!this.m_isLocked){
			String t_proportion=String.valueOf(t_solvedCount)+"/"+String.valueOf(t_totalCount);
			c_Label t_progressText=new c_Label().m_Label_new(t_proportion,bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_progressText.p_resizeBy2(t_statusText.p_height()*0.7f/t_progressText.p_height(),true,true);
			t_progressText.p_setAnchorPoint(1.0f,1.0f);
			// The count is right-aligned with the bar and raised by a tenth of its own height from
			// the status label's baseline.
			t_progressText.p_setPosition(t_progress.p_right(),t_statusText.p_y()-t_progressText.p_height()*0.1f);
			t_r.p_addChild(t_progressText);
		}
		return this;
	}
	/**
	 * This constructor does no layout and leaves the index at 0 and both flags false.
	 */
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
