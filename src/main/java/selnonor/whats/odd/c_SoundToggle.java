package selnonor.whats.odd;

/**
 * The sound on/off button: state 0 shows the off icon, 1 the on icon. A tap switches the sound
 * manager and saves the choice as sound_enabled.
 */
class c_SoundToggle extends c_ToggleButton{
	public final c_SoundToggle m_SoundToggle_new(float t_width,float t_height){
		super.m_ToggleButton_new(t_width,t_height,new String[]{"images/sound_off.png","images/sound_on.png"},new float[]{0.5f,0.5f},new int[][]{c_UIGraphics.m_COLOR_GREY_128,c_UIGraphics.m_COLOR_WHITE});
		return this;
	}
	public final boolean p_receiveInput(){
		if(!super.p_receiveInput()){
			return false;
		}
		// Reads the state as the parent's handling left it; 1 is the on icon.
		boolean t_on=p_state2()==1;
		bb_director.g_soundManager.p_soundEnabled(t_on);
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_on);
		// Committed at once, so a later start reads the choice back.
		bb_director.g_sharedPreferences.p_commit(false);
		if(t_on){
			// Plays only when switching on; with sound off, p_playSound would return without
			// playing.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		}
		return true;
	}
}
