/*
 * Passes input queries to the shared input device; a touch is read as the key KEY_TOUCH0 plus the
 * finger index.
 */
package selnonor.whats.odd;

class bb_input{
	static BBInputDevice g_device;
	public static int g_KeyHit(int t_key){
		return g_device.KeyHit(t_key);
	}
	public static int g_TouchHit(int t_index){
		return g_device.KeyHit(BBInputDevice.KEY_TOUCH0+t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.KeyDown(BBInputDevice.KEY_TOUCH0+t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.TouchY(t_index);
	}
	/**
	 * Joystick buttons are keys 256 and up, 32 per unit.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		// E.g. button 3 on unit 1 is 256|32|3 = 291; button numbers must stay below 32 so they do
		// not spill into the next unit.
		return g_device.KeyHit(256|t_unit<<5|t_button);
	}
}
