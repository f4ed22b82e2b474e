/*
 * Wraps the app store for coin purchases and routes each result to the active scene when that
 * scene implements c_IPurchaseListener. A purchase request fails at once with code 2 while the
 * store is busy. If the store is closed, the SKU is parked in m__pendingSku and the store is
 * opened; p_OnOpenStoreComplete then replays the request on success or reports code 3 on failure.
 * A successful buy (result 0) reaches the data processor before the listener, so the coins are
 * saved by the time the scene is told.
 */
package selnonor.whats.odd;

class c_PurchaseManager implements c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_IOnOpenStoreComplete {
	c_IPurchaseDataProcessor m__dataProcessor;
	c_MonkeyStore m__store;
	String m__pendingSku;
	boolean m__hasPendingPurchase;
	boolean m__hasPendingRestore;

	public c_PurchaseManager() {
		m__dataProcessor = null;
		m__store = null;
		m__pendingSku = "";
		m__hasPendingPurchase = false;
		m__hasPendingRestore = false;
	}

	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_processor) {
		this.m__dataProcessor = t_processor;
		this.m__store = new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}

	public final void p_addProducts(String[] t_ids, int t_exId) {
		this.m__store.p_AddProducts(t_ids, t_exId);
	}

	public final void p_openStore() {
		this.m__store.p_OpenStoreAsync((c_IOnOpenStoreComplete)this);
	}

	public final c_Product p_getProduct(String t_id) {
		return this.m__store.p_GetProduct(t_id);
	}

	public final c_IPurchaseListener p_getListener() {
		// The listener is looked up at each event, so a result reaches whichever scene is active
		// when it arrives, not the scene that made the request.
		return bb_director.g_activeScene != null ? bb_std_lang.as(c_IPurchaseListener.class, bb_director.g_activeScene) : null;
	}

	public final void p_sendPurchaseRequest(String t_id) {
		c_IPurchaseListener t_listener = p_getListener();
		if (this.m__store.p_IsBusy()) {
			if (t_listener != null) {
				t_listener.p_onPurchaseComplete(2, (c_Product)null, 0, "");
			}
			return;
		}
		if (this.m__store.p_IsOpen()) {
			c_Product t_product = this.m__store.p_GetProduct(t_id);
			if (t_product != null) {
				this.m__store.p_BuyProductAsync(t_product, (c_IOnBuyProductComplete)this);
			} else {
				if (t_listener != null) {
					t_listener.p_onPurchaseComplete(-1, (c_Product)null, 0, "");
				}
				bb_std_lang.print("ERROR: product " + t_id + " not found");
			}
		} else {
			// Only one pending SKU is kept; a second request made before the store opens replaces
			// the first.
			this.m__pendingSku = t_id;
			this.m__hasPendingPurchase = true;
			p_openStore();
		}
	}

	public final void p_OnBuyProductComplete2(int t_result, c_Product t_product, int t_quantity, String t_message) {
		if (t_result == 0 && this.m__dataProcessor != null) {
			this.m__dataProcessor.p_savePurchase(t_product, t_quantity);
		}
		c_IPurchaseListener t_listener = p_getListener();
		if (t_listener != null) {
			t_listener.p_onPurchaseComplete(t_result, t_product, t_quantity, t_message);
		}
	}

	@Override
	public final void p_OnBuyProductComplete(int t_result, c_Product t_product) {
		// The single-product callback counts one unit and passes no message.
		p_OnBuyProductComplete2(t_result, t_product, 1, "");
	}

	@Override
	public final void p_OnOpenStoreComplete(int t_result, c_Product[] t_invalidProducts) {
		if (t_result == 0) {
			for (int t_i = 0; t_i < bb_std_lang.length(t_invalidProducts); t_i = t_i + 1) {
				bb_std_lang.print("ERROR: product " + t_invalidProducts[t_i].p_Identifier() + " is invalid");
			}
			// Owned products among this product set go to the data processor's restore step before
			// any pending purchase is retried.
			c_Product[] t_restorableProducts = this.m__store.p_GetProducts2(2);
			c_Stack3 t_purchasedProducts = new c_Stack3().m_Stack_new();
			c_Product[] t_products=t_restorableProducts;
			int t_index=0;
			while(t_index<bb_std_lang.length(t_products)){
				c_Product t_product = t_products[t_index];
				t_index=t_index+1;
				if (t_product.p_isOwned()) {
					t_purchasedProducts.p_Push7(t_product);
				}
			}
			if (this.m__dataProcessor != null) {
				this.m__dataProcessor.p_restorePurchases(t_purchasedProducts.p_ToArray());
			}
			if (this.m__hasPendingPurchase) {
				// The flag is cleared before retrying so that a later store open does not buy the
				// same SKU again. The retry now finds the store open and buys directly.
				this.m__hasPendingPurchase = false;
				p_sendPurchaseRequest(this.m__pendingSku);
			}
		} else {
			c_IPurchaseListener t_listener = p_getListener();
			// When opening fails, each pending request is reported with code 3 and its flag is
			// cleared.
			if (this.m__hasPendingRestore) {
				this.m__hasPendingRestore = false;
				if (t_listener != null) {
					t_listener.p_onRestorePurchasesComplete(3, new c_Product[0]);
				}
			}
			if (this.m__hasPendingPurchase) {
				this.m__hasPendingPurchase = false;
				if (t_listener != null) {
					t_listener.p_onPurchaseComplete(3, (c_Product)null, 0, "");
				}
			}
		}
	}

	@Override
	public final void p_OnGetOwnedProductsComplete(int t_result, c_Product[] t_ownedProducts) {
		if (t_result == 0) {
			if (this.m__dataProcessor != null) {
				this.m__dataProcessor.p_restorePurchases(t_ownedProducts);
			}
			if (this.m__hasPendingPurchase) {
				this.m__hasPendingPurchase = false;
				this.m__store.p_BuyProductAsync(this.m__store.p_GetProduct(this.m__pendingSku), (c_IOnBuyProductComplete)this);
			}
		}
		// The listener hears the restore result whether or not it succeeded.
		c_IPurchaseListener t_listener = p_getListener();
		if (t_listener != null) {
			t_listener.p_onRestorePurchasesComplete(t_result, t_ownedProducts);
		}
	}

	public final c_PurchaseManager m_PurchaseManager_new2() {
		return this;
	}
}
