/*
 * Holds the game's static tables (words per level, store SKUs with coins and prices, costs and
 * scores) and one persistent JSON object of player progress. Load reads it from shared preferences
 * through Base64 and XORCipher decoding, and save reverses this. The top level stores "l"
 * language, "c" coins and "r" rated, plus one "lp_<language>" pack per language holding
 * "l_<level>" unlock flags and "w_<word>" entries with "s" status and "l" reveal count. m_loadData
 * must run first, and the pack accessors need a language set. m_loadWordData fills m_wordData from
 * a word's data.txt.
 */
package selnonor.whats.odd;

//Model Interface
class c_Data{
	static String[] m_seedExceptions;
	static int[] m_langActive;
	static String[] m_langKey;
	static String[][] m_words;
	static int[] m_UNLOCK_THRESHOLD;
	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	static int[] m_revealCost;
	static int[] m_removeCost;
	static int[] m_points;
	static int[] m_bonus;
	static c_StringMap4 m_wordData;
	static c_JSONObject m_data;
	/**
	 * Creates and stores an empty pack when none exists, so later edits to it persist in m_data.
	 */
	public static c_JSONObject m_getLangPack(){
		String t_key="lp_"+String.valueOf(bb_director.g_uiLanguageId);
		if(m_data.m_values.p_Contains2(t_key)){
			return bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_key));
		}
		c_JSONObject t_lp=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem(t_key,t_lp);
		return t_lp;
	}
	static c_JSONObject m_langPack;
	public static void m_loadData(){
		String t_dataString=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// An empty stored value means no saved data, parsed as an empty object.
		if(t_dataString.length()==0){
			t_dataString="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_dataString));
		// Without a stored language the id is -1 and no pack is loaded until m_setLanguage.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack();
		}
	}
	/**
	 * Level 0 is always unlocked; other levels default to 0 (locked) when no flag is stored.
	 */
	public static int m_getLevelStatus(int t_level){
		if(t_level==0){
			return 1;
		}
		return m_langPack.p_GetItem3("l_"+String.valueOf(t_level),0);
	}
	public static boolean m_allLevelsUnlocked(){
		for(int t_t=0;t_t<bb_std_lang.length(m_words);t_t=t_t+1){
			if(m_getLevelStatus(t_t)==0){
				return false;
			}
		}
		return true;
	}
	/**
	 * Returns null for a word that has no saved entry yet.
	 */
	public static c_JSONObject m_getWordData(int t_level,int t_index){
		String t_key="w_"+m_words[t_level][t_index];
		if(m_langPack.m_values.p_Contains2(t_key)){
			return bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(t_key));
		}
		return null;
	}
	public static int m_getWordStatus(c_JSONObject t_data){
		return t_data.p_GetItem3("s",0);
	}
	/**
	 * A locked level reports 0 regardless of saved words; only status 1 counts as done.
	 */
	public static int m_getDoneCount(int t_level){
		if(m_getLevelStatus(t_level)==0){
			return 0;
		}
		int t_result=0;
		for(int t_t=0;t_t<bb_std_lang.length(m_words[t_level]);t_t=t_t+1){
			c_JSONObject t_wd=m_getWordData(t_level,t_t);
			if(t_wd!=null){
				if(m_getWordStatus(t_wd)==1){
					t_result+=1;
				}
			}
		}
		return t_result;
	}
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	public static String[] m_getAllSkus(){
		// The result length follows m_skuCoins, with m_sku read at each index.
		String[] t_skus=bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		for(int t_si=0;t_si<bb_std_lang.length(m_skuCoins);t_si=t_si+1){
			t_skus[t_si]=m_getSku(t_si);
		}
		return t_skus;
	}
	public static void m_setLanguage(int t_index){
		// Indexes outside 0..5 are ignored; a valid one updates memory but is only persisted by
		// m_saveData.
		if(t_index>=0 && t_index<=5){
			bb_director.g_uiLanguageId=t_index;
			m_data.p_AddPrim2("l",t_index);
			m_langPack=m_getLangPack();
		}
	}
	public static void m_saveData(){
		String t_encodedDataString=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_encodedDataString);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static int m_getLevelCount(){
		return bb_std_lang.length(m_words);
	}
	public static int m_getWordCount(int t_level){
		return bb_std_lang.length(m_words[t_level]);
	}
	/**
	 * Resets only the current language's pack; coins, rating and other languages are kept.
	 */
	public static void m_eraseData(){
		m_langPack=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(bb_director.g_uiLanguageId),m_langPack);
		m_saveData();
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("c",0);
	}
	public static void m_loadWordData(int t_level,int t_index){
		m_wordData.p_Clear();
		String t_wordId=m_words[t_level][t_index];
		m_wordData.p_Add8("id",t_wordId);
		String t_wordFolder="images/words/"+t_wordId+"/";
		m_wordData.p_Add8("folder",t_wordFolder);
		String t_dataString=bb_app.g_LoadString(t_wordFolder+"data.txt");
		String[] t_dataLines=bb_std_lang.split(t_dataString,"\n");
		for(int t_ind=0;t_ind<bb_std_lang.length(t_dataLines);t_ind=t_ind+1){
			String t_currLine=t_dataLines[t_ind].trim();
			// A one-character line is the answer; a "key:value" line sets the word when its
			// lowercased key equals the current language key. Lines with more than one colon are
			// skipped, and a later match overwrites an earlier one.
			if(t_currLine.length()>=1){
				if(t_currLine.length()==1){
					m_wordData.p_Set7("answer",t_currLine);
				}else{
					String[] t_lang=bb_std_lang.split(t_currLine,":");
					if(bb_std_lang.length(t_lang)==2){
						if(t_lang[0].trim().toLowerCase().compareTo(m_langKey[bb_director.g_uiLanguageId])==0){
							m_wordData.p_Set7("word",t_lang[1].trim().toUpperCase());
						}
					}
				}
			}
		}
	}
	/**
	 * Drops every character that appears in t_space, e.g. ("RED APPLE", " ") gives "REDAPPLE".
	 */
	public static String m_getWordNoSpaces(String t_word,String t_space){
		String t_result="";
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			boolean t_isSpace=false;
			for(int t_j=0;t_j<t_space.length();t_j=t_j+1){
				if(t_word.charAt(t_i)==t_space.charAt(t_j)){
					t_isSpace=true;
					break;
				}
			}
			if(!t_isSpace){
				t_result=t_result+bb_std_lang.slice(t_word,t_i,t_i+1);
			}
		}
		return t_result;
	}
	/**
	 * Returns the character code of the first letter, or of the second for words in the exception
	 * list.
	 */
	public static int m_getSeed(String t_wordNoSpaces){
		for(int t_i=0;t_i<bb_std_lang.length(m_seedExceptions);t_i=t_i+1){
			if(t_wordNoSpaces.compareTo(m_seedExceptions[t_i])==0){
				return t_wordNoSpaces.charAt(1);
			}
		}
		return t_wordNoSpaces.charAt(0);
	}
	public static int m_getSpaceCount(String t_word,String t_space){
		int t_result=0;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			for(int t_j=0;t_j<t_space.length();t_j=t_j+1){
				if(t_word.charAt(t_i)==t_space.charAt(t_j)){
					t_result+=1;
					break;
				}
			}
		}
		return t_result;
	}
	/**
	 * Scans from t_index+1 for the first word with no entry or status 0, and returns the word
	 * count when none remains. Example: statuses [1,1,0] from index 0 gives 2.
	 */
	public static int m_getNextUnsolved(int t_level,int t_index){
		c_JSONObject t_wd;
		do{
			t_index+=1;
			if(t_index>=bb_std_lang.length(m_words[t_level])){
				return bb_std_lang.length(m_words[t_level]);
			}
			t_wd=m_getWordData(t_level,t_index);
			if(t_wd==null){
				return t_index;
			}
		}while(!(m_getWordStatus(t_wd)==0));
		return t_index;
	}
	/**
	 * Replaces the whole entry, so any other fields of the old entry are lost.
	 */
	public static void m_updateWordStatus(int t_level,int t_index,int t_val,int t_revealCount){
		String t_key="w_"+m_words[t_level][t_index];
		c_JSONObject t_wd=new c_JSONObject().m_JSONObject_new();
		t_wd.p_AddPrim2("s",t_val);
		t_wd.p_AddPrim2("l",t_revealCount);
		m_langPack.p_AddItem(t_key,t_wd);
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	/**
	 * Negative amounts subtract without a floor; nothing is saved here.
	 */
	public static void m_addCoins(int t_val){
		m_data.p_AddPrim2("c",m_getCoinCount()+t_val);
	}
	public static void m_setRated(boolean t_on){
		m_data.p_AddPrim("r",t_on);
	}
	/**
	 * Returns false when already unlocked, which is always the case for level 0.
	 */
	public static boolean m_unlockLevel(int t_level){
		if(m_getLevelStatus(t_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
	/**
	 * Returns -1 for an unknown SKU, which m_getSkuCoins turns into 0 coins.
	 */
	public static int m_getSkuIndex(String t_sku){
		for(int t_si=0;t_si<bb_std_lang.length(m_sku);t_si=t_si+1){
			if(m_sku[t_si].compareTo(t_sku)==0){
				return t_si;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_skuIndex=m_getSkuIndex(t_sku);
		if(t_skuIndex>=0){
			return m_skuCoins[t_skuIndex];
		}
		return 0;
	}
}
