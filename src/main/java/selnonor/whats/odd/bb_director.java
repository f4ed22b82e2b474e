package selnonor.whats.odd;

class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static c_SoundManager g_soundManager;
	static c_SharedPreferences g_sharedPreferences;
	static int g_uiLanguageId;
	static c_ArrayList g_sceneStack;
	static float g_scrollThreshold;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	/**
	 * Makes the scene the active one; the old scene is dropped, so nothing is kept on the stack.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_pauseOld,boolean t_resumeNew){
		// With no active scene, or with pauseOld false, the old scene gets no pause call.
		if(g_activeScene!=null && t_pauseOld){
			g_activeScene.p_onPause();
		}
		g_activeScene=t_scene;
		if(t_resumeNew){
			t_scene.p_onResume();
		}
		// Flags the screen for a redraw after the switch.
		g_invalidated=true;
	}
}
