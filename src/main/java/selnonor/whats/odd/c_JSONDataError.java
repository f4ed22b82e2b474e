package selnonor.whats.odd;

/**
 * What c_JSONData.m_ReadJSON returns for a broken or empty text (m_dataType -1).
 */
class c_JSONDataError extends c_JSONDataItem{
	String m_errorMessage="";
	public c_JSONDataError(){
		// Type -1; c_JSONObject's getters treat it as absent.
		m_dataType=-1;
	}
	public final c_JSONDataError m_JSONDataError_new(String t_errorMessage){
		m_errorMessage=t_errorMessage;
		return this;
	}
	public String p_ToJSONString(){
		// Written as null so that an error item never breaks the output.
		return "null";
	}
	/**
	 * Gives the message, not the JSON text.
	 */
	public String p_ToString(){
		return m_errorMessage;
	}
}
