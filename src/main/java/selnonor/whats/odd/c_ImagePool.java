package selnonor.whats.odd;

/**
 * Loads each image once and hands out the same c_Image for the same path.
 */
class c_ImagePool{
	c_StringMap3 m_images=new c_StringMap3().m_StringMap_new();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_prefix,int t_frameCount,int t_flags){
		// The prefix is part of the key, so one path under two prefixes loads twice.
		String t_key=t_prefix+t_path;
		c_Image t_image=m_images.p_Get2(t_key);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_key,t_frameCount,t_flags);
			m_images.p_Set3(t_key,t_image);
		}
		return t_image;
	}
}
