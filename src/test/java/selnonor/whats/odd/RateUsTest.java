/*
 * Tests the rating dialog shown after a level's last word: declining gives nothing, rating prints
 * the store URL and pays 100 coins, and once rated the dialog is not built again, even after a
 * restart.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

public class RateUsTest{
	static final String URL="open url: market://details?id=selnonor.whats.odd";

	/** With 19 of the level's words solved, opens its tile, solves the last one and taps NEXT. */
	static c_WordScene finishLevel(GameDriver d,int level){
		// With words 0 to 18 solved the word scene opens at 19, the last, so one solve ends the
		// level.
		for(int i=0;i<19;i++){
			c_Data.m_updateWordStatus(level,i,1,0);
		}
		c_Data.m_saveData();
		c_WordScene ws=d.word(level);
		assertEquals(19,ws.m_wordIndex);
		d.solve(ws);
		d.tap(ws.m_tileArea.m_nextButton);
		d.run(500);
		return ws;
	}

	@Test
	public void levelEndAsksForARatingUntilRated() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(0);
		c_WordScene ws=finishLevel(d,0);
		assertTrue(ws.m_rateUsDialog.p_visible());
		int coins=c_Data.m_getCoinCount();
		// buttons[1] declines: no URL is printed, no coins are paid and the rated flag stays
		// false.
		String out=d.tapOut(ws.m_rateUsDialog.m_buttons[1]);
		assertTrue(d.scene() instanceof c_LevelScene);
		assertFalse(out.contains("open url"));
		assertEquals(coins,c_Data.m_getCoinCount());
		assertFalse(c_Data.m_hasRated());

		ws=finishLevel(d,1);
		assertTrue(ws.m_rateUsDialog.p_visible());
		coins=c_Data.m_getCoinCount();
		out=d.tapOut(ws.m_rateUsDialog.m_buttons[0]);
		assertTrue(out,out.contains(URL));
		assertTrue(d.scene() instanceof c_LevelScene);
		assertEquals(coins+100,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());

		ws=finishLevel(d,2);
		// After rating, finishing a level leaves the dialog field null and goes straight to the
		// level list.
		assertNull(ws.m_rateUsDialog);
		assertTrue(d.scene() instanceof c_LevelScene);
		coins=c_Data.m_getCoinCount();
		d=d.restart(GameDriver.NO_ADS);
		assertTrue(c_Data.m_hasRated());
		assertEquals(coins,c_Data.m_getCoinCount());
	}
}
