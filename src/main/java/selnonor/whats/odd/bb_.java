/*
 * Sets the program's starting global state: bbInit gives every static field listed here a known
 * value, and bbMain then starts the game. bbInit clears engine devices and the active scene to
 * null and creates empty collections and shared singletons. It also sets JSON output flags, colour
 * constants and palettes, per-language UI text tables, store SKU tables, word-id groups, letter
 * distributions and per-index cost and score tables. bbMain must run after bbInit, because bbInit
 * resets g_NORMAL_FPS to 60 and g_activity to null. g_makeWindowsStoreUrl is a separate helper
 * that turns a store id into a store URI.
 */
package selnonor.whats.odd;

class bb_ {

    static c_AdManager g_adManager;
    /**
     * Starts false in bbInit; together with c_UIText.m_rateInvitationWithCoins and
     * m_rateInvitationFree it offers two alternative endings for the rating invitation.
     */
    static boolean g_canUseCoinsForRating;
    static c_BitmapFont g_comicFont;
    static boolean g_isPayingUser;
    static c_BitmapFont g_letterFont;
    /**
     * Seven store URI prefixes, parallel to g_packageId by index; entries 1 to 3 are the ones that
     * have both a prefix and the package id.
     */
    static String[] g_marketUriBase;
    /**
     * Set to 0 by bbInit, so the counter starts at its bottom value rather than at
     * g_networkAdFrequency.
     */
    static int g_networkAdCountDown;
    /**
     * Set by bbInit to 6*2+1, which is 13.
     */
    static int g_networkAdFrequency;
    static String[] g_packageId;

    /**
     * Called after bbInit: it lowers g_NORMAL_FPS from the 60 that bbInit set and builds the
     * activity that bbInit left null. Always returns 0.
     */
    public static int bbMain(){
        // Overrides the 60 assigned in bbInit; calling bbInit again afterwards would put it back
        // to 60 and drop the activity.
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = (new c_GameActivity()).m_GameActivity_new();
        return 0;
    }

    /**
     * Picks one of three URI forms from the id alone. For example, "ab-cd" with isForReview true
     * gets the review form, "ab-cd" with false gets the navigate form, and "9XYZ" gets the web
     * store path. A null AndroidUrl throws a NullPointerException at indexOf.
     */
    public static String g_makeWindowsStoreUrl(String AndroidUrl,boolean isForReview){
        // ids containing a dash are phone store ids
        if(AndroidUrl.indexOf("-",0)!=-1){
            // isForReview only matters for dashed ids; the web-store branch below ignores it.
            if(isForReview){
                return "zune:reviewapp?appid="+AndroidUrl;
            }
            return "zune:navigate?appId="+AndroidUrl;
        }
        // Reached for any id with no dash, including an empty one; the id is appended unchanged,
        // with no encoding.
        return "https://www.microsoft.com/store/apps/"+AndroidUrl;
    }
    /**
     * Resets every listed global, so calling it again returns the app to a fresh state, discarding
     * scenes, image pool, word data and tween slots. Engine devices, the active scene, the ad
     * manager, the store instance, the purchase manager and the fonts are left null. Several
     * assignments read fields set earlier in the same method, so reordering lines can leave
     * palette entries or aliased colours null. Always returns 0.
     */
    public static int bbInit(){
        bb_director.g_NORMAL_FPS=60;
        bb_app.g__app=null;
        bb_app.g__delegate=null;
        bb_app.g__game=BBGame.Game();
        bb_director.g_activity=null;
        bb_graphics.g_device=null;
        bb_graphics.g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
        c_Image.m_DefaultFlags=0;
        bb_audio.g_device=null;
        bb_input.g_device=null;
        bb_app.g__devWidth=0;
        bb_app.g__devHeight=0;
        // An empty array rather than null, so code that reads its length before display modes are
        // known sees zero entries.
        bb_app.g__displayModes=new c_DisplayMode[0];
        bb_app.g__desktopMode=null;
        bb_graphics.g_renderDevice=null;
        bb_app.g__updateRate=0;
        bb_director.g_soundManager=null;
        // A single shared token object that is kept in a static field for reuse.
        c_JSONToken.m_reusableToken=(new c_JSONToken()).m_JSONToken_new(c_JSONToken.m_TOKEN_UNKNOWN,null);
        bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
        // Together with the next three flags, selects compact output with no indentation and
        // escapes non-ASCII characters and forward slashes.
        c_JSONData.m_humanReadable=false;
        c_JSONData.m_tabCount=0;
        c_JSONData.m_escapeUnicode=true;
        c_JSONData.m_escapeForwardSlash=true;
        bb_director.g_scrollThreshold=.0f;
        bb_director.g_activeScene=null;
        // The paused rate is 4 against the normal rate of 60.
        bb_director.g_PAUSED_FPS=4;
        bb_director.g_invalidated=false;
        // Starts empty, with no active scene, so nothing is drawn until a scene is pushed.
        bb_director.g_sceneStack=(new c_ArrayList()).m_ArrayList_new();
        bb_asyncevent.g__current=null;
        bb_asyncevent.g__sources=(new c_Stack2()).m_Stack_new();
        c_Stack2.m_NIL=null;
        bb_director.g_onlyDrawInvalidated=false;
        // A fixed seed of 1234, so every sequence drawn from it is the same on each launch until
        // the seed is changed.
        bb_random.g_Seed=1234;
        // Starts as the shared empty int array; m_ALPHABET below is the standard Base64 alphabet
        // of 64 characters, in order A–Z, a–z, 0–9, + and /.
        c_Base64.m_toInt=bb_std_lang.emptyIntArray;
        c_Base64.m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_key="30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_Data.m_data=null;
        bb_director.g_uiLanguageId=-1;
        c_Data.m_langPack=null;
        g_adManager=null;
        c_AdManager.m_dataURL="https://apps.studio.example/ads/";
        g_isPayingUser=false;
        bb_collections.g_DEFAULT_COMPARATOR=(new c_DefaultComparator()).m_DefaultComparator_new();
        bb_director.g_imagePool=(new c_ImagePool()).m_ImagePool_new();
        c_ImageManager.m_COLOR_BG=bb_uigraphics.g_rgb(30,38,49);
        c_UIGraphics.m_SAFE_MARGINS=bb_std_lang.emptyFloatArray;
        // Six flags, in the same order as the first six names in m_language; index 4 is the only
        // 0.
        c_Data.m_langActive=new int[]{1,1,1,1,0,1};
        // Ten display names whose order fixes the index used by every ten-entry text table below:
        // 0 English through 9 Korean.
        c_UIText.m_language=new String[]{"English","Français","Русский","Español","Português","Deutsch","Italiano","中文","日本語","한국어"};
        c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
        c_ImageManager.m_COLOR_ORANGE_BRIGHT=bb_uigraphics.g_rgb(239,86,43);
        c_ImageManager.m_COLOR_BLUE_BRIGHT=bb_uigraphics.g_rgb(74,85,165);
        c_ImageManager.m_COLOR_YELLOW_BRIGHT=bb_uigraphics.g_rgb(252,215,38);
        c_ImageManager.m_COLOR_PINK_BRIGHT=bb_uigraphics.g_rgb(195,40,144);
        c_ImageManager.m_COLOR_TEAL_BRIGHT=bb_uigraphics.g_rgb(54,191,197);
        // Holds references to the five bright colour arrays, so those must be assigned above
        // first; written any earlier, this line would store nulls. The order is orange, blue,
        // yellow, pink, teal.
        c_ImageManager.m_PALETTE=new int[][]{c_ImageManager.m_COLOR_ORANGE_BRIGHT,c_ImageManager.m_COLOR_BLUE_BRIGHT,c_ImageManager.m_COLOR_YELLOW_BRIGHT,c_ImageManager.m_COLOR_PINK_BRIGHT,c_ImageManager.m_COLOR_TEAL_BRIGHT};
        bb_uigraphics.g_smallFont=null;
        g_letterFont=null;
        g_comicFont=null;
        // Ten rows of twenty numeric strings each; the values are ids kept as text, not counts.
        c_Data.m_words=new String[][]{new String[]{"23","55","35","64","1","2","41","20","26","27","16","5","13","97","117","6","24","33","110","86"},new String[]{"53","3","50","8","87","107","10","21","11","4","7","14","42","47","46","69","34","75","84","148"},new String[]{"120","118","114","124","30","58","100","38","57","61","96","88","119","9","39","68","74","67","126","104"},new String[]{"12","17","15","25","18","29","19","32","22","36","28","44","31","45","37","48","40","54","43","56"},new String[]{"49","63","51","66","52","70","59","77","60","79","62","94","65","71","95","72","101","73","102","76"},new String[]{"78","103","80","106","81","109","82","111","83","85","123","89","90","125","91","92","128","93","98","131"},new String[]{"99","105","132","108","112","133","113","115","135","116","121","139","122","127","144","129","130","147","134","136"},new String[]{"150","137","138","153","140","141","155","142","143","157","145","146","159","149","151","163","152","154","167","156"},new String[]{"158","168","160","161","174","162","164","175","165","166","176","169","170","177","171","172","178","173","180","179"},new String[]{"181","182","183","185","186","184","187","188","190","189","191","196","192","193","197","194","198","195","200","199"}};
        // Plain assignment makes this and the other colour aliases share one array with the colour
        // they copy, so changing an element of one changes all of them.
        c_ImageManager.m_COLOR_PLAY_BUTTON=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        c_UIText.m_play=new String[]{"PLAY","JOUER","ИГРАТЬ","JUGAR","JOGAR","SPIEL","GIOCARE","玩","遊ぶ","플레이"};
        c_UIText.m_reset=new String[]{"RESET","RESET","ОЧИСТИТЬ","RESET","RESETAR","ZURÜCKSTELLEN","RESET","重置","リセット","재설정"};
        c_ImageManager.m_COLOR_RESET_BUTTON=c_ImageManager.m_COLOR_PINK_BRIGHT;
        c_ImageManager.m_COLOR_DIALOG_HEADER_BG=c_ImageManager.m_COLOR_BLUE_BRIGHT;
        c_ImageManager.m_COLOR_DIALOG_HEADER_CLOSE=bb_uigraphics.g_rgb(242,85,44);
        c_ImageManager.m_COLOR_DIALOG_RESET_BTN=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        c_UIText.m_cancel=new String[]{"CANCEL","ANNULER","ОТМЕНИТЬ","ANULAR","CANCELAR","KÜNDIGEN","CANCELLARE","取消","キャンセルする","취소"};
        c_ImageManager.m_COLOR_DIALOG_CANCEL_BTN=c_ImageManager.m_COLOR_YELLOW_BRIGHT;
        c_UIText.m_eraseWarning=new String[]{"All progress\nwill be erased!","Tout progres\nsera effacé!","Все уровни\nбудут очищены!","¡Todo progreso sera borrado!","Todo progresso será apagado!","Alle Fortschritte werden gelöscht!","Tutti i livelli saranno azzerati!","所有进度都会被删除！","すべての進行状況\nが消去されます！","모든 진행 사항이 지워집니다!"};
        c_ImageManager.m_COLOR_DIALOG_TEXT=bb_uigraphics.g_rgb(53,47,107);
        c_UIText.m_languageLabel=new String[]{"language","langue","язык","lengua","língua","Sprache","lingua","语言","言語","언어"};
        c_ImageManager.m_COLOR_CP_AD_ICON_PLACEHOLDER=c_ImageManager.m_COLOR_BLUE_BRIGHT;
        c_ImageManager.m_COLOR_CP_AD_TITLE=c_ImageManager.m_COLOR_YELLOW_BRIGHT;
        c_ImageManager.m_COLOR_CP_AD_TEXT=c_UIGraphics.m_COLOR_WHITE;
        c_UIText.m_install=new String[]{"INSTALL","INSTALLEZ","УСТАНОВИТЬ","INSTALAR","INSTALAR","INSTALLIEREN","INSTALLARE","安装","インストールする","설치"};
        c_ImageManager.m_COLOR_CP_AD_BTN_TEXT=c_UIGraphics.m_COLOR_WHITE;
        c_ImageManager.m_COLOR_CP_AD_BTN=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        c_ImageManager.m_COLOR_ORANGE_DIM=bb_uigraphics.g_rgb(84,43,37);
        c_ImageManager.m_COLOR_YELLOW_DIM=bb_uigraphics.g_rgb(83,79,41);
        c_ImageManager.m_COLOR_PINK_DIM=bb_uigraphics.g_rgb(74,33,75);
        c_ImageManager.m_COLOR_TEAL_DIM=bb_uigraphics.g_rgb(23,82,90);
        c_MonkeyStore.m_instance=null;
        bb_purchasemanager.g_purchaseManager=null;
        // m_skuCoins, m_sku and m_skuPrice are parallel arrays of four entries each, and so is
        // every row of m_pbBigText. For example, index 1 is "selnonor.whats.odd.more", priced 2.99
        // and giving 1500 coins.
        c_Data.m_skuCoins=new int[]{300,1500,3000,9000};
        c_Data.m_sku=new String[]{"selnonor.whats.odd.some","selnonor.whats.odd.more","selnonor.whats.odd.many","selnonor.whats.odd.fortune"};
        c_Stack3.m_NIL=null;
        // Index i pairs with g_packageId[i], so the two arrays must keep the same length and
        // order.
        g_marketUriBase=new String[]{"","market://details?id=","amzn://apps/android?p=","market://details?id=","itms-apps://itunes.apple.com/app/id","com.bn.sdk.shop.details",""};
        c_UIText.m_chooseLevel=new String[]{"choose level","choisir niveau","выбери уровень","eligir el nivel","escolher o nível","Ebene wählen","scegliere il livello","选择等级","レベルを選択する","레벨 선택"};
        c_ImageManager.m_COLOR_BLUE_DIM=bb_uigraphics.g_rgb(53,47,107);
        // Same colour order as m_PALETTE, so index i gives the dim form of m_PALETTE[i].
        // m_COLOR_BLUE_DIM has the same RGB values as m_COLOR_DIALOG_TEXT but is a separate array
        // produced by its own call.
        c_ImageManager.m_PALETTE_DIM=new int[][]{c_ImageManager.m_COLOR_ORANGE_DIM,c_ImageManager.m_COLOR_BLUE_DIM,c_ImageManager.m_COLOR_YELLOW_DIM,c_ImageManager.m_COLOR_PINK_DIM,c_ImageManager.m_COLOR_TEAL_DIM};
        // The c_TextManager tables have six language rows, matching the six entries of
        // m_langActive and c_Data.m_langKey, while c_UIText tables have ten.
        c_TextManager.m_locked=new String[]{"LOCKED","BARRER","ЗАКРЫТ","CERRAR","BLOQUEADO","VERSCHLOSSEN"};
        c_UIText.m_solved=new String[]{"solved","complété","решено","resuelto","resolvido","gelöst","risolto","已解答","解決済み","해결"};
        c_TextManager.m_inProgress=new String[]{"in progress","en cours","в процессе","en curso","em andamento","im Gange"};
        bb_tweening.g_initialized=false;
        // All 31 slots are null here, and g_initialized is false.
        bb_tweening.g_TweenFunc=new c_Tweener[31];
        c_UIGraphics.m_COLOR_GREY_64=new int[]{64,64,64};
        c_ImageManager.m_COLOR_HELP_BUTTON_FILL=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        c_ImageManager.m_COLOR_PLACE=bb_uigraphics.g_rgb(53,67,87);
        c_ImageManager.m_COLOR_BAR_NOT_SOLVED=c_ImageManager.m_COLOR_PLACE;
        c_ImageManager.m_COLOR_BRIGHTS_YELLOW=new int[]{255,222,23};
        c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
        c_UIText.m_nextLevelUnlocked=new String[]{"next level is unlocked","le prochain niveau est maintenant débarré","следующий уровень теперь открыт","el próximo nivel ya está disponible","próximo nível está desbloqueado","nächste Stufe ist nun freigeschaltet","Il livello successivo è ora sbloccato","下一等级已解锁","次のレベルがアンロックされました","다음 레벨이 잠금해제됩니다."};
        c_UIText.m_nxt=new String[]{"NEXT","SUIVANT","ДАЛЬШЕ","SIGUIENTE","PRÓXIMO","NÄCHSTE","CONTINUARE","下一个","次へ","다음"};
        c_ImageManager.m_COLOR_NEXT_BUTTON_BG=c_ImageManager.m_COLOR_BLUE_BRIGHT;
        c_ImageManager.m_COLOR_COIN=c_ImageManager.m_COLOR_YELLOW_BRIGHT;
        c_UIText.m_help=new String[]{"HELP","AIDE","ПОДСКАЗКА","AYUDA","AJUDA","HILFE","ASSISTENZA","帮助","ヘルプ","도움말"};
        // Each language row holds three labels, and column j pairs with column j of the matching
        // row in m_hbSmallText; for example, row 0, column 1 gives "REVEAL" with "a letter".
        c_TextManager.m_hbBigText=new String[][]{new String[]{"REMOVE","REVEAL","SKIP"},new String[]{"ENLEVER","DEVOILER","PASSEZ"},new String[]{"УБРАТЬ","ОТКРЫТЬ","ПРОПУСТИТЬ"},new String[]{"QUITAR","REVELAR","PASAR"},new String[]{"RETIRAR","MOSTRAR","PULAR"},new String[]{"ENTFERNEN","ZEIGEN","ÜBERSPRINGEN"}};
        c_TextManager.m_hbSmallText=new String[][]{new String[]{"extra letters","a letter","this word"},new String[]{"extra lettres","une lettre","ce mot"},new String[]{"лишние буквы","одну букву","это слово"},new String[]{"letras extra","una letra","esta palabra"},new String[]{"letras extras","uma letra","essa palavra"},new String[]{"extra Buchstaben","ein Buchstabe","dieses Wort"}};
        c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
        c_ImageManager.m_COLOR_DIALOG_MENU_BUTTON_WC_BG=c_UIGraphics.m_COLOR_GREY_248;
        c_ImageManager.m_COLOR_BRIGHTS_ORANGE=bb_uigraphics.g_rgb(242,85,44);
        c_UIText.m_free=new String[]{"free","gratuit","даром","gratuito","grátis","kostenlos","gratis","免费","フリー","무료"};
        c_UIText.m_get=new String[]{"get","demander","добавить","pedir","adquira","erhalten","acquisire","获得","ゲット","받기"};
        c_UIText.m_getCoins=new String[]{"GET COINS","COMMANDER","ЕЩЕ МОНЕТ","PEDIR MONEDAS","ADQUIRIR CRÉDITOS","MÜNZEN HOLEN","RICEVERE MONETE","获得硬币","コインをゲット","코인 받기"};
        c_Data.m_skuPrice=new String[]{"0.99","2.99","4.99","9.99"};
        // Seven language rows of four names each, where column j matches index j of the SKU
        // arrays; for example, column 3 is the 9.99 pack of 9000 coins.
        c_TextManager.m_pbBigText=new String[][]{new String[]{"BRONZE","SILVER","GOLD","PLATINUM"},new String[]{"BRONZE","ARGENT","OR","PLATINE"},new String[]{"БРОНЗА","СЕРЕБРО","ЗОЛОТО","ПЛАТИНА"},new String[]{"BRONCE","PLATA","ORO","PLATINO"},new String[]{"BRONZE","PRATA","OURO","PLATINA"},new String[]{"BRONZE","SILBER","GOLD","PLATIN"},new String[]{"BRONZO","ARGENTO","ORO","PLATINO"}};
        c_UIText.m_pbPricePrefix=new String[]{"for","pour","за","por","por","für","per","只要","するために","다음에 대한"};
        c_Data.m_wordData=(new c_StringMap4()).m_StringMap_new();
        // Six keys, one per entry of m_langActive.
        c_Data.m_langKey=new String[]{"e","f","r","s","p","g"};
        c_Data.m_seedExceptions=new String[]{"WET","ЗОЛОТОЙ"};
        // A running total that rises from 0 to 1 across 27 entries, that is 26 intervals. Each
        // interval's width is the difference of neighbours; for example, the second is .09659 −
        // .08167 = .01492.
        c_Letters.m_freqEN=new float[]{.0f,.08167f,.09659f,.12441f,.16694f,.29396f,.31624f,.33639f,.39733f,.46699f,.46852f,.47624f,.51649f,.54055f,.60804f,.68311f,.7024f,.70335f,.76322f,.82649f,.91705f,.94463f,.95441f,.97801f,.97951f,.99925f,1.0f};
        // Built the same way with 34 entries, that is 33 intervals, also ending at exactly 1.0.
        c_Letters.m_freqRU=new float[]{.0f,.07497f,.09243f,.13765f,.15562f,.18577f,.27291f,.28259f,.30006f,.37433f,.38611f,.41974f,.46167f,.49281f,.5572f,.6671f,.69505f,.74266f,.79756f,.86235f,.8871f,.889f,.89968f,.90417f,.91905f,.92583f,.93033f,.94041f,.96007f,.96796f,.97115f,.97844f,.9996f,1.0f};
        c_ImageManager.m_COLOR_TILE=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        // Rows differ in length: rows 3, 4 and 5 hold five phrases, and the others hold four.
        c_UIText.m_bravoText=new String[][]{new String[]{"Excellent!","Perfect!","Well done!","Good job!"},new String[]{"Excellent!","Parfait!","Félicitations!","Bravo!"},new String[]{"Отлично!","Замечательно!","Успех!","Браво!"},new String[]{"¡Excelente!","¡Correcto!","¡Perfecto!","¡Muy bien!","¡Qué bien!"},new String[]{"Excelente!","Correto!","Perfeito!","Muito bem!","Bravo!"},new String[]{"Ausgezeichnet!","Richtig!","Perfekt!","Gut gemacht!","Good job!"},new String[]{"Eccellente!","Perfetto!","Congratulazione!","Brava!"},new String[]{"太棒了！","完美！","很好！","不错！"},new String[]{"素晴らしい！","パーフェクト！","お見事！","よくできました！"},new String[]{"멋집니다!","완벽합니다!","잘했습니다!","우수합니다!"}};
        // m_bonus, m_removeCost, m_revealCost, m_points and m_UNLOCK_THRESHOLD each hold 13
        // entries indexed the same way.
        c_Data.m_bonus=new int[]{2,2,2,2,2,2,2,2,2,2,3,4,5};
        c_UIText.m_level=new String[]{"level","niveau","уровень","nivel","nível","Ebene","livello","等级","レベル","레벨"};
        c_TextManager.m_word=new String[]{"word","mot","слово","palabra","palavra","wortes"};
        c_UIText.m_of=new String[]{"of","sur","из","de","de","von","di","/","の","의"};
        // Example at index 10: remove costs 325, reveal costs 275, bonus is 3, and points are 5.
        c_Data.m_removeCost=new int[]{150,175,200,200,225,250,275,300,325,325,325,325,325};
        c_Data.m_revealCost=new int[]{100,125,150,150,175,200,225,250,275,275,275,275,275};
        c_UIText.m_rules=new String[]{"RULES","RÈGLEMENTS","ПРАВИЛА","REGLAS","REGRAS","REGELN","REGOLAMENTO","规则","ルール","규칙"};
        c_TextManager.m_helpText=new String[]{"Look at 4 pictures and find the one that doesn't belong.\n\nCan you guess all words and unlock all levels?","Regardez 4 images et trouver l'image qui ne devrait pas être là.\n\nPouvez-vous deviner tous les mots et débloquer tous les niveaux?","Посмотри на 4 фотографии и угадай, какая из них лишняя.\n\nПопробуй угадать все слова и пройти все уровни.","Miren las 4 imágenes y encuentren la que no debería estar allí.\n\n¿Pueden adivinar todas la palabras y desbloquear todos los niveles?","","Schauen Sie sich die 4 Bilder an und finden sie das, das nicht dazu gehört.\n\nKönnen Sie alle Wörter erraten und alle Ebenen freischalten?"};
        c_UIText.m_ok=new String[]{"ok","ok","ок","ok","ok","ok","ok","好","OK","확인"};
        c_ImageManager.m_COLOR_DIALOG_OK_BTN=c_ImageManager.m_COLOR_PINK_BRIGHT;
        bb_tweening.g_Bounce=1.70158f;
        bb_tweening.g_Power=1.0f;
        bb_tweening.g_Amplitude=1.0f;
        c_UIText.m_bonus=new String[]{"BONUS","BONUS","ПРИЗ","BONUS","BONUS","BONUS","BONUS","奖励","ボーナス","보너스"};
        c_UIText.m_coins=new String[]{"coins","pièces","монет","monedas","créditos","Münzen","monete","硬币","コイン","코인"};
        c_UIText.m_remind=new String[]{"remind me later","le rappeler plus tard","напомни позже","recordarlo más tarde","lembrar depois","erinnern Sie mich später","ricorda in seguito","稍后提醒我","後で通知してください","나중에 알림"};
        c_UIGraphics.m_COLOR_GREY_128=new int[]{128,128,128};
        c_ImageManager.m_COLOR_DIALOG_INSTALL_BTN=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        // Only indexes 1 to 3 carry the package id, and they line up with the three market
        // prefixes at the same indexes in g_marketUriBase.
        g_packageId=new String[]{"","selnonor.whats.odd","selnonor.whats.odd","selnonor.whats.odd","","",""};
        c_UIText.m_rate=new String[]{"RATE","CRITIQUER","ОТЗЫВ","CRITICAR","AVALIAR","BEWERTEN","CRITICARE","评分","評価する","평가"};
        c_ImageManager.m_COLOR_DIALOG_RATE_BTN=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        // Entries in m_rateInvitationWithCoins and m_rateInvitationFree begin with punctuation, a
        // space or a line break, so they read as continuations of this text.
        c_UIText.m_rateInvitationStart=new String[]{"If you like this game,\nplease rate it","Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion","Если игра понравилась, напиши отзыв","Si les gusta este juego, por favor, denos su opinión","Se você curte esse jogo, por favor avalie","Wenn Ihnen dieses Spiel spass macht, bewerten Sie es","Se ti piace questo gioco,\nper favore dacci il tuo commento","如果您喜欢这个游戏，\n请为它评分","このゲームをお楽しみいただけましたら、\n評価をお願いいたします","이 게임이 마음에 드시면, 평가해 주세요"};
        g_canUseCoinsForRating=false;
        // Every entry carries one %1 marker for the coin amount.
        c_UIText.m_rateInvitationWithCoins=new String[]{"\nand receive\nextra %1 coins.","\net recevez\n%1 pièces de plus."," и получи %1 монет!"," y reciben %1 monedas suplementarias."," e receba %1 créditos extras."," und erhalten Sie %1 extra Münzen."," e ricevere un extra di %1 monete.","\n并获得额外的%1个硬币。","\n評価いただくと、\nコインを%1枚獲得していただけます"," 그리고 추가 %1개의 코인을 받을 수 있습니다."};
        c_UIText.m_rateInvitationFree=new String[]{".\nYour opinion matters!",".\nVotre opinion est important!",".\nТвое мнение очень важно!",".\n¡Su opinión es muy importante!",".\nSua opinião é importante!",".\nIhre Meinung ist uns wichtig!",".\nLa tua opinione è importante!","。\n您的意见很重要！","また是非、\n皆様のご意見をお聞かせください",". 여러분의 의견은 소중합니다!"};
        c_UIText.m_success=new String[]{"SUCCESS","SUCCÈS","УСПЕШНО","ÉXITO","PARABÉNS","ERFOLG","SUCCESSO","成功","成功しました","성공"};
        // Ten language rows of five messages each; column order is thanks, cancelled, unavailable,
        // disabled, then request error.
        c_UIText.m_iapMsg=new String[][]{new String[]{"Thank you for your purchase","Purchase is cancelled","Service is unavailable","In-app purchases are disabled","Purchase request error"},new String[]{"Merci pour votre achat","Votre achat est annulé","Service non disponible","Les achats internes sont hors service","Demande d'achat erreur"},new String[]{"Спасибо за покупку","Покупка отменена","Сервис недоступен","Магазин недоступен","Ошибка при запросе"},new String[]{"Gracias por su compra","Compra anulada","El servicio no está disponible","Las compras están fuera de servicio","Error en el pedido"},new String[]{"Obrigado pela compra","Sua compra foi cancelada","Serviço está indisponível","Compras internas estão desativadas","Erro no processamento da compra"},new String[]{"Vielen Dank für Ihren Kauf","Kauf ist abgebrochen","Dienst ist nicht verfügbar","In-app-Kauf nicht aktiviert","Kaufanfrage Fehler"},new String[]{"Grazie per il vostro acquisto","Il tuo acquisto viene annullato","Servizio non disponibile","Acquisti interni sono spenti","Errore di richiesta di acquisto"},new String[]{"感谢您的购买","购买已取消","服务不可用","应用内购买已被禁用","购买请求错误"},new String[]{"ご購入ありがとうございます","購入がキャンセルされました","サービスをご利用いただけません","アプリ内購入は無効に設定されています","購入リクエスト エラー"},new String[]{"구매해주셔서 감사합니다.","구매가 취소됩니다.","서비스를 사용할 수 없습니다","인앱 구매를 사용할 수 없습니다","구매 요청 오류"}};
        c_UIText.m_cancelled=new String[]{"CANCELLED","ANNULER","ОТМЕНА","ANULAR","CANCELADO","STORNIERT","ANNULLATO","已取消","キャンセルされました","취소"};
        c_UIText.m_error=new String[]{"ERROR","ERREUR","ОШИБКА","ERROR","ERRO","FEHLER","ERRORE","错误","エラー","오류"};
        c_ImageManager.m_COLOR_BAR_SOLVED=c_ImageManager.m_COLOR_ORANGE_BRIGHT;
        c_Data.m_points=new int[]{4,4,4,4,4,4,4,4,4,4,5,5,5};
        // Only indexes 0 and 1 are non-zero, at 5 and 2.
        c_Data.m_UNLOCK_THRESHOLD=new int[]{5,2,0,0,0,0,0,0,0,0,0,0,0};
        // Evaluates to 13.
        g_networkAdFrequency=6*2+1;
        // Starts at zero rather than at the frequency value.
        g_networkAdCountDown=0;
        return 0;
    }
}
