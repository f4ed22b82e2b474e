/*
 * Lays out fourteen letter places in two rows of seven, fills them with shuffled tiles for a word
 * plus random filler letters, and sends touched tiles to the scene's word area. Each c_Place's
 * m_tile marks the tile that occupies it. Each tile's m_index is either its position in the word
 * or a negative value for a filler. When a word is solved, p_showNextButton plays a grow animation
 * on the bravo label, and its completion through p_onActionComplete reveals the next button, which
 * then takes all touch input.
 */
package selnonor.whats.odd;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_Place[] m_places;
	c_BravoLabel m_bravoLabel;
	c_Label m_unlockLabel;
	c_RoundedButton m_nextButton;
	c_Tile[] m_tiles;
	public c_TileArea(){
		// Both arrays hold 14 entries, and the layout and shuffle loops assume that count.
		m_places=new c_Place[14];
		m_bravoLabel=null;
		m_unlockLabel=null;
		m_nextButton=null;
		m_tiles=new c_Tile[14];
	}
	public final c_TileArea m_TileArea_new(float t_w,float t_h,float t_maxPlaceHeight){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		float t_placeWidth=t_h*0.1f;
		// The height left after reserving margins, split over two rows and capped at t_maxPlaceHeight.
		float t_placeHeight=(t_h-t_placeWidth*2.0f-t_placeWidth*0.25f)*0.5f;
		if(t_placeHeight>t_maxPlaceHeight){
			t_placeHeight=t_maxPlaceHeight;
		}
		// For example, t_h=200 gives a first width of 20, then a height of (200-40-5)/2=77.5, a
		// gap of 5.425 and a width of 58.125, which is three quarters of the height.
		float t_gap=t_placeHeight*0.07f;
		t_placeWidth=t_placeHeight*0.75f;
		// top and left centre the 2x7 grid, gaps included, within the area.
		float t_top=(t_h-t_placeHeight*2.0f-t_gap)*0.5f;
		float t_left=(t_w-t_placeWidth*7.0f-t_gap*6.0f)*0.5f;
		// When seven places and six gaps overflow t_w, the width is shrunk to fit exactly and the
		// grid starts at 0, while the height stays as computed.
		if(t_left<0.0f){
			t_placeWidth=(t_w-t_gap*6.0f)/7.0f;
			t_left=0.0f;
		}
		for(int t_i=0;t_i<=1;t_i=t_i+1){
			float t_y=t_top+t_placeHeight*0.5f+t_i*(t_placeHeight+t_gap);
			for(int t_j=0;t_j<=6;t_j=t_j+1){
				// Row 0 holds ids 0 to 6 and row 1 holds ids 7 to 13, from left to right.
				int t_id=t_i*7+t_j;
				float t_x=t_left+t_placeWidth*0.5f+t_j*(t_placeWidth+t_gap);
				m_places[t_id]=(new c_Place()).m_Place_new(t_placeWidth,t_placeHeight,false);
				// x is truncated to a whole number; y is not.
				m_places[t_id].p_setPosition((int)t_x,t_y);
				p_addChild(m_places[t_id]);
			}
		}
		m_bravoLabel=(new c_BravoLabel()).m_BravoLabel_new(t_h*0.4f);
		m_bravoLabel.p_setPosition(t_w*0.5f,t_h*0.35f);
		m_bravoLabel.p_visible2(false);
		p_addChild(m_bravoLabel);
		m_unlockLabel=(new c_Label()).m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is scaled by the smaller of two fits: 15% of the area height, or the full
		// width.
		m_unlockLabel.p_resizeBy2(bb_math.g_Min2((t_h*0.15f)/m_unlockLabel.p_height(),t_w/m_unlockLabel.p_width()),true,true);
		m_unlockLabel.p_setAnchorPoint(0.5f,0.0f);
		m_unlockLabel.p_setPosition(t_w*0.5f,0.0f);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		m_nextButton=(new c_RoundedButton()).m_RoundedButton_new(t_w*0.4f,t_h*0.35f,c_UIText.m_nxt[bb_director.g_uiLanguageId],bb_.g_comicFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_NEXT_BUTTON_BG,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_nextButton.p_setPosition(t_w*0.5f,t_h*0.7f);
		m_nextButton.p_visible2(false);
		p_addChild(m_nextButton);
		return this;
	}
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_showNextButton(boolean t_show,boolean t_nextLevelUnlocked){
		// A request that matches the bravo label's current visibility returns at once, so repeated
		// calls don't restart the animation.
		if(m_bravoLabel.p_visible()==t_show){
			return;
		}
		if(t_show==true){
			m_unlockLabel.p_visible2(t_nextLevelUnlocked);
			// Reseeding from the clock makes the bravo text pick independent of the word-based
			// seed set in p_initWith3.
			bb_random.g_Seed=nuts.nativeTimeMs();
			m_bravoLabel.p_resizeBy2((m_bravoLabel.m_standardHeight/m_bravoLabel.p_height()),true,true);
			m_bravoLabel.p_setText(c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(bb_std_lang.length(c_UIText.m_bravoText[bb_director.g_uiLanguageId]))].toUpperCase());
			m_bravoLabel.p_visible2(true);
			// The label is reset to its standard height, shrunk to a tenth, and then scaled by 10
			// back to standard; the completion of that scale calls p_onActionComplete, which shows
			// the next button.
			m_bravoLabel.p_resizeBy2(0.1f,true,true);
			m_bravoLabel.p_addAction((new c_ScaleAction()).m_ScaleAction_new(10.0f,500,this,23));
		}else{
			m_bravoLabel.p_visible2(false);
			m_nextButton.p_visible2(false);
			m_unlockLabel.p_visible2(false);
		}
	}
	public final void p_initWith3(String t_word){
		c_StringArrayList t_chars=(new c_StringArrayList()).m_StringArrayList_new();
		c_IntArrayList t_indices=(new c_IntArrayList()).m_IntArrayList_new();
		t_word=c_Data.m_getWordNoSpaces(t_word," ");
		// Each letter of the word is paired with its position, so "cat" gives c/0, a/1 and t/2.
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			t_chars.p_Add9((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_word,t_i,t_i+1)));
			t_indices.p_Add10((new c_IntObject()).m_IntObject_new(t_i));
		}
		// Seeding from the word before the filler and shuffle draws ties those draws to the word.
		bb_random.g_Seed=c_Data.m_getSeed(t_word);
		String[] t_shortLangs=new String[]{"en","en","ru","en","en","en"};
		// Fillers pad the set to 14 tiles and get indices from -len to -13; a 5-letter word gives
		// -5 to -13. p_hideExtraLetters and p_revealOneLetter use these negative indices to tell
		// fillers from real letters.
		for(int t_i2=t_word.length();t_i2<14;t_i2=t_i2+1){
			t_chars.p_Add9((new c_StringObject()).m_StringObject_new3(c_Letters.m_getRandomLetter(t_shortLangs[bb_director.g_uiLanguageId],true)));
			t_indices.p_Add10((new c_IntObject()).m_IntObject_new(-t_i2));
		}
		for(int t_i3=0;t_i3<=13;t_i3=t_i3+1){
			// Removing the same position from both lists keeps each letter paired with its index
			// during the shuffle.
			int t_pos=(int)bb_random.g_Rnd3(t_chars.p_Size());
			String t_letter=t_chars.p_RemoveAt(t_pos).p_ToString();
			int t_index=t_indices.p_RemoveAt(t_pos).p_ToInt();
			// Tiles are created on first use and reused afterwards; a reused tile has its pending
			// actions dropped and its size and text reset.
			if(m_tiles[t_i3]==null){
				m_tiles[t_i3]=(new c_Tile()).m_Tile_new(m_places[t_i3].p_width(),m_places[t_i3].p_height(),t_letter);
				p_addChild(m_tiles[t_i3]);
			}else{
				m_tiles[t_i3].p_removeAllActions();
				m_tiles[t_i3].p_setSize(m_places[t_i3].p_width(),m_places[t_i3].p_height(),true,true);
				m_tiles[t_i3].m_letter.p_setText2(t_letter,"");
			}
			m_tiles[t_i3].m_index=t_index;
			m_tiles[t_i3].p_setPosition(m_places[t_i3].p_x(),m_places[t_i3].p_y());
			m_tiles[t_i3].p_visible2(true);
			m_places[t_i3].m_tile=m_tiles[t_i3];
		}
		// Drops any bravo animation left over from the previous word, then hides the bravo, unlock
		// and next controls.
		m_bravoLabel.p_removeAllActions();
		p_showNextButton(false,false);
	}
	public final void p_sendTileToWord(int t_i,int t_letterIndex){
		// Only a visible tile in place t_i moves. A negative t_letterIndex targets the word area's
		// first free place; any other value targets the word place at that index.
		if(m_places[t_i].m_tile!=null && m_places[t_i].m_tile.p_visible()==true){
			c_Tile t_tile=m_places[t_i].m_tile;
			c_Place t_place=null;
			if(t_letterIndex<0){
				t_place=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_getFirstFreeTile();
			}else{
				t_place=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.m_places.p_Get2(t_letterIndex);
			}
			// With no target place nothing changes. Otherwise the source place is emptied, and the
			// target position is converted from its parent's coordinates through scene coordinates
			// into this area's local coordinates.
			if(t_place!=null){
				m_places[t_i].m_tile=null;
				c_Point t_scenePoint=t_place.p_parent2().p_toScene(t_place.p_x(),t_place.p_y());
				c_Point t_point=p_toLocal(t_scenePoint.m_x,t_scenePoint.m_y);
				t_tile.p_sendTo(t_place,t_point.m_x,t_point.m_y);
			}
		}
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			// While the next button is showing, only that button responds, and other touches are
			// left unconsumed.
			if(m_nextButton.p_visible()==true){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_std_lang.as(c_WordScene.class,p_scene()).p_startNextWord();
					return true;
				}
			}else{
				for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
					// A touch on any place is consumed even when the place is empty; the sound
					// plays only when a visible tile is there.
					if(m_places[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						if(m_places[t_i].m_tile!=null && m_places[t_i].m_tile.p_visible()==true){
							bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						}
						p_sendTileToWord(t_i,-1);
						return true;
					}
				}
			}
		}
		return false;
	}
	public final c_Place p_getFreePlace(){
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			c_Place t_place=m_places[t_i];
			// The scan stops at the first invisible place, so places after it are never offered
			// here; null means no free place was found.
			if(t_place.p_visible()==true){
				if(t_place.m_tile==null){
					return t_place;
				}
			}else{
				break;
			}
		}
		return null;
	}
	public final void p_hideExtraLetters(){
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			// Hides the filler tiles, those with a negative index, that are still sitting in the
			// area.
			if(m_places[t_i].m_tile!=null && m_places[t_i].m_tile.m_index<0){
				m_places[t_i].m_tile.p_visible2(false);
			}
		}
	}
	public final void p_revealOneLetter(){
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			// Sends the first real letter still in the area straight to its own word position, one
			// letter per call.
			if(m_places[t_i].m_tile!=null && m_places[t_i].m_tile.m_index>=0){
				p_sendTileToWord(t_i,m_places[t_i].m_tile.m_index);
				break;
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		// Any completed action that has this area as its callback shows the next button; the shown
		// code registers only the bravo scale from p_showNextButton.
		m_nextButton.p_visible2(true);
	}
	public final void p_hideLeftovers(){
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			// Hides every tile still placed in the area, real letters and fillers alike.
			if(m_places[t_i].m_tile!=null){
				m_places[t_i].m_tile.p_visible2(false);
			}
		}
	}
}
