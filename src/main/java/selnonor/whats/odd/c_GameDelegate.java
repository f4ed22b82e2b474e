/*
 * Forwards each host call to the global app object; on start it first copies the device size and
 * the graphics, input and audio devices into globals, and it wraps each render call between the
 * begin and end render calls.
 */
package selnonor.whats.odd;

/**
 * What the host calls: it hands the game's start, frames, pauses and keys on to the app.
 */
class c_GameDelegate extends BBGameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void StartGame(){
		// These globals are filled before p_OnCreate, so the app can already use them while it
		// sets up.
		bb_app.g__devWidth=bb_app.g__game.GetDeviceWidth();
		bb_app.g__devHeight=bb_app.g__game.GetDeviceHeight();
		bb_graphics.g_device=bb_app.g__game._graphics;
		bb_input.g_device=bb_app.g__game._input;
		bb_audio.g_device=bb_app.g__game._audio;
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		bb_input.g_device.EndUpdate();
	}
	public final void RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	public final void BackPressed(){
		bb_app.g__app.p_OnBack();
	}
	public final void CloseGame(){
		bb_app.g__app.p_OnClose();
	}
}
