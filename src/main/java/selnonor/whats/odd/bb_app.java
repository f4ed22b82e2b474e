/*
 * Holds the app-wide objects and the device size, and passes timing, quitting, text loading and
 * saved-state calls to the shared BBGame in g__game. g__game must be set before any of these are
 * called. The int-returning wrappers return 0, except the size and time getters.
 */
package selnonor.whats.odd;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
}
