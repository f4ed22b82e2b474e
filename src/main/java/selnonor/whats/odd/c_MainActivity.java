/*
 * Runs the app lifecycle and passes it on to the director's active scene. Creation sets up the
 * sound manager from stored preferences. Suspend and resume toggle m__isPaused and switch between
 * the paused and normal update rates, but the active scene can veto either change. Each update
 * always delivers input, including while paused, and skips only the scene update. Rendering can
 * skip frames when drawing is limited to invalidated frames.
 */
package selnonor.whats.odd;

class c_MainActivity extends c_App{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the larger device side, so a 1920x1080 device gives 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_allowMusic){
		// A false result from the scene's p_onPause cancels the pause. With no active scene, the
		// pause goes ahead.
		if(!m__isPaused && (bb_director.g_activeScene!=null?bb_director.g_activeScene.p_onPause():true)){
			m__isPaused=true;
			if(bb_director.g_soundManager!=null && t_allowMusic){
				bb_director.g_soundManager.p_syncMusicState();
				bb_director.g_soundManager.p_pauseMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_allowMusic){
		if(!m__isPaused){
			return;
		}
		if((bb_director.g_activeScene!=null?bb_director.g_activeScene.p_onResume():true)){
			m__isPaused=false;
			if(bb_director.g_soundManager!=null && t_allowMusic){
				bb_director.g_soundManager.p_resumeMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		}
		// This is set even when the scene refuses to resume, so the next frame is drawn.
		bb_director.g_invalidated=true;
	}
	public final int p_OnResume(){
		// Resetting the timestamp keeps the suspended interval out of the next elapsed time.
		this.m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			int t_i=0;
			// Scenes on the stack are relaid out too, not only the active one.
			while(t_i<bb_director.g_sceneStack.p_Size()){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
				t_i=t_i+1;
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			this.m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentUpdateTime=bb_app.g_Millisecs();
		// Elapsed time is scaled by the accelerator, so 20 ms at 1.5 becomes 30.
		int t_elapsed=(int)((t_currentUpdateTime-this.m__lastUpdateTime)*this.m__accelerator);
		this.m__lastUpdateTime=t_currentUpdateTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// The back flag is cleared after the input pass, so an unconsumed back press lasts one
		// update only.
		this.m__isBackPressed=false;
		if(this.m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_elapsed);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_draw=true;
			// Without invalidation, keep drawing for up to 300 more frames before skipping
			if(bb_director.g_onlyDrawInvalidated){
				if(!bb_director.g_invalidated && this.m__drawCount>=300){
					t_draw=false;
				}
				// The counter stops at 300, and any invalidation resets it to 0.
				if(bb_director.g_invalidated){
					this.m__drawCount=0;
				}else{
					if(this.m__drawCount<300){
						this.m__drawCount=this.m__drawCount+1;
					}
				}
			}
			if(t_draw){
				bb_director.g_activeScene.p_draw();
				// The flag is cleared only after an actual draw.
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * Passing true clears the flag, so later checks in the same update see false.
	 */
	public final boolean p_isBackPressed(boolean t_consume){
		boolean t_bp=this.m__isBackPressed;
		if(t_consume){
			this.m__isBackPressed=false;
		}
		return t_bp;
	}
}
