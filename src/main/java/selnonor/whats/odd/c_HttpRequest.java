/*
 * Runs one request on a worker thread and reports back by polling. p_Send registers the object as
 * an async event source before it starts the thread. Each p_UpdateAsyncEvents call returns at once
 * while the thread still runs; after that, it unregisters the object and calls m__onComplete.
 */
package selnonor.whats.odd;

/**
 * An HTTP request run on its own thread; the callback runs on the game thread once it is done.
 * A request that cannot connect ends with status -1.
 */
class c_HttpRequest extends c_Thread implements c_IAsyncEventSource{
	String m__method="";
	String m__url="";
	c_IOnHttpRequestComplete m__onComplete=null;
	/**
	 * Volatile because the worker thread writes these and the game thread reads them.
	 */
	volatile int m__status=-1;
	volatile String m__response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		super.m_Thread_new();
		this.m__method=t_method;
		this.m__url=t_url;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		Start();
	}
	void Run__UNSAFE__(){
		try{
			java.net.HttpURLConnection t_con=(java.net.HttpURLConnection)new java.net.URL(m__url).openConnection();
			t_con.setRequestMethod(m__method);
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			// Status 400 and above reads the error stream, which may be null and then gives an
			// empty response.
			java.io.InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
			m__response=t_in==null ? "" : new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
			m__status=t_status;
		}catch(Exception t_e){
			m__status=-1;
		}
	}
	public final int p_Status(){
		return m__status;
	}
	public final String p_ResponseText(){
		return m__response;
	}
	public final void p_UpdateAsyncEvents(){
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
}
