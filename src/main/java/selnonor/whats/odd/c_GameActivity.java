package selnonor.whats.odd;

/**
 * The game's activity: loads fonts, sounds and the saved data, starts the ads and the store, then
 * shows the language list on the first start and the title screen after that.
 */
class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final int p_OnCreate(){
		// The base activity's setup runs before the fonts, sounds, data, ads and store below are
		// set up.
		super.p_OnCreate();
		bb_.g_comicFont=new c_BitmapFont().m_BitmapFont_new("fonts/comic.txt");
		bb_.g_letterFont=new c_BitmapFont().m_BitmapFont_new("fonts/letter.txt");
		bb_uigraphics.g_smallFont=new c_BitmapFont().m_BitmapFont_new("fonts/small.txt");
		bb_director.g_soundManager.p_loadSound(0,"sounds/click.wav");
		bb_director.g_soundManager.p_loadSound(1,"sounds/found.wav");
		c_Data.m_loadData();
		bb_.g_adManager=new c_AdManager().m_AdManager_new("ads.json");
		bb_.g_adManager.p_init();
		// The purchase data processor is passed into the purchase manager, which gets every SKU
		// from c_Data before the store opens.
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_purchasemanager.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		bb_purchasemanager.g_purchaseManager.p_openStore();
		// A negative language id means none has been chosen yet, so the language list comes first.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		return 0;
	}
}
