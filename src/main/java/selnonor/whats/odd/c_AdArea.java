/*
 * Builds a hidden panel that shows one ad: an icon, a title, a trimmed one-line description and an
 * install button, laid out inside an inset content node. p_init asks the shared ad manager for the
 * next ad, fills the labels, starts an async icon load and shows the panel, or hides it when no ad
 * is available. Touching the install button opens the store page for the ad and at once picks
 * another; the icon arrives later through p_OnLoadImageComplete.
 */
package selnonor.whats.odd;

class c_AdArea extends c_Node2d implements c_IOnLoadImageComplete, c_IUserInputReceiver{
	c_Node2d m_content=null;
	c_Sprite m_iconPlaceholder=null;
	float m_textLeft=.0f;
	float m_maxTextWidth=.0f;
	c_Label m_titleLabel=null;
	c_Label m_descLabel=null;
	c_RoundedButton m_installButton=null;
	c_Sprite m_icon=null;
	String m_iconURL="";
	public final c_AdArea m_AdArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_content=new c_Node2d().m_Node2d_new();
		// Content is inset by 5% of the height on every side: a 600×200 panel gets a 580×180
		// content node centred at (300, 100).
		m_content.p_setSize(t_width-t_height*0.1f,t_height*0.9f,true,true);
		m_content.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_content);
		m_iconPlaceholder=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256_25pct.png","",1,c_Image.m_DefaultFlags));
		m_iconPlaceholder.p_setSize(m_content.p_height()*0.5f,m_content.p_height()*0.5f,true,true);
		m_iconPlaceholder.p_setColor2(c_ImageManager.m_COLOR_CP_AD_ICON_PLACEHOLDER);
		m_iconPlaceholder.p_setAlpha(0.5f,true);
		m_iconPlaceholder.p_setAnchorPoint(0.0f,0.0f);
		m_content.p_addChild(m_iconPlaceholder);
		// Text starts right of the square placeholder, whose side is half the content height, plus
		// a gap of 8% of the panel height.
		m_textLeft=m_iconPlaceholder.p_right()+t_height*0.08f;
		m_maxTextWidth=m_content.p_width()-m_textLeft;
		m_titleLabel=new c_Label().m_Label_new("",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_titleLabel.p_setColor2(c_ImageManager.m_COLOR_CP_AD_TITLE);
		m_titleLabel.p_resizeBy2(bb_math.g_Min2(m_content.p_height()*0.16f/m_titleLabel.p_height(),m_maxTextWidth/m_titleLabel.p_width()),true,true);
		m_titleLabel.p_setAnchorPoint(0.0f,0.0f);
		m_titleLabel.p_setPosition(m_textLeft,m_content.p_height()*0.02f);
		m_content.p_addChild(m_titleLabel);
		m_descLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,m_titleLabel.p_height()*0.8f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,m_maxTextWidth,0.0f,"");
		m_descLabel.p_setColor2(c_ImageManager.m_COLOR_CP_AD_TEXT);
		// Shrinks the description by 5% per pass until it fits between the title's bottom and 1.1
		// times the placeholder's bottom.
		while(m_descLabel.p_height()>m_iconPlaceholder.p_bottom()*1.1f-m_titleLabel.p_bottom()){
			m_descLabel.p_setFontScale2(m_descLabel.p_getFontScaleX()*0.95f);
		}
		m_descLabel.p_setAnchorPoint(0.0f,0.0f);
		m_descLabel.p_setPosition(m_textLeft,m_titleLabel.p_bottom());
		m_content.p_addChild(m_descLabel);
		float t_availableHeight=m_content.p_height()-m_iconPlaceholder.p_bottom()*1.1f;
		// The button fills at most three quarters of the strip below the icon, is capped at 6% of
		// the safe height, and is 4.5 times as wide as it is tall.
		float t_btnHeight=bb_math.g_Min2(t_availableHeight*0.75f,c_UIGraphics.m_SAFE_HEIGHT()*0.06f);
		m_installButton=new c_RoundedButton().m_RoundedButton_new(t_btnHeight*4.5f,t_btnHeight,c_UIText.m_install[bb_director.g_uiLanguageId],bb_.g_comicFont,c_ImageManager.m_COLOR_CP_AD_BTN_TEXT,c_ImageManager.m_COLOR_CP_AD_BTN,bb_std_lang.emptyIntArray,0.5f,0.8f);
		m_installButton.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()-t_availableHeight*0.5f);
		m_content.p_addChild(m_installButton);
		p_visible2(false);
		return this;
	}
	public final c_AdArea m_AdArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_init(){
		if(bb_.g_adManager.p_chooseNextAd()==true){
			m_iconPlaceholder.p_visible2(true);
			m_titleLabel.p_setText2(bb_.g_adManager.p_adTitle(),"");
			m_titleLabel.p_resizeBy2(bb_math.g_Min2(m_content.p_height()*0.16f/m_titleLabel.p_height(),m_maxTextWidth/m_titleLabel.p_width()),true,true);
			m_descLabel.p_setFontScale2(m_titleLabel.p_height()*0.8f/bb_uigraphics.g_smallFont.p_GetFontHeight());
			// Only the text before the first line break is shown.
			String[] t_truncatedDesc=bb_std_lang.split(bb_.g_adManager.p_adText(),"\n");
			String t_desc=t_truncatedDesc[0];
			t_desc=t_desc.trim();
			m_descLabel.p_setText2(t_desc,"");
			while(m_descLabel.p_height()>m_iconPlaceholder.p_bottom()*1.1f-m_titleLabel.p_bottom()){
				m_descLabel.p_setFontScale2(m_descLabel.p_getFontScaleX()*0.95f);
				// Text is set again after each shrink so the height test measures it laid out at
				// the new scale.
				m_descLabel.p_setText2(t_desc,"");
			}
			if(m_icon!=null){
				m_content.p_removeChild(m_icon);
			}
			String t_url=bb_.g_adManager.p_iconUrl();
			// Kept so that a late icon belonging to an earlier ad can be recognised and dropped.
			m_iconURL=t_url;
			if(t_url.length()>0){
				bb_asyncloaders.g_LoadImageAsync(t_url,1,c_Image.m_DefaultFlags,this);
			}
			p_visible2(true);
			// The panel is scaled to a tenth before the scale action with factor 10.0 is added;
			// 0.1 × 10 = 1.
			p_resizeBy2(0.1f,true,true);
			p_addAction(new c_ScaleAction().m_ScaleAction_new(10.0f,500,null,23));
			return true;
		}else{
			p_visible2(false);
			if(m_icon!=null){
				m_content.p_removeChild(m_icon);
			}
			return false;
		}
	}
	public final boolean p_receiveInput(){
		boolean t_hit=false;
		if(p_visible()==true){
			if(bb_input.g_TouchHit(0)!=0 && m_installButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				t_hit=true;
				if(bb_.g_adManager.p_appId().length()>0){
					bb_.g_adManager.p_setAdClicked();
					// The clicked ad is snoozed before p_init runs, so p_init picks a different ad
					// or hides the panel.
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
					p_init();
				}
			}
		}
		return t_hit;
	}
	public final void p_OnLoadImageComplete(c_Image t_img,String t_url,c_IAsyncEventSource t_source){
		// Ignores results for any URL other than the current ad's, and loads that produced no
		// image.
		if(t_url.compareTo(m_iconURL)!=0){
			return;
		}
		if(t_img==null){
			return;
		}
		if(m_icon!=null){
			m_content.p_removeChild(m_icon);
		}
		m_icon=new c_Sprite().m_Sprite_new(t_img);
		m_icon.p_setSize(m_iconPlaceholder.p_width(),m_iconPlaceholder.p_height(),true,true);
		m_icon.p_setPosition(m_iconPlaceholder.p_centerX(),m_iconPlaceholder.p_centerY());
		m_content.p_addChild(m_icon);
		m_iconPlaceholder.p_visible2(false);
	}
}
