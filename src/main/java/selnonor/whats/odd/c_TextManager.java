/*
 * Declares static one- and two-dimensional string tables on a c_UIText subtype; none are assigned
 * here.
 */
package selnonor.whats.odd;

class c_TextManager extends c_UIText{
	static String[] m_helpText;
	static String[] m_inProgress;
	static String[] m_locked;
	static String[] m_word;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_pbBigText;
}
