package selnonor.whats.odd;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		// A source may be active only once; adding it again is an error, not a second entry.
		if(g__sources.p_Contains3(t_source)){
			bb_std_lang.error("Async event source is already active");
		}
		g__sources.p_Push4(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
	}
	/**
	 * Lets every source deliver its finished work on the game thread. A source that removes
	 * itself clears g__current, so the index stays on the entry that moved into its place.
	 */
	public static void g_UpdateAsyncEvents(){
		// Guards against re-entry: a call made from inside a source's update returns at once.
		if(g__current!=null){
			return;
		}
		int t_i=0;
		// The length is read on every pass because a source may add or remove sources during its
		// update.
		while(t_i<g__sources.p_Length2()){
			g__current=g__sources.p_Get2(t_i);
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
	}
}
