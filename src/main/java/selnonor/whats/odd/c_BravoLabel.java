package selnonor.whats.odd;

/**
 * The praise shown over the tiles when a word is found, sized to its standard height.
 */
class c_BravoLabel extends c_Label{
	float m_standardHeight=.0f;
	public final c_BravoLabel m_BravoLabel_new(float t_height){
		super.m_Label_new("",bb_.g_comicFont,1.0f,1,false,false,.0f,.0f,"");
		this.m_standardHeight=t_height;
		// Scales the empty label so its height becomes the standard height; for example 40 over a
		// height of 20 gives a factor of 2.
		p_resizeBy2(t_height/p_height(),true,true);
		p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		return this;
	}
	public final void p_setText(String t_text){
		p_setText2(t_text,"");
	}
}
