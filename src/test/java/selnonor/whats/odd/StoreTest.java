/*
 * Tests the coin store opened from the word scene's coin counter. By default a purchase comes back
 * cancelled and pays nothing; after SetPurchaseResult(0) it succeeds and pays the SKU's coins;
 * with a new purchase manager the request still ends with the unavailable message.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

public class StoreTest{
	@Test
	public void coinCounterOpensTheStoreWhichAnswersUnpaidUnlessATestMakesItPay() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(0);
		c_WordScene ws=d.word(0);
		int coins=c_Data.m_getCoinCount();

		d.tap(ws.m_coinCounter);
		d.run(500);
		assertTrue(ws.m_purchaseDialog.p_visible());
		d.tap(ws.m_purchaseDialog.m_buttons[0]);
		d.run(500);
		assertFalse(ws.m_purchaseDialog.p_visible());
		assertTrue(ws.m_msgPopup.p_visible());
		assertEquals("CANCELLED",ws.m_msgPopup.m_headerLabel.m_text);
		assertEquals("Service is unavailable",ws.m_msgPopup.m_textLabel.m_text);
		assertEquals(coins,c_Data.m_getCoinCount());

		// Closing the message leads back to the help dialog, which is closed before the store is
		// opened again.
		d.tap(ws.m_msgPopup.m_okButton);
		d.run(500);
		assertTrue(ws.m_helpDialog.p_visible());
		d.tap(ws.m_helpDialog.m_exitButton);
		d.run(500);
		// A result of 0 makes the store's next purchase succeed.
		c_MonkeyStore.m_instance.m__store.SetPurchaseResult(0);
		d.tap(ws.m_coinCounter);
		d.run(500);
		d.tap(ws.m_purchaseDialog.m_buttons[1]);
		d.run(500);
		assertTrue(ws.m_msgPopup.p_visible());
		assertEquals("SUCCESS",ws.m_msgPopup.m_headerLabel.m_text);
		assertEquals(coins+c_Data.m_skuCoins[1],c_Data.m_getCoinCount());
		assertEquals(coins+c_Data.m_skuCoins[1],ws.m_coinCounter.p_value2());
		// A success also saves hadIAP as true.
		assertTrue(d.saved().contains("\"hadIAP\":true"));

		// A purchase asked for before the store is open opens it, then goes ahead.
		d.tap(ws.m_msgPopup.m_okButton);
		d.run(500);
		d.tap(ws.m_helpDialog.m_exitButton);
		d.run(500);
		// A new global purchase manager, given the products but not opened, stands in for the one
		// already in use.
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_purchasemanager.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		d.tap(ws.m_coinCounter);
		d.run(500);
		d.tap(ws.m_purchaseDialog.m_buttons[0]);
		d.run(500);
		assertTrue(ws.m_msgPopup.p_visible());
		assertEquals("Service is unavailable",ws.m_msgPopup.m_textLabel.m_text);
	}
}
