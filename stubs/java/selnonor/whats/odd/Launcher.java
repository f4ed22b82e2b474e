package selnonor.whats.odd;

/**
 * Stand-in for the host's launcher, doing the host's part only: make the game host, run the
 * program's init, point the ad manager at the ads-URL setting (-Dads.url=...) when given, run
 * the program's main, then start the loop.
 */
public class Launcher{
	public static void main(String[] t_args){
		new BBGame();
		bb_.bbInit();
		String t_adsUrl=System.getProperty("ads.url");
		if(t_adsUrl!=null){
			c_AdManager.m_dataURL=t_adsUrl;
		}
		bb_.bbMain();
		BBGame.Game().Run();
	}
}
