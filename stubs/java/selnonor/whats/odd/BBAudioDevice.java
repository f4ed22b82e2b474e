package selnonor.whats.odd;

/**
 * Stand-in for the host's audio device: silent. It loads a sample only when its data file exists
 * and plays nothing.
 */
class BBAudioDevice{
	BBSample LoadSample(String t_path){
		try(java.io.InputStream t_in=BBGame.OpenData(t_path)){
			return t_in==null ? null : new BBSample();
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	void PlaySample(BBSample t_sample,int t_channel,int t_flags){
	}
	void SetVolume(int t_channel,float t_volume){
	}
	void PauseMusic(){
	}
	void ResumeMusic(){
	}
	void StopMusic(){
	}
}
