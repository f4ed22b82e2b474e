/*
 * Callback given a loaded image, its path and its async source.
 */
package selnonor.whats.odd;

interface c_IOnLoadImageComplete{
	public void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
