package selnonor.whats.odd;

/**
 * A rounded rectangle with a centred label; the label fills textHeight of the button's height and
 * at most nine tenths of its width.
 */
class c_RoundedButton extends c_RoundedRectangle{
	c_Label m_label=null;
	public final c_RoundedButton m_RoundedButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_bgColor,int[] t_borderColor,float t_radius,float t_textHeight){
		super.m_RoundedRectangle_new(t_width,t_height,t_height*t_radius,t_bgColor,false);
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,.0f,.0f,"");
		// The tighter of the height and width limits wins. E.g. a 200x20 label in a 300x80 button
		// at 0.6: min(2.4, 1.35) = 1.35.
		m_label.p_resizeBy2(bb_math.g_Min2(t_height*t_textHeight/m_label.p_height(),t_width*0.9f/m_label.p_width()),true,true);
		m_label.p_setColor2(t_textColor);
		// The centre of the button, in its top-left-based coordinates.
		m_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_label);
		return this;
	}
}
