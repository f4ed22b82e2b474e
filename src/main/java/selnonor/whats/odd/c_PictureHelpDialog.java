/*
 * Shows a popup with three coin-priced option buttons stacked under its header. A tap on an
 * enabled button plays a sound, passes the button's index (0 to 2) to the dialog callback and
 * closes the popup. Costs stay zero until p_setItemCosts supplies them.
 */
package selnonor.whats.odd;

class c_PictureHelpDialog extends c_Popup {
    c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[3];
    int[] m_cost = {0,0,0};
    public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_w, float t_h, String t_title, c_IDialogCallback t_cb) {
        super.m_Popup_new(t_w, t_h, t_title, t_cb);
        float t_contentHeight = t_h - this.m_headerBg.p_bottom();
        // Take h 600, a header bottom of 100 and a safe height of 1000. Content is then 500 and
        // each button is min(100, 166.7) = 100 tall. The gap is (500 - 300) / 4 = 50, so buttons
        // start at 150, 300 and 450, with 50 left below the last.
        float t_buttonHeight = bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT() * 0.1f, t_contentHeight / bb_std_lang.length(this.m_buttons));
        float t_spacing = (t_contentHeight - t_buttonHeight * 3.0f) / 4.0f;
        float t_y = this.m_headerBg.p_bottom() + t_spacing;
        for (int t_i = 0; t_i < 3; t_i = t_i + 1) {
            this.m_buttons[t_i] = (new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_w * 0.95f, t_buttonHeight, c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i], c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i], this.m_cost[t_i], false);
            this.m_buttons[t_i].p_setAnchorPoint(0.5f, 0.0f);
            this.m_buttons[t_i].p_setPosition(t_w * 0.5f, t_y);
            t_y += t_spacing + t_buttonHeight;
            p_addChild(this.m_buttons[t_i]);
        }
        return this;
    }
    public final c_PictureHelpDialog m_PictureHelpDialog_new2() {
        super.m_Popup_new2();
        return this;
    }
    public final void p_setItemCosts(int[] t_v) {
        // Keeps the caller's array itself, which needs at least three entries;
        // p_updateButtonStatus reads it later.
        this.m_cost = t_v;
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_buttons); t_i = t_i + 1) {
            this.m_buttons[t_i].p_setCostText(t_v[t_i], false);
        }
    }
    public final void p_updateButtonStatus() {
        c_Data.m_getCoinCount();
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_buttons); t_i = t_i + 1) {
            this.m_buttons[t_i].p_setCostText(this.m_cost[t_i], false);
        }
    }
    @Override
    public final boolean p_receiveInput() {
        // The popup's own input handling comes first, and the buttons are checked only when it
        // declines the tap.
        if (super.p_receiveInput()) {
            return true;
        }
        if (bb_input.g_TouchHit(0) != 0) {
            for (int t_i = 0; t_i < bb_std_lang.length(this.m_buttons); t_i = t_i + 1) {
                if (this.m_buttons[t_i].m_isEnabled && this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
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
