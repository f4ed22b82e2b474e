/*
 * The constructor sets size and colour on the base node, and p_onDraw stretches one image over
 * that size.
 */
package selnonor.whats.odd;

/**
 * A filled rectangle in one colour, drawn with the pool's rounded-square image.
 */
class c_RoundedRectangle extends c_Node2d{
	c_Image m_image=null;
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_color,boolean t_outline){
		super.m_Node2d_new();
		this.m_image=bb_director.g_imagePool.p_getCached("nuts_square_rounded_256_25pct.png","",1,c_Image.m_DefaultFlags);
		p_setSize(t_width,t_height,true,true);
		p_setColor2(t_color);
		return this;
	}
	public final void p_onDraw(){
		bb_graphics.g_PushMatrix();
		// Scales the image's own pixel size to the node's size; drawing at 0,0 works because the
		// base draw has already moved to the node's top-left and set its colour and alpha.
		bb_graphics.g_Scale(m_width/m_image.p_Width(),m_height/m_image.p_Height());
		bb_graphics.g_DrawImage(m_image,.0f,.0f);
		bb_graphics.g_PopMatrix();
	}
}
