package selnonor.whats.odd;

/**
 * A sprite that draws only the clip rectangle of its image, from the left and from clipY down.
 */
class c_FillBar extends c_Sprite{
	float m_clipWidth=.0f;
	float m_clipHeight=.0f;
	float m_clipY=.0f;
	public final c_FillBar m_FillBar_new(c_Image t_image){
		super.m_Sprite_new(t_image);
		this.m_clipWidth=t_image.p_Width();
		this.m_clipHeight=t_image.p_Height();
		return this;
	}
	public final void p_onDraw(){
		bb_graphics.g_PushMatrix();
		// The scale maps the image onto the sprite's width and height, so the clip values are in
		// image pixels.
		bb_graphics.g_Scale(m_width/m_image.p_Width(),m_height/m_image.p_Height());
		// Drawn at clipY, not 0, so the visible part stays where it sits in the full image.
		bb_graphics.g_DrawImageRect(m_image,.0f,m_clipY,0,(int)m_clipY,(int)m_clipWidth,(int)m_clipHeight);
		bb_graphics.g_PopMatrix();
	}
}
