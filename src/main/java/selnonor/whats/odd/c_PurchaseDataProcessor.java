/*
 * Handles a completed purchase by adding the coins mapped to the product's SKU, storing the hadIAP
 * flag and saving the data. The quantity is not used, and restoring grants nothing.
 */
package selnonor.whats.odd;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor {
	public final void p_savePurchase(c_Product t_product, int t_quantity) {
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP", true);
		c_Data.m_saveData();
	}

	public final void p_restorePurchases(c_Product[] t_products) {
	}

	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new() {
		return this;
	}
}
