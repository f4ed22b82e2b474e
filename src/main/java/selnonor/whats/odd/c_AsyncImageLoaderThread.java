package selnonor.whats.odd;

/**
 * Loads one image off the game thread and answers on it; the image is null when loading failed.
 */
class c_AsyncImageLoaderThread extends c_Thread implements c_IAsyncEventSource{
	String m__path="";
	c_IOnLoadImageComplete m__onComplete=null;
	/**
	 * Volatile so the game thread sees the surface written by the loader thread.
	 */
	volatile BBSurface m__surface=null;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(String t_path,c_IOnLoadImageComplete t_onComplete){
		super.m_Thread_new();
		this.m__path=t_path;
		this.m__onComplete=t_onComplete;
		return this;
	}
	/**
	 * Runs on the loader thread and only loads the surface; the image and the callback are made on
	 * the game thread.
	 */
	void Run__UNSAFE__(){
		m__surface=bb_graphics.g_device.LoadSurface(m__path);
	}
	public final void p_UpdateAsyncEvents(){
		// Still loading: the source stays registered and is polled again on the next update.
		if(IsRunning()){
			return;
		}
		// Removed before the callback, so the callback may start another load. Removal also clears
		// g__current, so the update loop does not skip the next source.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_Image t_image=null;
		if(m__surface!=null){
			t_image=new c_Image().m_Image_new(m__surface);
		}
		m__onComplete.p_OnLoadImageComplete(t_image,m__path,this);
	}
}
