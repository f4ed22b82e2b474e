package selnonor.whats.odd;

/**
 * Base of every JSON value. m_dataType: -1 error, 1 object, 2 array, 3 float, 4 integer,
 * 5 string, 6 bool, 7 null. The conversions give 0, 0.0, false and the JSON text unless a value
 * class knows better.
 */
abstract class c_JSONDataItem{
	/**
	 * Starts as 7 (null); each value class sets its own type in its constructor.
	 */
	int m_dataType=7;
	public abstract String p_ToJSONString();
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return .0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
