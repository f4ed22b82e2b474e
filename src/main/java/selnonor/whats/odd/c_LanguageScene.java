/*
 * Builds a full-screen background and one centred button per active language, stacked in a column,
 * and records in m_languageIds which language each button stands for. Input is polled through
 * p_receiveInput, which returns true when it handled a back press or a tap on a button, and false
 * otherwise.
 */
package selnonor.whats.odd;

/**
 * Lists the selectable languages, those of c_UIText.m_language whose c_Data.m_langActive is 1. A
 * tap chooses and saves the language and opens the title screen; back returns to the title when
 * a language is already chosen, and exits otherwise.
 */
class c_LanguageScene extends c_Scene{
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	int[] m_languageIds=new int[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setColor2(c_ImageManager.m_COLOR_BG);
		t_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild(t_bg);
		// Counts the active languages first so both arrays get their exact size; the second loop
		// fills them in the same order, so t_b stays within that count.
		int t_count=0;
		for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_langActive);t_i=t_i+1){
			if(c_Data.m_langActive[t_i]==1){
				t_count+=1;
			}
		}
		m_buttons=new c_RoundedButton[t_count];
		m_languageIds=new int[t_count];
		float t_h=p_safeHeight()*0.08f;
		// Buttons sit 1.5 button-heights apart, so the column is t_count*t_h*1.5 tall; this
		// centres it in the safe area, and the extra 0.75*t_h puts the first centre half a slot
		// down. With safe height 1000 and 4 languages: t_h is 80, the column is 480, so the first
		// centre is top+260+60, top+320.
		float t_y=p_safeTopY()+(p_safeHeight()-t_count*t_h*1.5f)*0.5f+t_h*0.75f;
		int t_b=0;
		for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_langActive);t_i=t_i+1){
			if(c_Data.m_langActive[t_i]==1){
				// Colours go by button index, not language index, wrapping when there are more
				// buttons than palette entries.
				int[] t_color=c_ImageManager.m_PALETTE[t_b%bb_std_lang.length(c_ImageManager.m_PALETTE)];
				m_buttons[t_b]=new c_RoundedButton().m_RoundedButton_new(p_width()*0.7f,t_h,c_UIText.m_language[t_i],bb_.g_comicFont,c_UIGraphics.m_COLOR_WHITE,t_color,bb_std_lang.emptyIntArray,0.5f,0.6f);
				m_buttons[t_b].p_setPosition(p_width()*0.5f,t_y);
				p_addChild(m_buttons[t_b]);
				m_languageIds[t_b]=t_i;
				t_y+=t_h*1.5f;
				t_b+=1;
			}
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			// A negative id means no language has been chosen yet, so there is no title screen to
			// return to.
			if(bb_director.g_uiLanguageId>=0){
				bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			}else{
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Only the first button containing the touch is taken, and the choice is saved before
			// the scene is replaced.
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					c_Data.m_setLanguage(m_languageIds[t_i]);
					c_Data.m_saveData();
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
