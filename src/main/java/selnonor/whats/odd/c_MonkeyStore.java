/*
 * Products must be added before opening, because p_OpenStoreAsync hands the host store the list as
 * it is then. m__state gates requests: opening only from closed, buying only from open, and a
 * request in any other state is dropped without calling its callback. While a request runs, the
 * store is an async event source; p_UpdateAsyncEvents unregisters it once the host finishes, moves
 * the state on and calls the stored callback. m_instance holds the most recently constructed
 * store.
 */
package selnonor.whats.odd;

/**
 * The in-app store over the host's billing service. Opening and buying run asynchronously; their
 * results reach the callbacks on the game thread through the async events.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	static c_MonkeyStore m_instance;
	BBMonkeyStore m__store=null;
	c_Stack3 m__products=new c_Stack3().m_Stack_new();
	/**
	 * 0 closed, 1 opening, 2 open, 3 buying.
	 */
	int m__state=0;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_Product m__buying=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m_instance=this;
		this.m__store=new BBMonkeyStore();
		return this;
	}
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(int t_i=0;t_i<bb_std_lang.length(t_ids);t_i=t_i+1){
			c_Product t_p=new c_Product().m_Product_new();
			t_p.identifier=t_ids[t_i];
			t_p.type=t_type;
			m__products.p_Push7(t_p);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		if(m__state!=0){
			return;
		}
		m__state=1;
		m__onOpen=t_onComplete;
		m__store.OpenStoreAsync(m__products.p_ToArray());
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		// Dropped while closed, opening or already buying, so only one purchase runs at a time.
		if(m__state!=2){
			return;
		}
		m__state=3;
		m__onBuy=t_onComplete;
		m__buying=t_product;
		m__store.BuyProductAsync(t_product);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final boolean p_IsOpen(){
		return m__state>=2;
	}
	public final boolean p_IsBusy(){
		return m__state==1 || m__state==3;
	}
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			if(m__products.p_Get2(t_i).identifier.compareTo(t_id)==0){
				return m__products.p_Get2(t_i);
			}
		}
		return null;
	}
	public final c_Product[] p_GetProducts2(int t_type){
		c_Stack3 t_found=new c_Stack3().m_Stack_new();
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			if(m__products.p_Get2(t_i).type==t_type){
				t_found.p_Push7(m__products.p_Get2(t_i));
			}
		}
		return t_found.p_ToArray();
	}
	public final void p_UpdateAsyncEvents(){
		// Polled each update while a request is outstanding; nothing happens until the host
		// reports it has finished.
		if(m__store.IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_result=m__store.GetResult();
		// A result of 0 opens the store; any other value returns it to closed, so opening can be
		// tried again.
		if(m__state==1){
			m__state=t_result==0 ? 2 : 0;
			m__onOpen.p_OnOpenStoreComplete(t_result,new c_Product[0]);
		}else if(m__state==3){
			// The store is open again whatever the result; the result and the product being bought
			// go to the callback.
			m__state=2;
			m__onBuy.p_OnBuyProductComplete(t_result,m__buying);
		}
	}
}
