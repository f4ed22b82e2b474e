/*
 * Drives the game through GameDriver with taps and clock runs, and checks scene fields and the
 * saved state in c_Data. The first test plays word 0 of level 0: dismissing the rules, zooming a
 * picture, sending a tile and taking it back, a wrong word, then the right word and NEXT. The
 * second test saves level 0 one word short of unlocking, then solves that word.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

/** Playing a word, from the rules popup of level 1 word 1 to NEXT, and unlocking. */
public class WordPlayTest{
	@Test
	public void playFirstWord() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(0);
		c_WordScene ws=d.openLevel(0);
		assertEquals(0,ws.m_wordIndex);
		assertTrue(ws.m_helpPopup.p_visible());
		d.dismissRules(ws);
		assertFalse(ws.m_helpPopup.p_visible());

		// a picture zooms in on a tap and out on the next
		c_Picture pic=ws.m_picArea.m_pictures[0];
		d.tap(pic);
		assertEquals(c_Picture.m_ZOOM_IN_PROGRESS,pic.m_zoom);
		// The zoom stays in progress until the driver advances the clock, so the size is checked
		// only after the run.
		d.run(700);
		assertEquals(c_Picture.m_LARGE,pic.m_zoom);
		assertEquals(pic.m_largeSize,pic.p_width(),0.01f);
		d.tap(pic);
		d.run(700);
		assertEquals(c_Picture.m_SMALL,pic.m_zoom);
		assertEquals(pic.m_smallSize,pic.p_width(),0.01f);

		// a tile goes to the first free place, and back home from there
		c_WordArea wa=ws.m_wordArea;
		c_Place first=wa.m_places.p_Get2(0);
		// Tile 2 lands in place 0 because the word area starts empty.
		d.tapTile(ws,2);
		c_Tile tile=first.m_tile;
		assertEquals(2,tile.m_index);
		d.tap(first);
		d.run(600);
		assertNull(first.m_tile);
		boolean home=false;
		for(c_Place p:ws.m_tileArea.m_places){
			// This holds only once the return animation has ended, with the tile back in a
			// tile-area place and at that place's position.
			home|=p.m_tile==tile && p.p_x()==tile.p_x() && p.p_y()==tile.p_y();
		}
		assertTrue(home);

		// a wrong full word blinks the bar and solves nothing
		int n=wa.m_wordNoSpaces.length();
		// Tile 1 goes before tile 0, so places 0 and 1 are swapped and the word is wrong. Sending
		// just those two back and then tapping tiles 0 and 1 gives the right word.
		d.tapTile(ws,1);
		for(int i=0;i<n;i++){
			if(i!=1){
				d.tapTile(ws,i);
			}
		}
		assertNotNull(wa.m_places.p_Get2(n-1).m_tile);
		assertEquals(0,wa.m_status);
		assertEquals(1,wa.m_bar.m_actionCount);
		assertTrue(wa.m_bar.m_actions[0] instanceof c_BlinkColorAction);
		d.tap(wa.m_places.p_Get2(0));
		d.tap(wa.m_places.p_Get2(1));
		d.run(600);

		// the right word: bravo, coins, NEXT, stars
		int coins=c_Data.m_getCoinCount();
		d.tapTile(ws,0);
		d.tapTile(ws,1);
		assertEquals(1,wa.m_status);
		// The reward m_points[0] goes both into the stored count and onto the counter.
		assertEquals(coins+c_Data.m_points[0],c_Data.m_getCoinCount());
		assertEquals(coins+c_Data.m_points[0],ws.m_coinCounter.p_value2());
		assertTrue(ws.m_tileArea.m_bravoLabel.p_visible());
		d.run(1000);
		assertTrue(ws.m_tileArea.m_nextButton.p_visible());
		int emitted=0;
		for(c_Emitter e:ws.m_starEmitters){
			emitted+=e.m_emittedParticleCount;
		}
		assertTrue(emitted>0);
		d.tap(ws.m_tileArea.m_nextButton);
		d.run(300);
		assertFalse(ws.m_helpPopup.p_visible());
		assertEquals(1,ws.m_wordIndex);
		assertEquals(0,wa.m_status);
		assertFalse(ws.m_tileArea.m_nextButton.p_visible());
	}

	@Test
	public void solvingDownToTheThresholdUnlocksTheNextLevel() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(0);
		for(int i=0;i<14;i++){
			// Words 0 to 13 of level 0 get status 1. The save is needed so that openLevel reads
			// them, which makes it open at word 14.
			c_Data.m_updateWordStatus(0,i,1,3);
		}
		c_Data.m_saveData();
		c_WordScene ws=d.openLevel(0);
		assertEquals(14,ws.m_wordIndex);
		// One word above the threshold remains, so solving one more reaches it.
		assertEquals(c_Data.m_UNLOCK_THRESHOLD[0]+1,c_Data.m_getWordCount(0)-c_Data.m_getDoneCount(0));
		assertEquals(0,c_Data.m_getLevelStatus(1));
		d.solve(ws);
		d.run(1000);
		assertEquals(1,c_Data.m_getLevelStatus(1));
		assertTrue(ws.m_tileArea.m_unlockLabel.p_visible());
		assertTrue(ws.m_tileArea.m_nextButton.p_visible());
		d.tap(ws.m_exitButton);
		// After exit, the driver's scene is the level list, and tile 1 there is level 1.
		c_LevelTile next=(c_LevelTile)((c_LevelScene)d.scene()).m_levelList.m_tiles.p_Get2(1);
		assertFalse(next.m_isLocked);
	}
}
