/*
 * Listener for purchase results, with quantity and order id, and for restore results.
 */
package selnonor.whats.odd;

interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_orderId);
	public void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
