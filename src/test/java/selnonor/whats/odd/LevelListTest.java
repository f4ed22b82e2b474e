package selnonor.whats.odd;

import static org.junit.Assert.*;
import java.util.List;
import org.junit.Test;

/** The level list's tiles, locked level, drag and fling scroll, exit, open a level. */
public class LevelListTest{
	@Test
	public void tilesScrollExitAndOpenNextUnsolvedWord() throws Exception{
		GameDriver d=new GameDriver().start();
		c_TitleScene ts=d.pickLanguage(0);
		// Two words are solved in level 0, so its tile shows 2/20 and the level opens at word 2.
		c_Data.m_updateWordStatus(0,0,1,3);
		c_Data.m_updateWordStatus(0,1,1,3);
		c_Data.m_saveData();
		d.tap(ts.m_playButton);
		c_LevelScene lv=(c_LevelScene)d.scene();
		c_Carousel list=lv.m_levelList;
		assertEquals(10,list.m_tiles.p_Size());
		c_LevelTile open=(c_LevelTile)list.m_tiles.p_Get2(0);
		c_LevelTile locked=(c_LevelTile)list.m_tiles.p_Get2(1);
		List<String> t0=GameDriver.texts(open);
		assertTrue(t0.toString(),t0.contains(c_TextManager.m_inProgress[0]) && t0.contains("2/20"));
		assertFalse(open.m_isLocked);
		assertTrue(locked.m_isLocked);
		assertTrue(GameDriver.texts(locked).contains(c_TextManager.m_locked[0].toLowerCase()));
		d.tap(locked);
		// Tapping a locked tile stays on the level scene.
		assertSame(lv,d.scene());

		// a slow upward drag moves the list, within its limits, and leaves no fling
		float x=d.game.GetDeviceWidth()*0.5f, y=700;
		d.game.TouchDown(x,y);
		d.step(1);
		// 10 px every three frames, 100 px in all.
		for(int i=1;i<=10;i++){
			d.game.TouchMove(x,y-i*10);
			d.step(3);
		}
		float dragged=list.m_scrollLayer.p_y();
		assertTrue(""+dragged,dragged<-50);
		d.game.TouchUp(x,y-100);
		d.step(1);
		assertEquals(0,list.m_scrollLayer.m_actionCount);
		// a fast drag flings: an action keeps moving the layer after release, never past the limits
		d.game.TouchDown(x,y);
		d.step(1);
		// 20 px a frame is fast enough to fling.
		for(int i=1;i<=3;i++){
			d.game.TouchMove(x,y-i*20);
			d.step(1);
		}
		d.game.TouchUp(x,y-60);
		d.step(1);
		assertEquals(1,list.m_scrollLayer.m_actionCount);
		float released=list.m_scrollLayer.p_y();
		d.run(3000);
		float end=list.m_scrollLayer.p_y();
		assertTrue(released+" -> "+end,end<released);
		// The fling stops at or above the back scroll limit and removes its action.
		assertTrue(end>=list.m_backScrollLimit && list.m_backScrollLimit<0);
		assertEquals(0,list.m_scrollLayer.m_actionCount);

		d.tap(lv.m_exitButton);
		assertTrue(d.scene() instanceof c_TitleScene);
		c_WordScene ws=d.openLevel(0);
		assertEquals(0,ws.m_level);
		// Reopening level 0 starts at word 2, the first unsolved.
		assertEquals(2,ws.m_wordIndex);
	}
}
