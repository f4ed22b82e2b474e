package selnonor.whats.odd;

/**
 * The saved settings: a JSON object read from the host's save-state text at start and written
 * back whole by p_commit.
 */
class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	/**
	 * A missing, broken or non-object save starts empty.
	 */
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=(new c_SharedPreferences()).m_SharedPreferences_new();
		// Null unless the parsed save is a JSON object.
		c_JSONObject t_saved=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadState()));
		if(t_saved!=null){
			// Shares the parsed object's value map.
			t_prefs.m_values=t_saved.m_values;
		}
		return t_prefs;
	}
	/**
	 * Always writes at once; t_async is ignored.
	 */
	public final void p_commit(boolean t_async){
		// The whole object is written each time.
		bb_app.g_SaveState(p_ToJSONString());
	}
}
