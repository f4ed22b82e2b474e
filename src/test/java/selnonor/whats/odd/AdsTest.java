/*
 * Tests the ad flow against a local HTTP server that serves files from stubs/ads, so the ad
 * manager downloads its data and icons over real sockets. The first two tests start the game with
 * that server's URL, wait for the ad manager to report ready, then check the title banner and the
 * dialog shown on leaving a word. The third test uses no server, feeds ad JSON to the manager
 * directly and checks how the next ad is chosen.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import org.junit.*;

public class AdsTest{
	HttpServer server;
	String url;
	GameDriver d;

	@Before
	public void serveStubAds() throws Exception{
		// Port 0 lets the system pick a free port; the real port is read back into url once the
		// server runs.
		server=HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),0),0);
		server.createContext("/",t_ex->{
			// The request path is resolved under stubs/ads and normalized; the startsWith check
			// turns away any path that climbs out of that folder, and a missing or non-regular
			// file gets a 404.
			Path t_f=Paths.get("stubs/ads",t_ex.getRequestURI().getPath()).normalize();
			byte[] t_body=t_f.startsWith("stubs/ads") && Files.isRegularFile(t_f) ? Files.readAllBytes(t_f) : null;
			// A length of -1 tells HttpServer that no body follows.
			t_ex.sendResponseHeaders(t_body==null ? 404 : 200,t_body==null ? -1 : t_body.length);
			if(t_body!=null){
				t_ex.getResponseBody().write(t_body);
			}
			t_ex.close();
		});
		server.start();
		url="http://127.0.0.1:"+server.getAddress().getPort()+"/";
	}

	@After
	public void stop(){
		server.stop(0);
	}

	/** Steps the game until the condition holds, giving the background threads real time. */
	void until(java.util.function.BooleanSupplier t_ok) throws Exception{
		// Up to 300 rounds of one frame plus a 10 ms sleep, about three seconds of wall time,
		// before the final assert fails.
		for(int t_i=0;t_i<300 && !t_ok.getAsBoolean();t_i++){
			d.step(1);
			Thread.sleep(10);
		}
		assertTrue(t_ok.getAsBoolean());
	}

	@Test
	public void titleBannerShowsTheBestAdWithItsIconAndInstallShowsTheNext() throws Exception{
		d=new GameDriver().start(url);
		d.pickLanguage(0);
		// Progress is saved before the restart so that the second start reads it.
		c_Data.m_updateWordStatus(0,0,1,0);
		c_Data.m_saveData();
		d=d.restart(url);
		c_TitleScene ts=(c_TitleScene)d.scene();
		until(()->bb_.g_adManager.m__isReady);
		d.run(1000);
		c_AdArea ad=ts.m_adArea;
		assertTrue(ad.p_visible());
		assertEquals("Puzzle Box",ad.m_titleLabel.m_text);
		assertEquals("Slide the pieces into place.",ad.m_descLabel.m_text);
		until(()->ad.m_icon!=null);
		// tapOut captures System.out, so the install tap is checked by its printed open url line;
		// the banner then shows the next ad's title and the scene stays the title.
		String out=d.tapOut(ad.m_installButton);
		assertTrue(out,out.contains("open url: market://details?id=selnonor.example.puzzle"));
		assertEquals("Word Hunt",ad.m_titleLabel.m_text);
		assertTrue(d.scene()==ts);
	}

	@Test
	public void leavingAWordShowsTheAdDialog() throws Exception{
		d=new GameDriver().start(url);
		d.pickLanguage(0);
		c_WordScene ws=d.word(0);
		until(()->bb_.g_adManager.m__isReady);
		int coins=c_Data.m_getCoinCount();
		d.tap(ws.m_exitButton);
		d.run(500);
		assertTrue(ws.m_adDialog.p_visible());
		assertEquals("Puzzle Box",ws.m_adDialog.m_headerLabel.m_text);
		String out=d.tapOut(ws.m_adDialog.m_downloadButton);
		assertTrue(out,out.contains("open url: market://details?id=selnonor.example.puzzle"));
		// Downloading from the dialog adds 50 coins and returns to the level list.
		assertEquals(coins+50,c_Data.m_getCoinCount());
		assertTrue(d.scene() instanceof c_LevelScene);

		ws=d.word(0);
		d.tap(ws.m_exitButton);
		d.run(500);
		assertEquals("Word Hunt",ws.m_adDialog.m_headerLabel.m_text);
		// Remind later pays no coins and leaves ad_words at 5.
		d.tap(ws.m_adDialog.m_remindButton);
		d.run(500);
		assertTrue(d.scene() instanceof c_LevelScene);
		assertEquals(5,bb_director.g_sharedPreferences.p_GetItem3("ad_words",0));
		assertEquals(coins+50,c_Data.m_getCoinCount());
	}

	@Test
	public void chooseNextAdPicksByPrioritySkipsIncompleteAdsAndCountsSnoozesDown() throws Exception{
		d=new GameDriver().start();
		d.pickLanguage(1);
		// Language 1 is active, so notext (title_1 only) and notitle (text_1 only) are skipped
		// despite priorities 9 and 8; low, at 2, never beats mid, at 4.
		bb_.g_adManager.p_parseData("{\"ads\":["
			+"{\"adId\":\"notext\",\"appId\":\"x\",\"priority\":9,\"title_1\":\"T\",\"text_0\":\"t\"},"
			+"{\"adId\":\"notitle\",\"appId\":\"x\",\"priority\":8,\"title_0\":\"T\",\"text_1\":\"t\"},"
			+"{\"adId\":\"snoozed\",\"appId\":\"s\",\"priority\":7,\"title_1\":\"S\",\"text_1\":\"s\"},"
			+"{\"adId\":\"low\",\"appId\":\"l\",\"priority\":2,\"title_1\":\"L\",\"text_1\":\"l\"},"
			+"{\"adId\":\"mid\",\"appId\":\"m\",\"priority\":4,\"title_1\":\"M\",\"text_1\":\"m\"}]}");
		// A preference keyed by the ad id snoozes it: each choice counts it down by one and saves
		// it, so with 2 mid wins twice, the count reaches 0, and snoozed, priority 7, wins the
		// third round.
		bb_director.g_sharedPreferences.p_AddPrim2("snoozed",2);
		String[] picks=new String[3];
		for(int i=0;i<3;i++){
			assertTrue(bb_.g_adManager.p_chooseNextAd());
			picks[i]=bb_.g_adManager.p_adTitle();
			if(i==0){
				assertEquals(1,bb_director.g_sharedPreferences.p_GetItem3("snoozed",-1));
				assertTrue(d.saved().contains("\"snoozed\":1"));
			}
		}
		assertArrayEquals(new String[]{"M","M","S"},picks);
		assertEquals(0,bb_director.g_sharedPreferences.p_GetItem3("snoozed",-1));
	}
}
