/*
 * Downloads a JSON ad configuration over HTTP, applies its global settings and keeps its ad list,
 * then picks which ad to show. Each ad is keyed by adId in shared preferences, which hold a snooze
 * count: p_chooseNextAd counts every snoozed ad down by one and picks the highest-priority valid
 * ad whose count is zero, while p_setAdClicked and p_snoozeAd set that count to 1000 and 5.
 * Nothing can be chosen until p_parseData succeeds, and the accessors return empty values until an
 * ad is picked.
 */
package selnonor.whats.odd;

class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	String m_dataName="";
	int m_requestId=-1;
	c_ArrayList5 m_requests=(new c_ArrayList5()).m_ArrayList_new();
	boolean m__isReady=false;
	c_ArrayList7 m_ads=null;
	c_JSONObject m_nextAd=null;
	c_JSONObject m_rawAdData=null;
	public final c_AdManager m_AdManager_new(String t_dataPath){
		m_dataName=t_dataPath;
		return this;
	}
	public final int p_init(){
		// requestId starts at -1 and each request is appended, so the returned id matches the
		// request's index in m_requests.
		m_requestId+=1;
		c_HttpRequest t_request=new c_HttpRequest().m_HttpRequest_new2("GET",m_dataURL+m_dataName,this);
		m_requests.p_Add3(t_request);
		t_request.p_Send();
		return m_requestId;
	}
	public final boolean p_isValidAd(c_JSONObject t_ad){
		if(t_ad.p_GetItem2("appId","").length()==0){
			return false;
		}
		// Title and text must exist for the current UI language, e.g. keys title_2 and text_2 when
		// the language id is 2.
		if(t_ad.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		if(t_ad.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		return true;
	}
	public final boolean p_chooseNextAd(){
		if(!m__isReady){
			return false;
		}
		int t_index=-1;
		int t_priority=-1;
		boolean t_dirty=false;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_ad=m_ads.p_Get2(t_i);
			String t_adId=t_ad.p_GetItem2("adId","");
			if(t_adId.length()!=0){
				int t_timesLeft=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
				if(t_timesLeft>0){
					t_timesLeft-=1;
					bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_timesLeft);
					t_dirty=true;
				}else{
					int t_theirPriority=t_ad.p_GetItem3("priority",-1);
					// Strictly greater, so among equal priorities the earliest ad wins. Example: A
					// (priority 3), B (priority 5, count 2) and C (priority 5, count 0) leave B at
					// 1 and pick C.
					if(t_theirPriority>t_priority && p_isValidAd(t_ad)){
						t_index=t_i;
						t_priority=t_theirPriority;
					}
				}
			}
		}
		// Preferences are committed once, after all counters are updated.
		if(t_dirty){
			bb_director.g_sharedPreferences.p_commit(false);
		}
		if(t_index>=0){
			m_nextAd=m_ads.p_Get2(t_index);
			return true;
		}
		return false;
	}
	public final String p_adTitle(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_adText(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_iconUrl(){
		if(m_nextAd!=null){
			String t_iconUrl=m_nextAd.p_GetItem2("icon","");
			if(t_iconUrl.length()==0){
				return "";
			}
			// Relative icon paths are resolved against the data URL; the case-insensitive http
			// check also keeps https URLs as they are.
			if(t_iconUrl.toLowerCase().startsWith("http")==false){
				t_iconUrl=m_dataURL+t_iconUrl;
			}
			return t_iconUrl;
		}
		return "";
	}
	public final String p_appId(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	public final void p_setAdClicked(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),1000);
			bb_director.g_sharedPreferences.p_commit(false);
		}
	}
	public final int p_adCoins(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem3("reward",0);
		}
		return 0;
	}
	public final void p_snoozeAd(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit(false);
		}
	}
	public final void p_parseData(String t_data){
		// Removes any U+FEFF byte order mark before parsing.
		t_data=bb_std_lang.replace(t_data,String.valueOf('\ufeff'),"");
		c_JSONDataItem t_root=c_JSONData.m_ReadJSON(t_data);
		if(t_root.m_dataType==-1){
			bb_std_lang.print("JSON error parsing cloud config data");
			return;
		}
		m_rawAdData=bb_std_lang.as(c_JSONObject.class, t_root);
		// Each global setting is replaced only when its key is present.
		if(m_rawAdData.m_values.p_Contains2("coinRating")){
			bb_.g_canUseCoinsForRating=m_rawAdData.p_GetItem5("coinRating",bb_.g_canUseCoinsForRating);
		}
		if(m_rawAdData.m_values.p_Contains2("adFrequency")){
			bb_.g_networkAdFrequency=m_rawAdData.p_GetItem3("adFrequency",bb_.g_networkAdFrequency);
		}
		if(m_rawAdData.m_values.p_Contains2("firstAdIn")){
			bb_.g_networkAdCountDown=m_rawAdData.p_GetItem3("firstAdIn",bb_.g_networkAdCountDown);
		}
		if(m_rawAdData.m_values.p_Contains2("ads")==false){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_ads=bb_std_lang.as(c_JSONArray.class, m_rawAdData.p_GetItem("ads"));
		if(t_ads==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		m_ads=new c_ArrayList7().m_ArrayList_new();
		c_Enumerator t_enumerator=t_ads.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_item=t_enumerator.p_NextObject();
			m_ads.p_Add5(bb_std_lang.as(c_JSONObject.class, t_item));
		}
		// Set only after the ad list is built, so p_chooseNextAd never reads a missing list.
		m__isReady=true;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		int t_id=0;
		for(int t_i=0;t_i<m_requests.p_Size();t_i=t_i+1){
			if(m_requests.p_Get2(t_i)==t_request){
				t_id=t_i;
				// The slot is nulled rather than removed, keeping later indices, and thus the
				// logged ids, stable.
				m_requests.p_Set4(t_i,null);
				break;
			}
		}
		if(t_request.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_id)+" status: "+String.valueOf(t_request.p_Status()));
		}else{
			p_parseData(t_request.p_ResponseText());
		}
	}
	public final c_AdManager m_AdManager_new2(){
		return this;
	}
}
