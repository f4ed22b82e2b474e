/*
 * Confirmation popup for an ad: a message centred under the header, an install button and a
 * smaller remind text that also acts as a button. Layout runs bottom-up from the remind label, and
 * a touch on either control plays a sound, hides the popup and reports index 0 for install or 1
 * for remind to the callback.
 */
package selnonor.whats.odd;

//-------------------------------------------------------------------------------
// C A D  D I A L O G
//-------------------------------------------------------------------------------
class c_AdDialog extends c_Popup{
	c_RoundedButton m_downloadButton=null;
	c_Label m_remindButton=null;
	public final boolean p_receiveInput(){
		// Input that the base popup handles takes priority over both buttons.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				m_callback.p_onButtonPressed(this,0);
				return true;
			}
			if(m_remindButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				m_callback.p_onButtonPressed(this,1);
				return true;
			}
		}
		return false;
	}
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_message,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		float t_fontSize=c_UIGraphics.m_SAFE_HEIGHT()*0.04f;
		float t_scale=t_fontSize/bb_uigraphics.g_smallFont.p_GetFontHeight();
		m_remindButton=new c_Label().m_Label_new(c_UIText.m_remind[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_scale,2,false,false,t_width*0.9f,0.0f,"");
		m_remindButton.p_setAnchorPoint(0.5f,1.0f);
		// With a safe height of 1000 the font is 40 high, so the remind text's bottom sits 30
		// above the popup's bottom edge; the button below is 60 high and 240 wide.
		m_remindButton.p_setPosition(t_width*0.5f,t_height-t_fontSize*0.75f);
		m_remindButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		p_addChild(m_remindButton);
		float t_btnHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.06f;
		m_downloadButton=new c_RoundedButton().m_RoundedButton_new(t_btnHeight*4.0f,t_btnHeight,c_UIText.m_install[bb_director.g_uiLanguageId],bb_.g_comicFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_DIALOG_INSTALL_BTN,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_downloadButton.p_setPosition(t_width*0.5f,m_remindButton.p_top()-m_downloadButton.p_height()*1.25f);
		p_addChild(m_downloadButton);
		// The message gets whatever height lies between the header and the install button, and is
		// centred in it.
		float t_textAreaHeight=m_downloadButton.p_top()-m_headerBg.p_bottom();
		c_Label t_textLabel=new c_Label().m_Label_new(t_message,bb_uigraphics.g_smallFont,t_scale,2,false,false,t_width*0.9f,0.0f,"");
		t_textLabel.p_setPosition(t_width*0.5f,m_headerBg.p_bottom()+t_textAreaHeight*0.5f);
		t_textLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(t_textLabel);
		return this;
	}
	public final c_AdDialog m_AdDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
