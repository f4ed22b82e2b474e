/*
 * Object that is polled for its async events; c_HttpRequest is one.
 */
package selnonor.whats.odd;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}
