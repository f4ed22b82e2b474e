/*
 * Builds a popup with an OK button along the bottom and a text label centred between the header
 * and that button. The base c_Popup gets the first chance at input. A touch on OK plays sound 0,
 * hides the popup and reports button 0 to the callback, if there is one.
 */
package selnonor.whats.odd;

class c_TextPopup extends c_Popup{
	c_RoundedButton m_okButton;
	c_Label m_textLabel;
	public c_TextPopup(){
		m_okButton=null;
		m_textLabel=null;
	}
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// One unit is 6% of the safe height: the button is 2.5 units wide and 1 unit high, and its
		// centre sits one unit above the popup's bottom edge.
		float t_h=c_UIGraphics.m_SAFE_HEIGHT()*0.06f;
		m_okButton=(new c_RoundedButton()).m_RoundedButton_new(t_h*2.5f,t_h,c_UIText.m_ok[bb_director.g_uiLanguageId].toUpperCase(),bb_.g_comicFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_DIALOG_OK_BTN,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_okButton.p_setPosition(t_width*0.5f,t_height-t_h);
		p_addChild(m_okButton);
		// The text area is the gap between the header background's bottom and the button's top,
		// and the label is centred in it.
		float t_textAreaHeight=m_okButton.p_top()-m_headerBg.p_bottom();
		float t_fontSize=c_UIGraphics.m_SAFE_HEIGHT()*0.04f;
		// The scale is the wanted size divided by the font height, so a 40-pixel target with a
		// 20-pixel font gives 2.
		m_textLabel=(new c_Label()).m_Label_new(t_text,bb_uigraphics.g_smallFont,t_fontSize/(bb_uigraphics.g_smallFont.p_GetFontHeight()),2,false,false,t_width*0.9f,0.0f,"");
		m_textLabel.p_setPosition(t_width*0.5f,m_headerBg.p_bottom()+t_textAreaHeight*0.5f);
		m_textLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(m_textLabel);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				if(m_callback!=null){
					m_callback.p_onButtonPressed(this,0);
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Relies on the labels created in m_TextPopup_new; after m_TextPopup_new2 alone, m_textLabel
	 * is still null.
	 */
	public final void p_setMsg(String t_title,String t_text){
		m_textLabel.p_setText2(t_text,"");
		m_headerLabel.p_setText2(t_title,"");
	}
}
