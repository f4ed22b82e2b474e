/*
 * Callback given the finished request; its status and response are read there.
 */
package selnonor.whats.odd;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
