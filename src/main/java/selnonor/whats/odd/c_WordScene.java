/*
 * Runs the screen where the player solves one word: m_WordScene_new builds a header with level and
 * word labels, an exit button and a coin counter, then a picture area, a word area and a tile
 * area, plus star emitters and hidden help and purchase dialogs. p_initWith loads a word from
 * c_Data and resets the areas, and it is called again on the same scene as play moves between
 * words. p_receiveInput gives any visible popup or dialog priority in a fixed order before it
 * handles back keys and touches on the areas. Dialog presses return through p_onButtonPressed and
 * store results through p_onPurchaseComplete. p_onWordFound records progress, pays coins and may
 * unlock the next level. m_isRevisiting and m_wordStatusSaved together decide whether p_exitScene2
 * still has to save the word before returning to the level scene.
 */
package selnonor.whats.odd;

//word scene
class c_WordScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener{
	c_PicArea m_picArea;
	c_WordArea m_wordArea;
	c_TileArea m_tileArea;
	c_Label m_levelLabel;
	c_Label m_wordLabel;
	c_Node2d m_exitButton;
	c_CoinCounter m_coinCounter;
	/**
	 * Four star particle emitters; within this class only index 0 is fired, from p_onWordFound at
	 * the coin counter.
	 */
	c_Emitter[] m_starEmitters;
	c_PictureHelpDialog m_helpDialog;
	c_PurchaseDialog m_purchaseDialog;
	//current level & word
	int m_level,m_wordIndex;
	/**
	 * When true, solving, skipping or leaving never writes word status, and solving pays no coins
	 * and unlocks nothing. p_startNextWord then steps to the next index rather than to the next
	 * unsolved word.
	 */
	boolean m_isRevisiting;
	String m_word;
	/**
	 * Set after the current word's status has been written on solve or skip, so p_exitScene2 does
	 * not write it twice; p_initWith clears it for every new word.
	 */
	boolean m_wordStatusSaved;
	
	/**
	 * Both stay null until needed: the help popup is built only for the first word of level 0, and
	 * the message popup on the first purchase message, hence the null checks in p_receiveInput.
	 */
	c_TextPopup m_helpPopup,m_msgPopup;
	/**
	 * Built only when the level runs out of words or an ad is chosen, so both are null before
	 * then.
	 */
	c_RateUsDialog m_rateUsDialog;
	c_AdDialog m_adDialog;
	
	/**
	 * Only sets defaults; m_WordScene_new must run next to create the child nodes that the other
	 * methods use.
	 */
	public c_WordScene(){
		m_picArea=null;
		m_wordArea=null;
		m_tileArea=null;
		m_levelLabel=null;
		m_wordLabel=null;
		m_exitButton=null;
		m_coinCounter=null;
		m_starEmitters=new c_Emitter[4];//4 emitters 
		m_helpDialog=null;
		m_purchaseDialog=null;
		m_level=0;
		m_wordIndex=0;
		m_isRevisiting=false;
		m_word="";
		m_wordStatusSaved=false;
		m_helpPopup=null;
		m_msgPopup=null;
		m_rateUsDialog=null;
		m_adDialog=null;		
	}
	
	/**
	 * Lays the scene out top to bottom from the safe top: header, picture area, word area, then a
	 * tile area that fills the rest down to the safe bottom. Returns this for chaining.
	 */
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		//bg
		c_Sprite bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		bg.p_setSize(p_width(),p_height(),true,true);
		bg.p_setColor2(c_ImageManager.m_COLOR_BG);
		bg.p_setAnchorPoint(0,0);
		p_addChild(bg);
		//header
		c_Node2d header=new c_Node2d().m_Node2d_new();
		header.p_setSize(p_width(),p_safeHeight()*0.075f,true,true);
		header.p_setAnchorPoint(0,0);
		header.p_setPosition(0,p_safeTopY());
		p_addChild(header);
		//pic area
		m_picArea=new c_PicArea().m_PicArea_new(bb_math.g_Min2(p_safeHeight()*0.55f,p_width()));
		m_picArea.p_setPosition(p_width()*0.5f,header.p_bottom()+p_safeHeight()*0.55f*0.5f);
		p_addChild(m_picArea);
		//word area
		m_wordArea=new c_WordArea().m_WordArea_new(p_width(),p_safeHeight()*0.12f);
		m_wordArea.p_setAnchorPoint(0,0);
		m_wordArea.p_setPosition(0,header.p_bottom()+p_safeHeight()*0.55f);
		p_addChild(m_wordArea);
		//tile area
		m_tileArea=new c_TileArea().m_TileArea_new(p_width(),p_safeBottomY()-m_wordArea.p_bottom(),m_wordArea.m_standardTileHeight);
		m_tileArea.p_setAnchorPoint(0,0);
		m_tileArea.p_setPosition(0,m_wordArea.p_bottom());
		p_addChild(m_tileArea);
		{
		//level label
		m_levelLabel=new c_Label().m_Label_new("LEVEL",bb_.g_comicFont,1,1,false,false,0,0,"");
		// Scales each label so its height becomes a fixed share of the header: 55% here and 45%
		// for the word label, which overlaps the level label's bottom by a fifth of its height.
		m_levelLabel.p_resizeBy2((header.p_height()*0.55f)/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.5f,0);
		m_levelLabel.p_setPosition(header.p_width()*0.5f,header.p_height()*0.1f);
		header.p_addChild(m_levelLabel);
		//word label
		m_wordLabel=new c_Label().m_Label_new("word",bb_uigraphics.g_smallFont,1,1,false,false,0,0,"");
		m_wordLabel.p_resizeBy2((header.p_height()*0.45f)/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setAnchorPoint(0.5f,0);
		m_wordLabel.p_setPosition(header.p_width()*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		header.p_addChild(m_wordLabel);
		//exit button
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(header.p_height()*0.9f,header.p_height()*0.9f,true,true);
		{
		c_Sprite spr=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/triangle.png","",1,c_Image.m_DefaultFlags));
		spr.p_resizeBy2((m_exitButton.p_height()*0.5f)/spr.p_height(),true,true);
		spr.p_setPosition(m_exitButton.p_width()*0.45f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(spr);
		}
		m_exitButton.p_setAnchorPoint(0,0.5f);
		m_exitButton.p_setPosition(header.p_height()*0.1f,header.p_height()*0.45f);
		header.p_addChild(m_exitButton);
		//coin counter
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(header.p_height()*0.7f,c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		m_coinCounter.p_setAnchorPoint(1,0.5f);
		m_coinCounter.p_setPosition(header.p_width()-header.p_height()*0.1f,header.p_height()*0.45f);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		header.p_addChild(m_coinCounter);
		}
		//star emitters
		for(int i=0;i<bb_std_lang.length(m_starEmitters);++i){
			m_starEmitters[i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,true);
			m_starEmitters[i].p_setParticleSize(header.p_height()*0.4f,0.5f);
			m_starEmitters[i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[i].p_setEmissionRate(2000,0);
			m_starEmitters[i].m_maxEmittedParticles=15;
			m_starEmitters[i].m_emissionAngleVar=180.0f;
			m_starEmitters[i].p_setParticleSpeed(header.p_height()*2.0f,header.p_height()*1.0f);
			m_starEmitters[i].p_setParticleAngularVelocity(180.0f,180.0f);
			m_starEmitters[i].p_setParticleGrowthRate2(-header.p_height()*0.4f);
			m_starEmitters[i].p_setParticleLifespan(1,0);
			m_starEmitters[i].m_particleAngleVar=180;
			p_addChild(m_starEmitters[i]);
			m_starEmitters[i].p_cacheParticles(15);
		}
		//help modal dialog
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*0.42f,p_safeHeight()*0.45f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		m_helpDialog.p_visible2(false);
		p_addChild(m_helpDialog);
		//purchase modal dialog
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.42f,p_safeHeight()*0.55f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		m_purchaseDialog.p_visible2(false);
		p_addChild(m_purchaseDialog);
		return this;
	}
	
	/**
	 * Restarts one burst: moves emitter index (0 to 3) to scene point x,y and zeroes its emitted
	 * count, so up to 15 particles are sent again.
	 */
	public final void p_fireEmitter(int index,float x,float y){
		m_starEmitters[index].p_setPosition(x,y);
		m_starEmitters[index].m_emittedParticleCount=0;
		m_starEmitters[index].m_emitting=true;
	}
	
	//reset the scene for a new word
	public final void p_initWith(int level,int wordIndex,boolean isRevisiting){
		m_level=level;
		m_wordIndex=wordIndex;
		m_isRevisiting=isRevisiting;
		//load word data
		c_Data.m_loadWordData(level,wordIndex);
		m_word=c_Data.m_wordData.p_Get("word");
		String folder=c_Data.m_wordData.p_Get("folder");
		// The "answer" entry must be numeric after trimming, or Integer.parseInt throws
		// NumberFormatException.
		int answerId=Integer.parseInt(c_Data.m_wordData.p_Get("answer").trim());
		//init areas
		m_tileArea.p_initWith3(m_word);
		m_picArea.p_initWith2(m_word,folder,answerId);
		m_wordArea.p_initWith3(m_word);
		//labels
		m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(level+1),"");
		m_wordLabel.p_setText2(c_TextManager.m_word[bb_director.g_uiLanguageId]+" "+String.valueOf(m_wordIndex+1)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(c_Data.m_getWordCount(level)),"");
		//coin counter
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		//reset data
		m_wordStatusSaved=false;
		// Slot order matches the help dialog's button ids in p_onButtonPressed: 0 is remove, 1 is
		// reveal, and 2 is skip, which costs nothing.
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_removeCost[level],c_Data.m_revealCost[level],0});
		m_helpDialog.p_updateButtonStatus();
		//first word, show tutorial
		if(level==0&&wordIndex==0){
			m_helpPopup=new c_TextPopup().m_TextPopup_new(m_picArea.p_height()*0.9f,m_picArea.p_height()*0.9f,c_UIText.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[bb_director.g_uiLanguageId],null);
			m_helpPopup.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
			m_helpPopup.p_visible2(true);
			p_addChild(m_helpPopup);
			m_helpPopup.p_show(true);
		}
	}
	
	/**
	 * Returns false without showing anything when the store URI base is empty or the ad manager
	 * picks no ad. True means the ad dialog is now up and the caller must stop. A positive coin
	 * bonus adds a second line to the message.
	 */
	public final boolean p_showAdDialog(){
		if(bb_.g_marketUriBase[1].length()==0)return false;
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		String msg=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			msg+="\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
		}
		m_adDialog=new c_AdDialog().m_AdDialog_new(p_safeHeight()*0.42f,p_safeHeight()*0.55f,bb_.g_adManager.p_adTitle(),msg,this);
		m_adDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		p_addChild(m_adDialog);
		m_adDialog.p_show(true);
		return true;
	}
	
	//save word status and go back to the level scene
	public final void p_exitScene2(boolean showAds){
		if(showAds&&p_showAdDialog()){
			return;
		}
		if(!m_isRevisiting&&!m_wordStatusSaved){
			int lastOpenedPic=m_picArea.p_getLastOpenPic();
			c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,lastOpenedPic);
			c_Data.m_saveData();
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
	}
	
	//show next word or 'rate us' dialog if level is finished
	public final void p_startNextWord(){
		int nextWordIndex=m_wordIndex+1;
		//if this is not a revisit of a level, we need to find next unsolved word
		if(!m_isRevisiting){
			nextWordIndex=c_Data.m_getNextUnsolved(m_level,m_wordIndex);
		}
		//if there are words left
		if(nextWordIndex<c_Data.m_getWordCount(m_level)){
			p_initWith(m_level,nextWordIndex,m_isRevisiting);
		}else{
			//show rate us dialog if eligible
			if(bb_.g_marketUriBase[1].length()>0&&bb_.g_packageId[1].length()>0&&!c_Data.m_hasRated()){
				m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.42f,p_safeHeight()*0.42f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
				m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
				m_rateUsDialog.p_visible2(false);
				p_addChild(m_rateUsDialog);
				m_rateUsDialog.p_show(true);
			}else{
				p_exitScene2(true);							
			}
		}
	}
	
	public final void p_showPurchaseDialog(){
		m_purchaseDialog.p_show(true);
	}
	
	/**
	 * Gives input to the first visible popup or dialog in a fixed order, message popup first and
	 * ad dialog last, and returns its result without touching the areas. The help dialog needs no
	 * null check because m_WordScene_new always builds it.
	 */
	public final boolean p_receiveInput(){
		if(m_msgPopup!=null&&m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_helpPopup!=null&&m_helpPopup.p_visible()){
			return m_helpPopup.p_receiveInput();
		}
		if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null&&m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null&&m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_adDialog!=null&&m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}
		//exit scene
		if(bb_input.g_KeyHit(27)!=0||bb_input.g_JoyHit(6,0)!=0||bb_director.g_activity.p_isBackPressed(true)){
			p_exitScene2(true);
			return true;
		}else if(bb_input.g_TouchHit(0)!=0){
			// A touch is offered to the picture, tile and word areas in that order, and the first
			// area that accepts it ends the check.
			if(m_picArea.p_receiveInput()){
				return true;
			}else if(m_tileArea.p_receiveInput()){
				return true;
			}else if(m_wordArea.p_receiveInput()){
				return true;
			}else if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_exitScene2(true);
			}
			// Touching the coin counter opens the purchase dialog.
			if(m_coinCounter.p_receiveInput()){
				p_showPurchaseDialog();
				return true;
			}
		}
		return false;
	}
	
	//add coins
	public final void p_addCoins(int count,int displayCount){
		c_Data.m_addCoins(count);
		m_coinCounter.p_value(m_coinCounter.p_value2()+displayCount);
		m_helpDialog.p_updateButtonStatus();
	}
	
	public final void p_addCoins2(int count){
		p_addCoins(count,count);
	}
	
	/**
	 * The outcome of this request arrives later through p_onPurchaseComplete.
	 */
	public final void p_initPurchaseRequest(int productIndex){
		String sku=c_Data.m_getSku(productIndex);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(sku);		
	}
	
	//scene contains modal dialogs
	public final void p_onButtonPressed(c_Popup popup,int buttonId){
		if(popup==m_helpDialog){
			if(buttonId==0){//remove cost
				// Coins are deducted and saved before the hint runs; with too few coins the
				// purchase dialog opens instead.
				if(c_Data.m_getCoinCount()>=c_Data.m_removeCost[m_level]){
					p_addCoins2(-c_Data.m_removeCost[m_level]);
					c_Data.m_saveData();
					m_tileArea.p_hideExtraLetters();
				}else{
					p_showPurchaseDialog();
				}
			}else if(buttonId==1){//reveal cost
				// Same coin check as remove, but this hint charges the level's reveal price.
				if(c_Data.m_getCoinCount()>=c_Data.m_revealCost[m_level]){				
					p_addCoins2(-c_Data.m_revealCost[m_level]);
					c_Data.m_saveData();
					m_wordArea.p_sendWrongTilesHome();
					m_tileArea.p_revealOneLetter();				
				}else{
					p_showPurchaseDialog();
				}
			}else if(buttonId==2){//skip
				//if this is not a revisit, then update save data, because word will be skipped without win status
				if(!m_isRevisiting){
					int lastOpenedPic=m_picArea.p_getLastOpenPic();
					c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,lastOpenedPic);
					c_Data.m_saveData();
					m_wordStatusSaved=true;
				}
				p_startNextWord();				
			}
		}else if(popup==m_rateUsDialog){
			// Pays a fixed 100-coin reward, saves, opens the store page when both parts of its
			// address are set, and exits without an ad; any other button exits and may show one.
			if(buttonId==0){//rating done, add coin reward
				c_Data.m_setRated(true);
				p_addCoins2(100);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[1].length()>0&&bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
				p_exitScene2(false);
			}else{
				p_exitScene2(true);
			}
		}else if(popup==m_adDialog){
			// Every ad button ends with an exit that passes false, so at most one ad is shown per
			// exit.
			if(buttonId==0){//click ad, launch market and give coin reward immediately
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins2(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			}else if(buttonId==1){//snooze ad
				bb_.g_adManager.p_snoozeAd();				
			}
			p_exitScene2(false);//do not show more ads
		}else if(popup==m_purchaseDialog){
			// Negative button ids start no purchase.
			if(buttonId>=0){
				p_initPurchaseRequest(buttonId);
			}
		}else if(popup==m_msgPopup){
			// Any button on the message popup reopens the help dialog.
			m_helpDialog.p_show(true);
		}
	}
	
	//show message from previous purchase request
	public final void p_showPopup(String title,String msg){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(title,msg);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(m_picArea.p_height()*0.8f,m_picArea.p_height()*0.6f,title,msg,this);
			m_msgPopup.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
			m_msgPopup.p_visible2(false);
			p_addChild(m_msgPopup);
		}
		m_msgPopup.p_show(true);
	}
	
	//implement IPurchase interfaces///////
	public final void p_onRestorePurchasesComplete(int result,c_Product[] purchases){}
	/**
	 * Result 0 refreshes the counter from the stored coin total and the help buttons, and 1 shows
	 * nothing. Results 2 and 3 show the cancelled title with the message at the result's index;
	 * any other code shows the error title with message 4.
	 */
	public final void p_onPurchaseComplete(int result,c_Product product,int quantity,String orderId){
		if(result==0){//success
			p_showPopup(c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][0]);
			m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else if(result==3){
			p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][result]);
		}else if(result==1){//no message

		}else if(result==2){
			p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][result]);
		}else{//error
			p_showPopup(c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4]);
		}
	}
	//implement IPurchase interfaces///////
	
	//once the word is found, save scene status and show the next button
	public final void p_onWordFound(){
		boolean unlockNext=false;
		if(!m_isRevisiting){
			int lastOpenedPic=m_picArea.p_getLastOpenPic();
			c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,lastOpenedPic);
			//add bonus based on the opened pics
			p_addCoins(c_Data.m_points[m_level]+(3-m_picArea.p_getLastOpenPic())*c_Data.m_bonus[m_level],c_Data.m_points[m_level]);
			//emit star effect			
			c_Point p=m_coinCounter.p_toScene(m_coinCounter.p_width()*0.5f,m_coinCounter.p_height()*0.5f);
			p_fireEmitter(0,p.m_x,p.m_y);
			m_picArea.p_showHelpButton(false);
			m_picArea.p_showBonus(true);
			//check if next level should be unlocked (the unsolved words number falls below threshold)
			if(c_Data.m_getWordCount(m_level)-c_Data.m_getDoneCount(m_level)<=c_Data.m_UNLOCK_THRESHOLD[m_level]){
				unlockNext=c_Data.m_unlockLevel(m_level+1);
			}
			c_Data.m_saveData();
			m_wordStatusSaved=true;
		}
		m_tileArea.p_hideLeftovers();
		// unlockNext stays false when revisiting, so false is passed there either way.
		m_tileArea.p_showNextButton(true,m_isRevisiting?false:unlockNext);
		m_picArea.p_zoomAnswer();
		//sound
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
	}
}
