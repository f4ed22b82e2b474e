package selnonor.whats.odd;

import static org.junit.Assert.*;
import org.junit.Test;

public class ScratchTest{
	@Test
	public void playThrough() throws Exception{
		GameDriver d=new GameDriver().start();
		assertTrue(d.scene() instanceof c_LanguageScene);
		c_LanguageScene ls=(c_LanguageScene)d.scene();
		d.tap(ls.m_buttons[0]);
		assertTrue(d.scene() instanceof c_TitleScene);
		c_TitleScene ts=(c_TitleScene)d.scene();
		d.tap(ts.m_playButton);
		assertTrue(d.scene() instanceof c_LevelScene);
		c_LevelScene lv=(c_LevelScene)d.scene();
		d.tap(lv.m_levelList.m_tiles.p_Get2(0));
		assertTrue(d.scene().getClass().getName(), d.scene() instanceof c_WordScene);
		c_WordScene ws=(c_WordScene)d.scene();
		d.run(1000);
		assertTrue(ws.m_helpPopup.p_visible());
		d.tap(ws.m_helpPopup.m_okButton);
		d.run(1000);
		assertFalse(ws.m_helpPopup.p_visible());
		String word=ws.m_wordArea.m_wordNoSpaces;
		System.out.println("word "+word);
		for(int i=0;i<word.length();i++){
			for(int t=0;t<14;t++){
				c_Place pl=ws.m_tileArea.m_places[t];
				if(pl.m_tile!=null && pl.m_tile.p_visible() && pl.m_tile.m_index==i){ d.tap(pl); break; }
			}
			d.run(1000);
		}
		d.run(2000);
		assertEquals(1,ws.m_wordArea.m_status);
		assertTrue(ws.m_tileArea.m_nextButton.p_visible());
		System.out.println("coins "+c_Data.m_getCoinCount());
		javax.imageio.ImageIO.write(d.game._canvas,"png",new java.io.File("/tmp/word.png"));
		d.tap(ws.m_tileArea.m_nextButton);
		d.run(1000);
		javax.imageio.ImageIO.write(d.game._canvas,"png",new java.io.File("/tmp/word2.png"));
		System.out.println("saved "+d.saved());
	}
}
