/*
 * Tests the title buttons on a fresh save, then on a second start to check that the sound choice
 * was read back from the preferences.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

/** The title's play, sound toggle (saved across starts) and language buttons. */
public class TitleTest{
	@Test
	public void playSoundToggleAndLanguageButtons() throws Exception{
		GameDriver d=new GameDriver().start();
		c_TitleScene ts=d.pickLanguage(0);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
		assertEquals(1,ts.m_soundButton.p_state2());
		// The tap turns sound off, and the toggle's state from 1 to 0, without leaving the title.
		d.tap(ts.m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertEquals(0,ts.m_soundButton.p_state2());
		assertSame(ts,d.scene());

		GameDriver again=d.restart();
		ts=(c_TitleScene)again.scene();
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertEquals(0,ts.m_soundButton.p_state2());
		again.tap(ts.m_soundButton);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());

		again.tap(ts.m_playButton);
		assertTrue(again.scene() instanceof c_LevelScene);
		// Escape returns from the level list to the title, whose language button then opens the
		// language list.
		again.game.KeyHit(27);
		again.step(1);
		again.tap(((c_TitleScene)again.scene()).m_languageButton);
		assertTrue(again.scene() instanceof c_LanguageScene);
	}
}
