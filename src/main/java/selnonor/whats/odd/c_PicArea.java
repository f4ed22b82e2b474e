/*
 * Lays out four photo tiles in a two-by-two grid inside a square node, with a pulsing help button
 * where their corners meet, and routes each tap among them. p_initWith2 loads a round's photos and
 * answer. p_receiveInput then hands each tap to a zoomed picture, the help button or the first
 * picture that takes it. Pictures call back through m_helpEnabled and p_showHelpButton, so the
 * help button hides while one zooms in and shows again once it is small.
 */
package selnonor.whats.odd;

class c_PicArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
    c_Picture[] m_pictures = new c_Picture[4];
    /**
     * Each slot is anchored at its outward corner. Slot 0 sits at 3%,3% by its 0,0 corner and slot
     * 3 sits at 97%,97% by its 1,1 corner.
     */
    int[][] m_anchors = {new int[]{0,0}, new int[]{1,0}, new int[]{0,1}, new int[]{1,1}};
    float[][] m_positions = {new float[]{0.03f,0.03f}, new float[]{0.97f,0.03f}, new float[]{0.03f,0.97f}, new float[]{0.97f,0.97f}};
    c_Sprite m_helpButton = null;
    float m_helpButtonSize = .0f;
    c_TimerAction m_pulseTimer = null;
    boolean m_helpEnabled = false;
    int m_answerId = 0;
    public final c_PicArea m_PicArea_new(float t_size) {
        super.m_Node2d_new();
        p_setSize(t_size, t_size, true, true);
        // With t_size 1000, each photo is 459.5 wide. Slot 0 spans 30 to 489.5 and slot 1 spans
        // 510.5 to 970, leaving a gap of 21, which is the 0.021 * t_size term below. So the large
        // size, 2 * 459.5 + 21 = 940, covers exactly the 30 to 970 span of two small photos.
        float t_photoSize = (0.5f * t_size) * 0.919f;
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
            this.m_pictures[t_i] = (new c_Picture()).m_Picture_new();
            this.m_pictures[t_i].p_setSize(t_photoSize, t_photoSize, true, true);
            this.m_pictures[t_i].p_setAnchorPoint(this.m_anchors[t_i][0], this.m_anchors[t_i][1]);
            this.m_pictures[t_i].p_setPosition(p_width() * this.m_positions[t_i][0], p_height() * this.m_positions[t_i][1]);
            p_addChild(this.m_pictures[t_i]);
            this.m_pictures[t_i].m_smallSize = t_photoSize;
            this.m_pictures[t_i].m_largeSize = t_photoSize * 2.0f + 0.021f * t_size;
        }
        this.m_helpButton = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags));
        this.m_helpButtonSize = t_photoSize * 0.6f;
        this.m_helpButton.p_resizeBy2(this.m_helpButtonSize / this.m_helpButton.p_height(), true, true);
        this.m_helpButton.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        p_addChild2(this.m_helpButton, 2);
        c_Sprite t_progressDisk = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags));
        t_progressDisk.p_resizeBy2((this.m_helpButton.p_height() * 0.91f) / t_progressDisk.p_height(), true, true);
        t_progressDisk.p_setColor2(c_ImageManager.m_COLOR_HELP_BUTTON_FILL);
        t_progressDisk.p_setPosition(this.m_helpButton.p_width() * 0.5f, this.m_helpButton.p_height() * 0.5f);
        this.m_helpButton.p_addChild(t_progressDisk);
        c_Sprite t_help = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/question.png", "", 1, c_Image.m_DefaultFlags));
        t_help.p_resizeBy2((this.m_helpButton.p_height() * 0.5f) / t_help.p_height(), true, true);
        t_help.p_setPosition(this.m_helpButton.p_width() * 0.53f, this.m_helpButton.p_height() * 0.5f);
        this.m_helpButton.p_addChild(t_help);
        this.m_helpButton.p_visible2(false);
        // Created once and reused. p_showHelpButton resets and re-adds it, and p_onActionComplete
        // recognises it by identity.
        this.m_pulseTimer = (new c_TimerAction()).m_TimerAction_new(5000, 0, this, true);
        return this;
    }
    public final c_PicArea m_PicArea_new2() {
        super.m_Node2d_new();
        return this;
    }
    public final void p_showHelpButton(boolean t_show) {
        if (t_show) {
            // The help button stays hidden while the scene's next button is visible. This needs
            // the scene to be a c_WordScene.
            if (bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.m_nextButton.p_visible()) {
                return;
            }
            this.m_helpButton.p_visible2(true);
            // Shrinking to 0.1 and then scaling by a factor of 10 brings the button back to its
            // set size, 0.1 * 10 = 1.
            this.m_helpButton.p_resizeBy2(0.1f, true, true);
            c_ScaleAction t_a = (new c_ScaleAction()).m_ScaleAction_new(10.0f, 250, null, 23);
            this.m_helpButton.p_addAction(t_a);
            this.m_pulseTimer.p_reset();
            p_addAction(this.m_pulseTimer);
        } else {
            this.m_helpButton.p_visible2(false);
            p_removeAction(this.m_pulseTimer);
        }
    }
    public final void p_initWith2(String t_word, String t_folder, int t_answerId) {
        p_removeAllActions();
        this.m_helpEnabled = false;
        p_showHelpButton(false);
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
            this.m_pictures[t_i].p_cancelAllActions();
            this.m_pictures[t_i].p_showBonus2(false, 0);
            // Photo file name is the folder plus 1..4; the word argument is not used.
            this.m_pictures[t_i].p_setPhoto(t_i, t_folder, String.valueOf(t_i + 1));
            // ONSCREEN sets the photo's alpha without a null check, so this must follow
            // p_setPhoto, which creates the photo sprite.
            this.m_pictures[t_i].p_setState(c_Picture.m_ONSCREEN);
        }
        this.m_helpEnabled = true;
        p_showHelpButton(true);
        // The answer id is 1-based: p_zoomAnswer uses m_pictures[m_answerId - 1], so it must be 1
        // to 4.
        this.m_answerId = t_answerId;
    }
    /**
     * Returns the highest index whose picture is ONSCREEN. For example, states ONSCREEN, ONSCREEN,
     * ANSWERED, LOCKED give 1. With none on screen it also returns 0, the same as when only slot 0
     * is.
     */
    public final int p_getLastOpenPic() {
        int t_max = 0;
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
            if (this.m_pictures[t_i].m_state == c_Picture.m_ONSCREEN) {
                t_max = t_i;
            }
        }
        return t_max;
    }
    public final c_Picture p_getPictureWithZoom(int t_z) {
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
            if (this.m_pictures[t_i].m_zoom == t_z) {
                return this.m_pictures[t_i];
            }
        }
        return null;
    }
    @Override
    public final boolean p_receiveInput() {
        if (bb_input.g_TouchHit(0) != 0) {
            // A large picture gets every tap, even one outside it. It acts only when the tap lands
            // within its bounds, so taps elsewhere return false without reaching the other
            // handlers.
            c_Picture t_pic = p_getPictureWithZoom(c_Picture.m_LARGE);
            if (t_pic != null) {
                return t_pic.p_receiveInput();
            }
            // Taps are dropped during a zoom in either direction, because p_zoomIn and a zoom-out
            // both set ZOOM_IN_PROGRESS.
            if (p_getPictureWithZoom(c_Picture.m_ZOOM_IN_PROGRESS) != null) {
                return false;
            }
            if (this.m_helpButton.p_visible() && this.m_helpButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
                bb_std_lang.as(c_WordScene.class, p_scene()).m_helpDialog.p_show(true);
                return true;
            }
            for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
                // The state is read before p_receiveInput because that call can change it; for
                // example, ANSWERED becomes ONSCREEN through p_fadePictureIn.
                int t_oldState = this.m_pictures[t_i].m_state;
                if (this.m_pictures[t_i].p_receiveInput()) {
                    // revealing a question picture passes the question mark on to the next one
                    if (t_oldState == c_Picture.m_ANSWERED) {
                        if (t_i < bb_std_lang.length(this.m_pictures) - 1) {
                            this.m_pictures[t_i + 1].p_setState(c_Picture.m_ANSWERED);
                        } else {
                            this.m_helpEnabled = true;
                            p_showHelpButton(true);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public final void p_onActionComplete(c_Action t_a, c_Node2d t_target) {
        if (t_a == this.m_pulseTimer) {
            // The button grows by 1.25 and scales back by 0.8, a net 1.25 * 0.8 = 1, giving one
            // pulse each time the timer completes.
            this.m_helpButton.p_resizeBy2(1.25f, true, true);
            c_ScaleAction t_action = (new c_ScaleAction()).m_ScaleAction_new(0.8f, 1000, null, 23);
            this.m_helpButton.p_addAction(t_action);
        }
    }
    public final void p_showBonus(boolean t_show) {
        // The delay rises by 250 only for pictures not on screen. With states ONSCREEN, ANSWERED,
        // LOCKED, LOCKED, slots 1, 2 and 3 get 250, 500 and 750. With t_show false the delay has
        // no effect and each coin is hidden at once.
        int t_delay = 250;
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
            if (this.m_pictures[t_i].m_state != c_Picture.m_ONSCREEN) {
                this.m_pictures[t_i].p_showBonus2(t_show, t_delay);
                t_delay += 250;
            }
        }
    }
    public final void p_zoomAnswer() {
        // Every picture snaps to small size first, which also removes any running zoom action, so
        // only the answer ends up enlarged.
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_pictures); t_i = t_i + 1) {
            this.m_pictures[t_i].p_setZoom(c_Picture.m_SMALL);
        }
        this.m_pictures[this.m_answerId - 1].p_zoomIn();
    }
}
