/*
 * Lays out a row of letter slots for a word, clears a slot when it is touched, and checks whether
 * the placed tiles spell the word. The sizing constructor must run before initWith3, which reads
 * the tile height, the bar and the places list. initWith3 reuses slots from an earlier word and
 * hides the spares, so one area can show several words in turn. checkWord locks the area on a
 * match, so receiveInput then ignores touches; if every slot is filled but the word is wrong, it
 * blinks the bar.
 */
package selnonor.whats.odd;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver{
	float	m_standardTileHeight;
	c_Sprite m_bar;
	c_ArrayList8	m_places;
	String m_wordNoSpaces;
	boolean m_isLocked;
	int	m_status;
	public c_WordArea() {
		m_standardTileHeight = 0.0f;
		m_bar = null;
		m_places = null;
		m_wordNoSpaces = "";
		m_isLocked = false;
		m_status = 0;
	}
	public final c_WordArea m_WordArea_new(float t_w,float t_h) {
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// Slot height is 80% of the area height, and initWith3 derives the gaps, slot width and
		// row position from it.
		m_standardTileHeight = t_h * 0.8f;
		m_bar = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bar.p_setColor2(c_ImageManager.m_COLOR_BAR_NOT_SOLVED);
		m_bar.p_setSize(t_w,t_h * 0.025f,true,true);
		m_bar.p_setAnchorPoint(0.0f,0.5f);
		m_bar.p_setPosition(0.0f,t_h * 0.5f);
		p_addChild(m_bar);
		m_places = new c_ArrayList8().m_ArrayList_new();
		return this;
	}
	public final c_WordArea m_WordArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith3(String t_wordWithSpaces) {
		this.m_wordNoSpaces = c_Data.m_getWordNoSpaces(t_wordWithSpaces," ");
		int t_spaceNo = c_Data.m_getSpaceCount(t_wordWithSpaces," ");
		float t_gap = this.m_standardTileHeight * 0.05f;
		// The gap between letters is 5% of the tile height and is halved for words longer than ten
		// letters; a space takes five gaps.
		if(this.m_wordNoSpaces.length() > 10) {
			t_gap *= 0.5f;
		}
		float t_spaceGap = t_gap * 5.0f;
		float t_placesWidth = p_width() - (this.m_wordNoSpaces.length() - t_spaceNo + 1) * t_gap - t_spaceNo * t_spaceGap;
		float t_placeW = t_placesWidth / this.m_wordNoSpaces.length();
		// Slot width is capped at 0.75 of the tile height. If the width is below half the height,
		// the height shrinks to twice the width. For example, a width of 30 with a height of 80
		// gives a height of 60.
		t_placeW = bb_math.g_Min2(this.m_standardTileHeight * 0.75f,t_placeW);
		float t_placeH = this.m_standardTileHeight;
		if(t_placeW / t_placeH < 0.5f) {
			t_placeH = t_placeW / 0.5f;
		}
		// Starting x is half the width left over after slots and gaps, plus half a slot width.
		float t_x = (p_width() - this.m_wordNoSpaces.length() * t_placeW - (this.m_wordNoSpaces.length() - t_spaceNo - 1) * t_gap - t_spaceNo * t_spaceGap) * 0.5f + t_placeW * 0.5f;
		float t_y = p_height() - this.m_standardTileHeight * 0.6f;
		int t_letterCount = 0;
		// a gap is only inserted between two adjacent letters of the same word
		boolean t_letterBefore = false;
		for(int t_i = 0; t_i < t_wordWithSpaces.length(); t_i = t_i + 1) {
			if(t_wordWithSpaces.charAt(t_i) == 32) {
				t_letterBefore = false;
				t_x += t_spaceGap;
			} else {
				c_Place t_place;
				// Slots from an earlier word are shown again, emptied and resized rather than
				// created anew.
				if(t_letterCount < this.m_places.p_Size()) {
					t_place = this.m_places.p_Get2(t_letterCount);
					t_place.p_visible2(true);
					t_place.m_tile = null;
					t_place.p_setSize(t_placeW,t_placeH,true,true);
				} else {
					t_place = new c_Place().m_Place_new(t_placeW,t_placeH,true);
					p_addChild(t_place);
					this.m_places.p_Add6(t_place);
				}
				if(t_letterBefore) {
					t_x += t_gap;
				}
				t_place.p_setPosition(t_x,t_y);
				t_x += t_placeW;
				t_letterCount += 1;
				t_letterBefore = true;
			}
		}
		// Slots beyond this word's letter count are hidden and emptied, so the search, input and
		// check loops skip them.
		for(int t_j = this.m_wordNoSpaces.length(); t_j < this.m_places.p_Size(); t_j = t_j + 1) {
			c_Place t_unusedPlace = this.m_places.p_Get2(t_j);
			t_unusedPlace.p_visible2(false);
			t_unusedPlace.m_tile = null;
		}
		// Resets the lock, the status and the bar so a previously solved area can be played again.
		this.m_isLocked = false;
		this.m_status = 0;
		this.m_bar.p_removeAllActions();
		this.m_bar.p_setColor2(c_ImageManager.m_COLOR_BAR_NOT_SOLVED);
	}
	public final c_Place p_getFirstFreeTile() {
		for(int t_i = 0; t_i < this.m_places.p_Size(); t_i = t_i + 1) {
			c_Place t_place = this.m_places.p_Get2(t_i);
			// Visible slots always precede hidden ones, so the first hidden slot ends the search;
			// the method returns null when every visible slot is filled.
			if(!t_place.p_visible()) {
				break;
			}
			if(t_place.m_tile == null) {
				return t_place;
			}
		}
		return null;
	}
	public final void p_sendTileHome(c_Place t_place,boolean t_withAnimation) {
		if(t_place.m_tile != null) {
			t_place.m_tile.p_sendHome(t_withAnimation);
			t_place.m_tile = null;
		}
	}
	/**
	 * Only the first touch point is read, and only on the frame it hits; a touch on any visible
	 * slot, even an empty one, consumes the input.
	 */
	public final boolean p_receiveInput() {
		if(this.m_isLocked) {
			return false;
		}
		if(bb_input.g_TouchHit(0) != 0) {
			for(int t_i = 0; t_i < this.m_places.p_Size(); t_i = t_i + 1) {
				c_Place t_place = this.m_places.p_Get2(t_i);
				if(t_place.p_visible() && t_place.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
					if(t_place.m_tile != null) {
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					}
					p_sendTileHome(t_place,true);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_sendWrongTilesHome() {
		for(int t_i = 0; t_i < this.m_places.p_Size(); t_i = t_i + 1) {
			c_Place t_place = this.m_places.p_Get2(t_i);
			if(t_place.p_visible() && t_place.m_tile != null) {
				// A tile counts as correct only when its index equals its slot's position.
				if(t_place.m_tile.m_index != t_i) {
					p_sendTileHome(t_place,false);
				}
			}
		}
	}
	/**
	 * Letters are appended slot by slot and compared after each append. An empty visible slot ends
	 * the check, and status 1 marks the word as solved.
	 */
	public final void p_checkWord() {
		if(this.m_status == 1) {
			return;
		}
		String t_placedWord = "";
		for(int t_i = 0; t_i < this.m_places.p_Size(); t_i = t_i + 1) {
			c_Place t_place = this.m_places.p_Get2(t_i);
			if(t_place.p_visible()) {
				if(t_place.m_tile != null) {
					t_placedWord = t_placedWord + t_place.m_tile.m_letter.p_text();
					if(t_placedWord.compareTo(this.m_wordNoSpaces) == 0) {
						this.m_isLocked = true;
						this.m_status = 1;
						this.m_bar.p_setColor2(c_ImageManager.m_COLOR_BAR_SOLVED);
						bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordFound();
						return;
					}
				} else {
					return;
				}
			}
		}
		// every place is filled but the word is wrong: blink the bar
		if(t_placedWord.length() == this.m_wordNoSpaces.length()) {
			// Clearing earlier actions and restoring the colour first keeps repeated wrong answers
			// from stacking blinks.
			this.m_bar.p_removeAllActions();
			this.m_bar.p_setColor2(c_ImageManager.m_COLOR_BAR_NOT_SOLVED);
			c_BlinkColorAction t_blinkAction = new c_BlinkColorAction().m_BlinkColorAction_new(c_ImageManager.m_COLOR_BAR_SOLVED,200,1200,null);
			this.m_bar.p_addAction(t_blinkAction);
		}
	}
}
