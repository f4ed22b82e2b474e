/*
 * Starts an image load on a thread of its own and registers the loader as an async event source,
 * so the callback runs when async events are next updated.
 */
package selnonor.whats.odd;

class bb_asyncloaders{
	public static void g_LoadImageAsync(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		c_AsyncImageLoaderThread t_loader=new c_AsyncImageLoaderThread().m_AsyncImageLoaderThread_new(t_path,t_onComplete);
		bb_asyncevent.g_AddAsyncEventSource(t_loader);
		t_loader.Start();
	}
}
