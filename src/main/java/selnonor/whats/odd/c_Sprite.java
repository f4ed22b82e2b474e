package selnonor.whats.odd;

/**
 * A node that draws its image stretched to the node's size; it starts at the image's size.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		this.m_image=t_image;
		if(t_image!=null){
			// With no image, the size stays as m_Node2d_new set it.
			p_setSize(t_image.p_Width(),t_image.p_Height(),true,true);
		}
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final c_Image p_image(){
		return m_image;
	}
	public final void p_setImage(c_Image t_image,boolean t_scaleChildren,boolean t_moveChildren){
		this.m_image=t_image;
		// The node keeps its size, so a new image of another size is stretched to the old bounds.
		bb_director.g_invalidated=true;
	}
	public void p_onDraw(){
		if(m_image!=null){
			bb_graphics.g_PushMatrix();
			// Stretches the image over the node, so a 50-wide image in a 100-wide node draws at
			// twice its width.
			bb_graphics.g_Scale(m_width/m_image.p_Width(),m_height/m_image.p_Height());
			bb_graphics.g_DrawImage(m_image,.0f,.0f);
			bb_graphics.g_PopMatrix();
		}
	}
}
