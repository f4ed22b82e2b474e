/*
 * A fixed-size slot node that can hold a c_Tile in m_tile. When asked, it adds a rounded
 * background whose corner radius is 15% of its height.
 */
package selnonor.whats.odd;

class c_Place extends c_Node2d {
    c_Tile m_tile = null;
    public final c_Place m_Place_new(float t_w, float t_h, boolean t_drawBG) {
        super.m_Node2d_new();
        p_setSize(t_w, t_h, true, true);
        if (t_drawBG) {
            c_RoundedRectangle t_bg = (new c_RoundedRectangle()).m_RoundedRectangle_new(t_w, t_h, t_h * 0.15f, c_ImageManager.m_COLOR_PLACE, false);
            t_bg.p_setPosition(t_w * 0.5f, t_h * 0.5f);
            p_addChild2(t_bg, 1);
        }
        return this;
    }
    public final c_Place m_Place_new2() {
        super.m_Node2d_new();
        return this;
    }
}
