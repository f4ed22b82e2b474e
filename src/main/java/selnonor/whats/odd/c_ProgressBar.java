/*
 * Draws a bar image with a clipped fill sprite as its child; the visible part of the fill tracks a
 * value clamped to the range from min to max. The constructor stores the value and then calls
 * p_setRange, which forces p_setValue to clip the fill for the first time.
 */
package selnonor.whats.odd;

class c_ProgressBar extends c_Sprite {
	int m__orientation;
	c_FillBar m__fill;
	float m__value;
	float m__minValue;
	float m__maxValue;

	public c_ProgressBar() {
		m__orientation = 0;
		m__fill = null;
		m__value = 0.0f;
		m__minValue = 0.0f;
		m__maxValue = 0.0f;
	}

	public final void p_setValue(float t_value, boolean t_forceSet) {
		float t_v = bb_math.g_Clamp2(t_value, this.m__minValue, this.m__maxValue);
		// An unchanged value returns early unless forced, as p_setRange forces it after a range
		// change.
		if (t_v == this.m__value && !t_forceSet) {
			return;
		}
		this.m__value = t_v;
		float t_ratio = 0.0f;
		// An empty or inverted range leaves the ratio at 0 and avoids a division by zero. A range
		// of 0..200 with value 50 gives 0.25, so a 120-wide fill shows 30 of its width.
		if (this.m__maxValue - this.m__minValue > 0.0f) {
			t_ratio = (t_v - this.m__minValue) / (this.m__maxValue - this.m__minValue);
		}
		if (this.m__orientation == 0) {
			this.m__fill.m_clipWidth = t_ratio * this.m__fill.p_image().p_Width();
		} else if (this.m__orientation == 1) {
			this.m__fill.m_clipHeight = t_ratio * this.m__fill.p_image().p_Height();
			// A vertical fill keeps the bottom part of the image, so it rises from the bottom.
			// Orientation values other than 0 and 1 leave the clip untouched.
			this.m__fill.m_clipY = this.m__fill.p_image().p_Height() - this.m__fill.m_clipHeight;
		}
		if (p_visible()) {
			bb_director.g_invalidated = true;
		}
	}

	public final void p_setRange(float t_minValue, float t_maxValue) {
		this.m__minValue = t_minValue;
		this.m__maxValue = t_maxValue;
		p_setValue(this.m__value, true);
	}

	public final c_ProgressBar m_ProgressBar_new(float t_value, float t_minValue, float t_maxValue, c_Image t_bar, c_Image t_fill, int t_orientation) {
		super.m_Sprite_new(t_bar);
		this.m__orientation = t_orientation;
		this.m__fill = new c_FillBar().m_FillBar_new(t_fill);
		this.m__fill.p_setAnchorPoint(0.0f, 0.0f);
		this.m__fill.p_setPosition(0.0f, 0.0f);
		p_addChild(this.m__fill);
		this.m__value = t_value;
		p_setRange(t_minValue, t_maxValue);
		return this;
	}

	public final c_ProgressBar m_ProgressBar_new2() {
		super.m_Sprite_new3();
		return this;
	}

	public final void p_setFillAlpha(float t_alpha) {
		this.m__fill.p_setAlpha(t_alpha, true);
	}
}
