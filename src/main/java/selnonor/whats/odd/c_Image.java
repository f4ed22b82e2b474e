/*
 * Wraps a BBSurface; the width and height are read straight from the surface.
 */
package selnonor.whats.odd;

class c_Image{
	static int m_DefaultFlags;
	BBSurface m_surface=null;
	public final c_Image m_Image_new(BBSurface t_surface){
		this.m_surface=t_surface;
		return this;
	}
	public final int p_Width(){
		return m_surface.Width();
	}
	public final int p_Height(){
		return m_surface.Height();
	}
}
