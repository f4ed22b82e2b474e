/*
 * Holds shared colour arrays and the device's safe-area insets. The insets are loaded from
 * nuts.getSafeAreaInsets on first use when the stored array's length is 0. Index 0 is the top
 * inset and index 1 is the bottom, and the safe height is the device height minus both.
 */
package selnonor.whats.odd;

class c_UIGraphics
{
	
	static float[] m_SAFE_MARGINS;
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_64;
	
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS = nuts.getSafeAreaInsets();
	}
	
	public static float m_SAFE_BOTTOM(){
		if( (bb_std_lang.length(m_SAFE_MARGINS)==0) ){
			m_initSafeMargins();
		}
		 return m_SAFE_MARGINS[1];
	}
	
	public static float m_SAFE_TOP(){
		if( (bb_std_lang.length(m_SAFE_MARGINS)==0) ){
			m_initSafeMargins();
		}
		 return m_SAFE_MARGINS[0];
	}

	public static float m_SAFE_HEIGHT(){
		return bb_app.g_DeviceHeight() - m_SAFE_TOP() - m_SAFE_BOTTOM();
	}
}
