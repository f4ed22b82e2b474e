/*
 * Extends the popup with a reset button (index 0) above a cancel button (index 1), laid out as in
 * the rate dialog, and an erase warning centered between the header and the buttons. A touch on
 * either button starts the hide and then passes the button's index to the callback, which must be
 * non-null.
 */
package selnonor.whats.odd;

class c_ResetDialog extends c_Popup {
	c_RoundedButton[] m_buttons = new c_RoundedButton[2];

	public final c_ResetDialog m_ResetDialog_new(float t_width, float t_height, String t_header, c_IDialogCallback t_callback) {
		super.m_Popup_new(t_width, t_height, t_header, t_callback);
		float t_h = c_UIGraphics.m_SAFE_HEIGHT() * 0.06f;
		float t_w = t_h * 4.0f;
		this.m_buttons[0] = new c_RoundedButton().m_RoundedButton_new(t_w, t_h, c_UIText.m_reset[bb_director.g_uiLanguageId], bb_.g_comicFont, c_UIGraphics.m_COLOR_WHITE, c_ImageManager.m_COLOR_DIALOG_RESET_BTN, bb_std_lang.emptyIntArray, 0.2f, 0.8f);
		this.m_buttons[1] = new c_RoundedButton().m_RoundedButton_new(t_w, t_h, c_UIText.m_cancel[bb_director.g_uiLanguageId], bb_.g_comicFont, c_UIGraphics.m_COLOR_WHITE, c_ImageManager.m_COLOR_DIALOG_CANCEL_BTN, bb_std_lang.emptyIntArray, 0.2f, 0.8f);
		for (int t_i = bb_std_lang.length(this.m_buttons) - 1; t_i >= 0; t_i = t_i + -1) {
			this.m_buttons[t_i].p_setPosition(t_width * 0.5f, t_height - (bb_std_lang.length(this.m_buttons) - t_i) * t_h - 0.35f * t_h * (bb_std_lang.length(this.m_buttons) - 1 - t_i));
			p_addChild(this.m_buttons[t_i]);
		}
		String t_txt = c_UIText.m_eraseWarning[bb_director.g_uiLanguageId];
		// Depends on the button loop above having placed button 0, whose top bounds the warning
		// area from below.
		float t_textAreaHeight = this.m_buttons[0].p_top() - this.m_headerBg.p_bottom();
		// The text height is 4% of the safe height whatever the dialog's own height.
		float t_scale = c_UIGraphics.m_SAFE_HEIGHT() * 0.04f / bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_label = new c_Label().m_Label_new(t_txt, bb_uigraphics.g_smallFont, t_scale, 2, false, false, t_width * 0.9f, 0.0f, "");
		t_label.p_setPosition(t_width * 0.5f, this.m_headerBg.p_bottom() + t_textAreaHeight * 0.5f);
		t_label.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(t_label);
		return this;
	}

	public final c_ResetDialog m_ResetDialog_new2() {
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
				if (!this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				} else {
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					p_show(false);
					this.m_callback.p_onButtonPressed(this, t_i);
					return true;
				}
			}
		}
		return false;
	}
}
