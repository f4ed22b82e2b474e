/*
 * Builds a modal dialog panel with a white background, a drop shadow, a colored header strip
 * holding a title, and a round close button, then animates it in and out by scaling. p_show grows
 * or shrinks the node through the one c_ScaleAction kept in m_scaleAction. Only the hide action
 * names this object as its callback, so p_onActionComplete hides the node and restores its
 * standard size once that action ends. p_receiveInput closes the popup on the Escape key (code
 * 27), joystick button 6, or a touch on the close button. Subclasses call it first and then test
 * their own buttons.
 */
package selnonor.whats.odd;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
	c_IDialogCallback m_callback;
	float m_standardWidth;
	float m_standardHeight;
	c_Sprite m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	c_ScaleAction m_scaleAction;

	public c_Popup() {
		m_callback = null;
		m_standardWidth = 0.0f;
		m_standardHeight = 0.0f;
		m_headerBg = null;
		m_headerLabel = null;
		m_exitButton = null;
		m_scaleAction = null;
	}

	public final c_Popup m_Popup_new(float t_width, float t_height, String t_header, c_IDialogCallback t_callback) {
		super.m_Node2d_new();
		this.m_callback = t_callback;
		p_setSize(t_width, t_height, true, true);
		// Kept so that p_show and p_onActionComplete can return to this size after scaling shrinks
		// the node.
		this.m_standardWidth = t_width;
		this.m_standardHeight = t_height;
		c_Sprite t_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_width, t_height, true, true);
		t_bg.p_setPosition(t_width * 0.5f, t_height * 0.5f);
		p_addChild(t_bg);
		c_Sprite t_innerShadow = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/shadow_square.png", "", 1, c_Image.m_DefaultFlags));
		// The shadow is 5% larger than the panel and centered on it, so it reaches 10 units past
		// each side of a 400-wide panel.
		t_innerShadow.p_setSize(t_width * 1.05f, t_height * 1.05f, true, true);
		t_innerShadow.p_setPosition(t_width * 0.5f, t_height * 0.5f);
		p_addChild2(t_innerShadow, -1);
		this.m_headerBg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		// Padding is 1% of the width: a 400-wide popup gets a 392-wide header placed 4 units below
		// the top.
		float t_p = t_width * 0.01f;
		this.m_headerBg.p_setSize(t_width - t_p * 2.0f, c_UIGraphics.m_SAFE_HEIGHT() * 0.05f, true, true);
		this.m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
		this.m_headerBg.p_setPosition(t_width * 0.5f, t_p);
		p_addChild(this.m_headerBg);
		this.m_headerBg.p_setColor2(c_ImageManager.m_COLOR_DIALOG_HEADER_BG);
		this.m_headerLabel = new c_Label().m_Label_new(t_header, bb_.g_comicFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// Takes the smaller of two fits so the title stays within 90% of the header height and 70%
		// of its width. A 100×20 label in a 392×40 header scales by min(1.8, 2.744) = 1.8.
		this.m_headerLabel.p_resizeBy2(bb_math.g_Min2((this.m_headerBg.p_height() * 0.9f) / this.m_headerLabel.p_height(), (this.m_headerBg.p_width() * 0.7f) / this.m_headerLabel.p_width()), true, true);
		this.m_headerLabel.p_setPosition(this.m_headerBg.p_width() * 0.5f, this.m_headerBg.p_height() * 0.55f);
		this.m_headerBg.p_addChild(this.m_headerLabel);
		this.m_exitButton = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags));
		this.m_exitButton.p_setColor2(c_ImageManager.m_COLOR_DIALOG_HEADER_CLOSE);
		c_Sprite t_crossImage = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/plus.png", "", 1, c_Image.m_DefaultFlags));
		t_crossImage.p_setAngle(45.0f);
		t_crossImage.p_resizeBy2((this.m_exitButton.p_height() * 0.5f) / t_crossImage.p_height(), true, true);
		t_crossImage.p_setPosition(this.m_exitButton.p_width() * 0.5f, this.m_exitButton.p_height() * 0.5f);
		this.m_exitButton.p_addChild(t_crossImage);
		this.m_exitButton.p_resizeBy2((this.m_headerBg.p_height() * 1.1f) / this.m_exitButton.p_height(), true, true);
		this.m_exitButton.p_setPosition(this.m_headerBg.p_right() - this.m_headerBg.p_height() * 0.5f, this.m_headerBg.p_centerY());
		p_addChild(this.m_exitButton);
		return this;
	}

	public final c_Popup m_Popup_new2() {
		super.m_Node2d_new();
		return this;
	}

	public final void p_show(boolean t_show) {
		if (this.m_scaleAction != null) {
			// Because m_scaleAction is replaced below, p_onActionComplete also ignores any older
			// action that still completes.
			p_removeAction(this.m_scaleAction);
		}
		if (t_show) {
			p_visible2(true);
			p_setSize(this.m_standardWidth * 0.1f, this.m_standardHeight * 0.1f, true, true);
			// The popup starts at a tenth of its standard size, and the 10.0 factor brings it back
			// to 0.1 × 10 = 1.
			this.m_scaleAction = new c_ScaleAction().m_ScaleAction_new(10.0f, 250, null, 23);
			p_addAction(this.m_scaleAction);
		} else {
			this.m_scaleAction = new c_ScaleAction().m_ScaleAction_new(0.1f, 250, this, 22);
			p_addAction(this.m_scaleAction);
		}
	}

	public final void p_exitPopup() {
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		p_show(false);
		if (this.m_callback != null) {
			// Button index -1 marks a close without choosing any of the subclass buttons, which
			// report indices from 0.
			this.m_callback.p_onButtonPressed(this, -1);
		}
	}

	@Override
	public boolean p_receiveInput() {
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0) {
			p_exitPopup();
			return true;
		}
		// Returning false lets subclasses go on to test their own buttons against the same touch.
		if (bb_input.g_TouchHit(0) == 0 || !this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			return false;
		}
		p_exitPopup();
		return true;
	}

	@Override
	public final void p_onActionComplete(c_Action t_action, c_Node2d t_sender) {
		if (t_action == this.m_scaleAction) {
			p_visible2(false);
			p_setSize(this.m_standardWidth, this.m_standardHeight, true, true);
		}
	}
}
