/*
 * Wraps the shared audio device g_device: loading a sample into a c_Sound (null when loading
 * fails), playback, per-channel volume, and pausing, resuming and stopping music. g_PlaySound
 * ignores a null sound, so a failed load can be passed straight in.
 */
package selnonor.whats.odd;

class bb_audio{
	static BBAudioDevice g_device;
	public static c_Sound g_LoadSound(String t_path){
		BBSample t_sample=g_device.LoadSample(t_path);
		if(t_sample==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_sample);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
	public static int g_PauseMusic(){
		g_device.PauseMusic();
		return 0;
	}
	public static int g_ResumeMusic(){
		g_device.ResumeMusic();
		return 0;
	}
	public static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
}
