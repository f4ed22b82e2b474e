/*
 * Static tables of interface text that other classes read by language id, as the title scene does
 * with bb_director.g_uiLanguageId.
 */
package selnonor.whats.odd;

class c_UIText
{
	/**
	 * Read as m_play[bb_director.g_uiLanguageId], so each of the one-dimensional tables used that
	 * way needs an entry at every language id the app can select.
	 */
	static String[] m_play;
	static String[] m_language;
	static String[] m_languageLabel;
	static String[] m_reset;
	static String[] m_eraseWarning;
	static String[] m_cancel;
	static String[] m_cancelled;
	static String[] m_level;
	static String[] m_chooseLevel;
	static String[] m_rate;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[] m_remind;
	static String[] m_help;
	static String[] m_success;
	static String[] m_error;
	static String[] m_solved;
	static String[] m_rules;
	static String[] m_of;
	static String[] m_bonus;
	static String[] m_get;
	static String[] m_free;
	static String[] m_getCoins;
	static String[] m_coins;
	static String[] m_ok;
	static String[] m_install;
	static String[] m_nxt;
	static String[] m_nextLevelUnlocked;
	static String[][] m_bravoText;
	
	static String[][] m_iapMsg;
	static String[] m_pbPricePrefix;
		
}
