/*
 * Tests the help dialog's paid actions on level 0's first word, starting with no coins; coins are
 * then added through the scene so each action can be paid.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

/** The help dialog's REMOVE, REVEAL and SKIP, and the buy dialog when coins are short. */
public class HelpTest{
	static void help(GameDriver d,c_WordScene ws,int button){
		d.tap(ws.m_picArea.m_helpButton);
		d.run(500);
		assertTrue(ws.m_helpDialog.p_visible());
		d.tap(ws.m_helpDialog.m_buttons[button]);
		d.run(700);
		assertFalse(ws.m_helpDialog.p_visible());
	}

	@Test
	public void removeRevealSkipAndTooFewCoins() throws Exception{
		GameDriver d=new GameDriver().start();
		d.pickLanguage(0);
		c_WordScene ws=d.openLevel(0);
		d.dismissRules(ws);
		assertEquals(0,c_Data.m_getCoinCount());
		help(d,ws,0);
		// With zero coins REMOVE opens the purchase dialog instead, and every tile is still shown.
		assertTrue(ws.m_purchaseDialog.p_visible());
		for(c_Tile t:ws.m_tileArea.m_tiles){
			assertTrue(t.p_visible());
		}
		d.tap(ws.m_purchaseDialog.m_exitButton);
		d.run(500);
		assertFalse(ws.m_purchaseDialog.p_visible());

		ws.p_addCoins2(1000);
		help(d,ws,0);
		assertEquals(1000-c_Data.m_removeCost[0],c_Data.m_getCoinCount());
		for(c_Tile t:ws.m_tileArea.m_tiles){
			// After REMOVE only tiles with an index of 0 or more, the word's own letters, stay
			// visible.
			assertEquals(t.m_index>=0,t.p_visible());
		}

		help(d,ws,1);
		int coins=1000-c_Data.m_removeCost[0]-c_Data.m_revealCost[0];
		assertEquals(coins,c_Data.m_getCoinCount());
		int placed=0;
		for(int i=0;i<ws.m_wordArea.m_places.p_Size();i++){
			c_Tile t=ws.m_wordArea.m_places.p_Get2(i).m_tile;
			if(t!=null){
				placed++;
				// REVEAL places exactly one tile, at the word place that matches its index.
				assertEquals(i,t.m_index);
			}
		}
		assertEquals(1,placed);

		help(d,ws,2);
		// SKIP moves to word 1 without charging coins; after a restart word 0 still has status 0,
		// so a skip does not count as solving.
		assertEquals(1,ws.m_wordIndex);
		assertEquals(coins,c_Data.m_getCoinCount());
		d.restart();
		assertNotNull(c_Data.m_getWordData(0,0));
		assertEquals(0,c_Data.m_getWordStatus(c_Data.m_getWordData(0,0)));
		assertEquals(coins,c_Data.m_getCoinCount());
	}
}
