/*
 * Extends the popup with four coin-pack buttons stacked below the header. Each shows localized
 * text, a price and a coin count, and a touch on one reports its index to the dialog callback.
 */
package selnonor.whats.odd;

class c_PurchaseDialog extends c_Popup {
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[4];

	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width, float t_height, String t_header, c_IDialogCallback t_callback) {
		super.m_Popup_new(t_width, t_height, t_header, t_callback);
		float t_contentHeight = t_height - this.m_headerBg.p_bottom();
		float t_buttonWidth = t_width * 0.95f;
		// Buttons take 10% of the safe height unless four of them would not fit. The leftover
		// height is split into five equal gaps, one above each button and one below the last. With
		// 500 units of content and a 1000-high safe area, buttons are 100 high and the gaps are
		// 20.
		float t_buttonHeight = bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT() * 0.1f, t_contentHeight / bb_std_lang.length(this.m_buttons));
		float t_space = (t_contentHeight - bb_std_lang.length(this.m_buttons) * t_buttonHeight) / (bb_std_lang.length(this.m_buttons) + 1);
		float t_y = this.m_headerBg.p_bottom() + t_space;
		// Prefers the store's localized price string and falls back to a dollar price from c_Data
		// when the product is not loaded or its price is empty. The button loop reads four
		// entries, so c_Data.m_skuPrice needs at least four.
		String[] t_prices = bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for (int t_i = 0; t_i < bb_std_lang.length(t_prices); t_i = t_i + 1) {
			c_Product t_prod = bb_purchasemanager.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			if (t_prod != null && t_prod.p_Price().length() > 0) {
				t_prices[t_i] = t_prod.p_Price();
			} else {
				t_prices[t_i] = "$" + c_Data.m_skuPrice[t_i];
			}
		}
		for (int t_i2 = 0; t_i2 < bb_std_lang.length(this.m_buttons); t_i2 = t_i2 + 1) {
			this.m_buttons[t_i2] = new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_buttonWidth, t_buttonHeight, c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][t_i2], c_UIText.m_pbPricePrefix[bb_director.g_uiLanguageId] + " " + t_prices[t_i2], c_Data.m_skuCoins[t_i2], true);
			this.m_buttons[t_i2].p_setAnchorPoint(0.5f, 0.0f);
			this.m_buttons[t_i2].p_setPosition(t_width * 0.5f, t_y);
			t_y += t_space + t_buttonHeight;
			p_addChild(this.m_buttons[t_i2]);
		}
		return this;
	}

	public final c_PurchaseDialog m_PurchaseDialog_new2() {
		super.m_Popup_new2();
		return this;
	}

	@Override
	public final boolean p_receiveInput() {
		if (super.p_receiveInput()) {
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0) {
			for (int t_i = 0; t_i < bb_std_lang.length(this.m_buttons); t_i = t_i + 1) {
				// Disabled buttons ignore touches. The callback must be non-null here, and it
				// receives the button index before the hide starts.
				if (!this.m_buttons[t_i].m_isEnabled || !this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				} else {
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					this.m_callback.p_onButtonPressed(this, t_i);
					p_show(false);
					return true;
				}
			}
		}
		return false;
	}
}
