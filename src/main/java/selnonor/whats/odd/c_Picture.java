/*
 * One framed photo tile moves through a reveal state (LOCKED, ONSCREEN, ANSWERED) and a zoom state
 * (SMALL, ZOOM_IN_PROGRESS, LARGE). p_setState decides what shows: the photo by its alpha, or a
 * question mark that fades in. p_receiveInput turns a tap into a zoom on an on-screen photo or a
 * reveal on a question. Zoom and bonus animations are actions whose completion returns to
 * p_onActionComplete, which finishes the zoom or pays out the bonus coin. The parent is cast to
 * c_PicArea and the scene to c_WordScene at run time.
 */
package selnonor.whats.odd;

class c_Picture extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
    c_Sprite m_frame = null;
    c_Sprite m_question = null;
    c_Sprite m_bonus = null;
    c_Label m_bonusLabel = null;
    float m_smallSize = .0f;
    float m_largeSize = .0f;
    c_Sprite m_photo = null;
    int m_state = m_LOCKED;
    int m_index = 0;
    c_ScaleAction m_zoomAction = null;
    static final int m_SMALL = 0;
    static final int m_ZOOM_IN_PROGRESS = 1;
    static final int m_LARGE = 2;
    int m_zoom = m_SMALL;
    int m_nextZoom = m_SMALL;
    public final c_Picture m_Picture_new() {
        super.m_Node2d_new();
        this.m_frame = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/frame.png", "", 1, c_Image.m_DefaultFlags));
        // The node takes its size from the frame image, and c_PicArea later resizes it through
        // p_setZoom.
        p_setSize(this.m_frame.p_width(), this.m_frame.p_height(), true, true);
        this.m_frame.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        c_Sprite t_s = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/shadow_square.png", "", 1, c_Image.m_DefaultFlags));
        t_s.p_setSize(p_width() * 1.07f, p_height() * 1.07f, true, true);
        t_s.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        this.m_question = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/question.png", "", 1, c_Image.m_DefaultFlags));
        this.m_question.p_setColor(200, 200, 200);
        this.m_question.p_resizeBy2((p_height() * 0.5f) / this.m_question.p_height(), true, true);
        this.m_question.p_setPosition(p_width() * 0.52f, p_height() * 0.5f);
        p_addChild(t_s);
        p_addChild(this.m_frame);
        this.m_frame.p_addChild(this.m_question);
        // The coin sits at 80%,80% and is 30% of the tile's size. It stays visible until
        // p_showBonus2(false, ...) hides it.
        this.m_bonus = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin_empty.png", "", 1, c_Image.m_DefaultFlags));
        this.m_bonus.p_setSize(p_width() * 0.3f, p_height() * 0.3f, true, true);
        this.m_bonus.p_setPosition(p_width() * 0.8f, p_height() * 0.8f);
        p_addChild(this.m_bonus);
        this.m_bonusLabel = (new c_Label()).m_Label_new("", bb_.g_comicFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        this.m_bonusLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
        this.m_bonusLabel.p_resizeBy2((this.m_bonus.p_height() * 0.55f) / this.m_bonusLabel.p_height(), true, true);
        this.m_bonusLabel.p_setPosition(this.m_bonus.p_width() * 0.5f, this.m_bonus.p_height() * 0.53f);
        this.m_bonus.p_addChild(this.m_bonusLabel);
        return this;
    }
    public final void p_cancelAllActions() {
        this.m_question.p_removeAllActions();
        if (this.m_photo != null) {
            this.m_photo.p_removeAllActions();
        }
        p_removeAllActions();
    }
    static final int m_LOCKED = 0;
    static final int m_ONSCREEN = 1;
    static final int m_ANSWERED = 2;
    public final void p_setState(int t_newState) {
        this.m_state = t_newState;
        if (t_newState == m_LOCKED) {
            if (this.m_photo != null) {
                this.m_photo.p_setAlpha(0.0f, true);
            }
            this.m_question.p_visible2(false);
        } else if (t_newState == m_ONSCREEN) {
            // This is the only branch with no null check on m_photo, so p_setPhoto must have run
            // first.
            this.m_photo.p_setAlpha(1.0f, true);
            this.m_question.p_visible2(false);
        } else if (t_newState == m_ANSWERED) {
            if (this.m_photo != null) {
                this.m_photo.p_setAlpha(0.0f, true);
            }
            this.m_question.p_visible2(true);
            // Alpha is zeroed first so the added fade starts from transparent. The photo is hidden
            // while the question shows.
            this.m_question.p_setAlpha(0.0f, true);
            c_FadeAction t_a = (new c_FadeAction()).m_FadeAction_new(1.0f, 1.0f, null);
            this.m_question.p_addAction(t_a);
        }
    }
    public final void p_fadePictureIn() {
        p_setState(m_ONSCREEN);
        // p_setState has just set alpha to 1, so it is reset to 0 here so the fade starts from
        // transparent.
        this.m_photo.p_setAlpha(0.0f, true);
        c_FadeAction t_a = (new c_FadeAction()).m_FadeAction_new(1.0f, 1.0f, null);
        this.m_photo.p_addAction(t_a);
    }
    public final void p_doShowBonus() {
        p_fadePictureIn();
        this.m_bonus.p_visible2(true);
        c_WordScene t_scene = bb_std_lang.as(c_WordScene.class, p_scene());
        // The payout is the bonus table entry for the scene's level, and it is added to the
        // scene's coin counter.
        int t_v = c_Data.m_bonus[t_scene.m_level];
        this.m_bonusLabel.p_setText2(String.valueOf(t_v), "");
        t_scene.m_coinCounter.p_value(t_scene.m_coinCounter.p_value2() + t_v);
        // The coin's position is in this tile's coordinates, so it is converted to scene
        // coordinates for the emitter. The emitter index is m_index - 1, so 0 to 3.
        c_Point t_p = p_toScene(this.m_bonus.p_x(), this.m_bonus.p_y());
        t_scene.p_fireEmitter(this.m_index - 1, t_p.m_x, t_p.m_y);
    }
    public final void p_showBonus2(boolean t_show, int t_delay) {
        if (t_show) {
            if (t_delay > 0) {
                // The timer reports back to p_onActionComplete, which pays out on any
                // c_TimerAction. Hiding with false does not remove a timer already queued;
                // p_cancelAllActions does.
                p_addAction((new c_TimerAction()).m_TimerAction_new(t_delay, 0, this, false));
            } else {
                p_doShowBonus();
            }
        } else {
            this.m_bonus.p_visible2(false);
        }
    }
    public final void p_setZoom(int t_z) {
        // Stops any running zoom animation before the size snaps. A ZOOM_IN_PROGRESS value only
        // records the state and leaves the size alone.
        if (this.m_zoomAction != null) {
            p_removeAction(this.m_zoomAction);
        }
        this.m_zoom = t_z;
        if (t_z == m_SMALL) {
            p_setSize(this.m_smallSize, this.m_smallSize, true, true);
        } else if (t_z == m_LARGE) {
            p_setSize(this.m_largeSize, this.m_largeSize, true, true);
        }
    }
    public final void p_setPhoto(int t_index, String t_folder, String t_number) {
        // m_index is 1-based, and the file is folder + number + .jpg; for example, folder pics/
        // and number 3 load pics/3.jpg. The photo is 95% of the tile's current size and centred in
        // the frame.
        this.m_index = t_index + 1;
        c_Image t_img = bb_graphics.g_LoadImage(t_folder + t_number + ".jpg", 1, c_Image.m_DefaultFlags);
        if (this.m_photo != null) {
            this.m_photo.p_setImage(t_img, true, true);
            this.m_photo.p_setSize(p_width() * 0.95f, p_height() * 0.95f, true, true);
        } else {
            this.m_photo = (new c_Sprite()).m_Sprite_new(t_img);
            this.m_photo.p_setSize(p_width() * 0.95f, p_height() * 0.95f, true, true);
            this.m_photo.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
            this.m_frame.p_addChild(this.m_photo);
        }
        p_setZoom(m_SMALL);
    }
    public final void p_zoomIn() {
        this.m_zoom = m_ZOOM_IN_PROGRESS;
        this.m_nextZoom = m_LARGE;
        // The scale factor is the target size over the current width; with sizes 459.5 and 940 it
        // is about 2.05. Z order 1 holds for the animation and is reset to 0 when it ends.
        this.m_zoomAction = (new c_ScaleAction()).m_ScaleAction_new(this.m_largeSize / p_width(), 500, this, 23);
        p_addAction(this.m_zoomAction);
        p_setZOrder(1);
        c_PicArea t_area = bb_std_lang.as(c_PicArea.class, p_parent2());
        if (t_area.m_helpEnabled) {
            t_area.p_showHelpButton(false);
        }
    }
    @Override
    public final boolean p_receiveInput() {
        // Only a tap inside this tile counts. A LOCKED tile, or one mid-zoom, returns false.
        if (bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
            if (this.m_state == m_ONSCREEN) {
                if (this.m_zoom == m_SMALL) {
                    p_zoomIn();
                    return true;
                } else if (this.m_zoom == m_LARGE) {
                    // The zoom-out mirrors p_zoomIn with the small size as target but leaves the
                    // help button alone. The button returns once the zoom ends.
                    this.m_zoom = m_ZOOM_IN_PROGRESS;
                    this.m_nextZoom = m_SMALL;
                    this.m_zoomAction = (new c_ScaleAction()).m_ScaleAction_new(this.m_smallSize / p_width(), 500, this, 22);
                    p_addAction(this.m_zoomAction);
                    p_setZOrder(1);
                    return true;
                }
            } else if (this.m_state == m_ANSWERED) {
                p_fadePictureIn();
                return true;
            }
        }
        return false;
    }
    @Override
    public final void p_onActionComplete(c_Action t_a, c_Node2d t_target) {
        if (t_a == this.m_zoomAction) {
            p_setZOrder(0);
            // p_setZoom snaps to the exact target size and makes m_zoom SMALL or LARGE again,
            // ending ZOOM_IN_PROGRESS.
            p_setZoom(this.m_nextZoom);
            if (this.m_zoom == m_SMALL) {
                c_PicArea t_area = bb_std_lang.as(c_PicArea.class, p_parent2());
                if (t_area.m_helpEnabled) {
                    t_area.p_showHelpButton(true);
                }
            }
        } else if (bb_std_lang.as(c_TimerAction.class, t_a) != null) {
            p_doShowBonus();
        }
    }
}
