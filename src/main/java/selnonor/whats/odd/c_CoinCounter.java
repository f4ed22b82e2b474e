/*
 * Shows a coin icon with a plus mark and a number label to its right. Setting the value rewrites
 * the label and refits the node's width, and taps inside its bounds are consumed as input.
 */
package selnonor.whats.odd;

//View & Controller
class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver{
	c_Sprite m_coin;
	c_Label m_counter;
	int m__value;
	public final void p_value(int t_val){
		m_counter.p_setText2(String.valueOf(t_val),"");
		m__value=t_val;
		// The 1.02 factor matches the gap used when positioning the label, so the width ends
		// exactly at the label's right edge.
		p_setSize(1.02f*m_coin.p_width()+m_counter.p_width(),p_height(),false,false);
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height,int[] t_textColor){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		// Scales the coin to 80% of the counter height.
		m_coin.p_resizeBy2(0.8f*t_height/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,0.5f*t_height);
		p_addChild(m_coin);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_COIN);
		c_Sprite t_sp=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/plus.png","",1,c_Image.m_DefaultFlags));
		t_sp.p_resizeBy2(0.65f*m_coin.p_height()/t_sp.p_height(),true,true);
		// The plus is scaled to 65% of the coin height and positioned at the coin's centre in the
		// coin's own coordinates.
		t_sp.p_setPosition(0.5f*m_coin.p_width(),0.5f*m_coin.p_height());
		m_coin.p_addChild(t_sp);
		m_counter=new c_Label().m_Label_new("",bb_.g_letterFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_counter.p_resizeBy2(0.8f*t_height/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		m_counter.p_setPosition(1.02f*m_coin.p_width(),0.56f*t_height);
		m_counter.p_setColor2(t_textColor);
		p_addChild(m_counter);
		// Sets the initial text and refits the width from the label's measured size.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final int p_value2(){
		return m__value;
	}
	/**
	 * Claims only the frame of a new touch inside its bounds; drags and releases pass through.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			return p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
		}
		return false;
	}
}
