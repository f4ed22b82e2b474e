/*
 * Holds the shared c_PurchaseManager reference as a static field.
 */
package selnonor.whats.odd;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
