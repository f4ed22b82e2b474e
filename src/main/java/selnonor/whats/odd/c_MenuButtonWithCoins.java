/*
 * Lays everything out once in the constructor, in the button's own top-left-based coordinates,
 * with sizes as fractions of its height. The cost label is then filled through p_setCostText,
 * which can be called again later to change the shown amount.
 */
package selnonor.whats.odd;

/**
 * A dialog menu entry: big text over small text on the left, a coin and its number on the right.
 * A reward number shows as +N; a cost of 0 shows as free.
 */
class c_MenuButtonWithCoins extends c_RoundedRectangle{
	boolean m_isEnabled=true;
	c_Label m_costLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(float t_width,float t_height,String t_bigText,String t_smallText,int t_coins,boolean t_isReward){
		super.m_RoundedRectangle_new(t_width,t_height,t_height*0.2f,c_ImageManager.m_COLOR_DIALOG_MENU_BUTTON_WC_BG,false);
		c_Label t_big=new c_Label().m_Label_new(t_bigText,bb_.g_comicFont,1.0f,1,false,false,.0f,.0f,"");
		// Takes the smaller of two scales so the text fits both 45% of the height and 55% of the
		// width. For a 400x100 button and a 240x60 label: 45/60 is 0.75 and 220/240 is about 0.92,
		// so 0.75.
		t_big.p_resizeBy2(bb_math.g_Min2(t_height*0.45f/t_big.p_height(),t_width*0.55f/t_big.p_width()),true,true);
		// Anchored bottom-left at 55% of the height, the big text ends just above the small text,
		// which is anchored top-left at 58%.
		t_big.p_setAnchorPoint(.0f,1.0f);
		t_big.p_setPosition(t_height*0.2f,t_height*0.55f);
		t_big.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(t_big);
		c_Label t_small=new c_Label().m_Label_new(t_smallText,bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		t_small.p_resizeBy2(bb_math.g_Min2(t_height*0.3f/t_small.p_height(),t_width*0.55f/t_small.p_width()),true,true);
		t_small.p_setAnchorPoint(.0f,.0f);
		t_small.p_setPosition(t_height*0.2f,t_height*0.58f);
		t_small.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(t_small);
		c_Sprite t_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		t_coin.p_resizeBy2(t_height*0.5f/t_coin.p_height(),true,true);
		t_coin.p_setAnchorPoint(1.0f,0.5f);
		t_coin.p_setPosition(t_width-t_height*0.2f,t_height*0.5f);
		t_coin.p_setColor2(c_ImageManager.m_COLOR_COIN);
		p_addChild(t_coin);
		m_costLabel=new c_Label().m_Label_new("",bb_.g_letterFont,1.0f,1,false,false,.0f,.0f,"");
		m_costLabel.p_resizeBy2(t_height*0.45f/m_costLabel.p_height(),true,true);
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		// p_left is read after the coin has been sized and placed, so this pins the label's right
		// edge a tenth of the height left of the coin.
		m_costLabel.p_setPosition(t_coin.p_left()-t_height*0.1f,t_height*0.5f);
		m_costLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(m_costLabel);
		p_setCostText(t_coins,t_isReward);
		return this;
	}
	public final void p_setCostText(int t_coins,boolean t_isReward){
		// A reward shows +N even when N is 0; only a non-reward 0 shows the free text, chosen by
		// the current UI language id.
		if(t_isReward){
			m_costLabel.p_setText2("+"+String.valueOf(t_coins),"");
		}else if(t_coins==0){
			m_costLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
		}else{
			m_costLabel.p_setText2(String.valueOf(t_coins),"");
		}
	}
}
