/*
 * Each test starts a fresh game on an empty temporary save and drives it by taps, keys and
 * life-cycle calls through GameDriver.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The first and later starts, the language choice, back, suspend and close. */
public class StartTest{
	@Test
	public void firstStartChoosesLanguageLaterStartsGoToTitle() throws Exception{
		GameDriver d=new GameDriver().start();
		c_LanguageScene ls=(c_LanguageScene)d.scene();
		List<Integer> active=new ArrayList<>();
		// The language list must show exactly the active languages in id order, each labelled with
		// its own name.
		for(int i=0;i<c_Data.m_langActive.length;i++){
			if(c_Data.m_langActive[i]==1){
				active.add(i);
			}
		}
		List<Integer> listed=new ArrayList<>();
		for(int i=0;i<ls.m_buttons.length;i++){
			listed.add(ls.m_languageIds[i]);
			assertEquals(c_UIText.m_language[ls.m_languageIds[i]],ls.m_buttons[i].m_label.p_text());
		}
		assertEquals(active,listed);
		// Nothing is saved until a language is picked.
		assertEquals("",d.saved());

		c_TitleScene ts=d.pickLanguage(1);
		assertEquals("Français",c_UIText.m_language[1]);
		assertTrue(GameDriver.texts(ts.m_playButton).contains(c_UIText.m_play[1]));
		assertNotEquals("",d.saved());

		GameDriver again=d.restart();
		assertTrue(again.scene() instanceof c_TitleScene);
		assertEquals(1,bb_director.g_uiLanguageId);
		assertTrue(GameDriver.texts(((c_TitleScene)again.scene()).m_playButton).contains(c_UIText.m_play[1]));
	}

	@Test
	public void escapeAndBackLeaveTheLevelListBackOnTitleExits() throws Exception{
		GameDriver d=new GameDriver().start();
		c_TitleScene ts=d.pickLanguage(0);
		d.tap(ts.m_playButton);
		assertTrue(d.scene() instanceof c_LevelScene);
		// Key 27, Escape, leaves the level list for the title, and Back does the same below.
		d.game.KeyHit(27);
		d.step(1);
		assertTrue(d.scene() instanceof c_TitleScene);
		d.tap(((c_TitleScene)d.scene()).m_playButton);
		assertTrue(d.scene() instanceof c_LevelScene);
		d.game.Back();
		d.step(1);
		assertTrue(d.scene() instanceof c_TitleScene);
		assertFalse(d.game._ended);
		// Back on the title sets the activity's back-pressed flag; the game ends on the next step,
		// not at once.
		d.game.Back();
		assertTrue(bb_director.g_activity.p_isBackPressed(false));
		d.step(1);
		assertTrue(d.game._ended);
	}

	@Test
	public void suspendPausesResumeRestoresCloseEnds() throws Exception{
		GameDriver d=new GameDriver().start();
		c_MainActivity a=bb_director.g_activity;
		c_ScaleAction grow=new c_ScaleAction().m_ScaleAction_new(2.0f,1000,null,0);
		c_Node2d box=new c_Node2d().m_Node2d_new();
		box.p_setSize(10,10,true,true);
		d.scene().p_addChild(box);
		box.p_addAction(grow);
		// While suspended, frames run at PAUSED_FPS and actions do not advance, so the box stays
		// 10 wide through 500 ms.
		d.game.Suspend();
		d.run(500);
		assertTrue(a.m__isPaused);
		assertEquals(10,box.p_width(),0);
		assertEquals(bb_director.g_PAUSED_FPS,bb_app.g__updateRate);
		// Resume restores NORMAL_FPS and the scale action carries on.
		d.game.Resume();
		d.step(1);
		assertFalse(a.m__isPaused);
		assertEquals(bb_director.g_NORMAL_FPS,bb_app.g__updateRate);
		assertTrue(box.p_width()>10);
		assertNotEquals(bb_director.g_NORMAL_FPS,bb_director.g_PAUSED_FPS);
		d.game.Close();
		assertTrue(d.game._ended);
	}
}
