/*
 * Tests that solved words, coins, the language and the rated flag survive a restart on the same
 * save file, and that a reset erases only the level progress, and only after it is confirmed.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

public class SaveDataTest{
	@Test
	public void progressCoinsLanguageAndRatingSurviveARestart() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(1);
		c_WordScene ws=d.word(0);
		d.solve(ws);
		assertEquals(1,ws.m_wordArea.m_status);
		int coins=c_Data.m_getCoinCount();
		assertTrue(coins>0);
		c_Data.m_setRated(true);
		c_Data.m_saveData();

		GameDriver d2=d.restart(GameDriver.NO_ADS);
		assertTrue(d2.scene() instanceof c_TitleScene);
		assertEquals(1,bb_director.g_uiLanguageId);
		assertEquals(coins,c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordData(0,0)));
		assertTrue(c_Data.m_hasRated());
		String data=((c_JSONObject)c_JSONData.m_ReadJSON(d2.saved())).p_GetItem2("data","");
		// The data field holds only Base64 characters, and no key starting with lp_ appears in the
		// file.
		assertTrue(data,data.matches("[A-Za-z0-9+/]{8,}=*"));
		assertFalse(d2.saved().contains("lp_"));
	}

	@Test
	public void resetErasesTheLanguageProgressOnlyAfterConfirming() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(0);
		c_Data.m_updateWordStatus(0,0,1,0);
		c_Data.m_addCoins(123);
		for(int l=1;l<10;l++){
			c_Data.m_unlockLevel(l);
		}
		c_Data.m_saveData();
		d=d.restart(GameDriver.NO_ADS);
		c_TitleScene ts=(c_TitleScene)d.scene();
		assertNotNull(ts.m_resetButton);

		d.tap(ts.m_resetButton);
		d.run(500);
		assertTrue(ts.m_resetDialog.p_visible());
		// buttons[1] cancels: the solved word and the unlocked levels stay.
		d.tap(ts.m_resetDialog.m_buttons[1]);
		d.run(500);
		assertFalse(ts.m_resetDialog.p_visible());
		assertEquals(1,c_Data.m_getDoneCount(0));
		assertEquals(1,c_Data.m_getLevelStatus(1));

		d.tap(ts.m_resetButton);
		d.run(500);
		// buttons[0] confirms: after a restart the done count and level 1's status are back to 0,
		// while the coins and the language are kept.
		d.tap(ts.m_resetDialog.m_buttons[0]);
		d.run(500);
		assertFalse(ts.m_resetDialog.p_visible());
		d=d.restart(GameDriver.NO_ADS);
		assertEquals(0,c_Data.m_getDoneCount(0));
		assertEquals(0,c_Data.m_getLevelStatus(1));
		assertEquals(123,c_Data.m_getCoinCount());
		assertEquals(0,bb_director.g_uiLanguageId);
	}
}
