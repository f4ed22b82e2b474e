package selnonor.whats.odd;

/**
 * Plays the game's sounds by id on free channels, at the master volume, when sound is enabled.
 */
class c_SoundManager{
	/**
	 * Sound ids index this array directly, so an id must be 0..7. A slot stays null until loaded.
	 */
	c_Sound[] m_sounds=new c_Sound[8];
	boolean m_soundEnabled=true;
	boolean m_musicEnabled=true;
	float m_soundVolume=1.0f;
	float m_musicVolume=1.0f;
	int m_nextChannel=0;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_loadSound(int t_id,String t_path){
		m_sounds[t_id]=bb_audio.g_LoadSound(t_path);
	}
	public final void p_soundEnabled(boolean t_on){
		m_soundEnabled=t_on;
	}
	public final boolean p_soundEnabled2(){
		return m_soundEnabled;
	}
	public final void p_musicEnabled(boolean t_on){
		m_musicEnabled=t_on;
	}
	public final void p_masterSoundVolume(float t_volume){
		m_soundVolume=t_volume;
	}
	public final void p_masterMusicVolume(float t_volume){
		m_musicVolume=t_volume;
	}
	/**
	 * A negative channel takes the next of channels 0..7 in turn.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		// With sound off or the id never loaded, nothing plays and the channel rotation does not
		// move.
		if(!m_soundEnabled || m_sounds[t_id]==null){
			return;
		}
		if(t_channel<0){
			t_channel=m_nextChannel;
			// Channels rotate: after 7 comes 0, so a ninth quick sound reuses the first channel.
			m_nextChannel=(m_nextChannel+1)%8;
		}
		// The per-call volume is scaled by the master volume, so 0.5 at a master of 0.8 plays at
		// 0.4.
		bb_audio.g_SetChannelVolume(t_channel,t_volume*m_soundVolume);
		bb_audio.g_PlaySound(m_sounds[t_id],t_channel,0);
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		// Music that is switched off stays silent on resume.
		if(m_musicEnabled){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
	}
	/**
	 * Stops the music when it has been switched off.
	 */
	public final void p_syncMusicState(){
		if(!m_musicEnabled){
			bb_audio.g_StopMusic();
		}
	}
}
