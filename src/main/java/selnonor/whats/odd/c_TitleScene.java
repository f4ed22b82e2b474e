/*
 * Builds the title screen and routes its touches. It lays out a background, a title group holding
 * the collage and the play button, a reset button with a confirmation dialog when all levels are
 * unlocked, a language button with a sound toggle, and either an ad area or an intro icon. Touches
 * are checked in a fixed order: the visible dialog, the ads, play, sound, reset, then language.
 * The scene is also its own dialog callback and its own timer callback, which it uses to retry the
 * ad setup.
 */
package selnonor.whats.odd;

/*
Class: TitleScene
The class for the game title screen
*/
class c_TitleScene extends c_Scene implements c_IDialogCallback,
c_IActionCallback
{

	c_Sprite m_playButton;
	c_RoundedButton m_resetButton;
	c_ResetDialog m_resetDialog;
	c_Node2d m_languageButton;
	c_SoundToggle m_soundButton;
	c_AdArea m_adArea;
	
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		
		boolean allUnlocked = c_Data.m_allLevelsUnlocked();
		
		// background
		c_Sprite background = new c_Sprite().m_Sprite_new(
				bb_director.g_imagePool.p_getCached(
						"nuts_square_white_16.png", "", 1,
						c_Image.m_DefaultFlags));
		background.p_setSize(this.p_width(), this.p_height(), true, true);
		background.p_setColor2(c_ImageManager.m_COLOR_BG);
		background.p_setAnchorPoint(0, 0);
		this.p_addChild(background);
		
		// title
		// collage on top
		c_Sprite collageTop = new c_Sprite()
				.m_Sprite_new(bb_graphics.g_LoadImage("images/collage_top.png", 1,
						c_Image.m_DefaultFlags));
		// Takes the smaller of two scale factors, so the collage fits both 35% of the safe height
		// and the width minus a margin. With a safe height of 1000, a width of 600 and an 800×400
		// image, the factors are 350/400=0.875 and 500/800=0.625, so 0.625 is used.
		collageTop.p_resizeBy2(bb_math.g_Min2(this.p_safeHeight() * 0.35f
				/ collageTop.p_height(), (this.p_width() - this
				.p_safeHeight() * 0.1f) / collageTop.p_width()), true, true);
		collageTop.p_setAnchorPoint(0.5f, 1);
		
		// play button
		this.m_playButton = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
				.p_getCached("images/title_btn.png", "", 1,
						c_Image.m_DefaultFlags));
		// The play button is capped at 15% of the safe height or 80% of the screen width,
		// whichever gives the smaller scale.
		this.m_playButton.p_resizeBy2(bb_math.g_Min2(this.p_safeHeight() * 0.15f
				/ this.m_playButton.p_height(), this.p_width() * 0.8f
				/ this.m_playButton.p_width()), true, true);
		this.m_playButton.p_setAnchorPoint(0.5f, 1);
		this.m_playButton.p_setColor2(c_ImageManager.m_COLOR_PLAY_BUTTON);
		c_Label playText = new c_Label().m_Label_new(
				c_UIText.m_play[bb_director.g_uiLanguageId], bb_.g_comicFont, 1, 1, false,
				false, 0, 0, "");
		// The label is scaled to half the button's height and placed at the button's horizontal
		// middle, 60% of the way down.
		playText.p_resizeBy2(this.m_playButton.p_height() * 0.5f
				/ playText.p_height(), true, true);
		playText.p_setPosition(this.m_playButton.p_width() * 0.5f,
				this.m_playButton.p_height() * 0.6f);
		this.m_playButton.p_addChild(playText);
		
		// Title group
		c_Node2d titleGroup = new c_Node2d().m_Node2d_new();
		// The group is as wide as the wider of the collage and the button, and as tall as the
		// collage. Both children are anchored bottom-centre at the group's bottom centre, so the
		// button sits over the lower part of the collage.
		titleGroup.p_setSize(bb_math.g_Max2(collageTop.p_width(),
				this.m_playButton.p_width()), collageTop.p_height(), true,
				true);
		titleGroup.p_setAnchorPoint(0.5f, 1);
		collageTop.p_setPosition(titleGroup.p_width() * 0.5f,
				titleGroup.p_height());
		titleGroup.p_addChild(collageTop);
		this.m_playButton.p_setPosition(titleGroup.p_width() * 0.5f,
				titleGroup.p_height());
		titleGroup.p_addChild(this.m_playButton);
		// With a bottom-centre anchor, the group's bottom edge lands 45% of the way down the safe
		// area.
		titleGroup.p_setPosition(this.p_width() * 0.5f,
				this.p_safeTopY() + this.p_safeHeight() * 0.45f);
		this.p_addChild(titleGroup);
		
		float btnHeight;
		
		boolean showIntroIcon = false;
		// The reset button and dialog exist only when allLevelsUnlocked is true. Otherwise both
		// fields stay null, which receiveInput checks before using them.
		if (allUnlocked) {
			// reset progress button
			btnHeight = this.p_safeHeight() * 0.06f;
			this.m_resetButton = new c_RoundedButton().m_RoundedButton_new(
					btnHeight * 4.5f, btnHeight,
					c_UIText.m_reset[bb_director.g_uiLanguageId], bb_.g_comicFont,
					c_UIGraphics.m_COLOR_WHITE,
					c_ImageManager.m_COLOR_RESET_BUTTON, bb_std_lang.emptyIntArray, .5f, .8f);
			// The reset button's y position is the title group's bottom plus one button height.
			this.m_resetButton.p_setPosition(this.p_width() * 0.5f,
					titleGroup.p_bottom() + this.m_resetButton.p_height());
			this.p_addChild(this.m_resetButton);
			
			// reset dialog
			this.m_resetDialog = new c_ResetDialog().m_ResetDialog_new(
					this.p_safeHeight() * 0.4f, this.p_safeHeight() * 0.4f,
					c_UIText.m_reset[bb_director.g_uiLanguageId] + "?", this);
			this.m_resetDialog.p_setPosition(this.p_width() * 0.5f,
					this.p_safeTopY() + this.p_safeHeight() * 0.45f);
			// The dialog starts hidden; the reset button shows it, and onButtonPressed hides it
			// again.
			this.m_resetDialog.p_visible2(false);
			this.p_addChild(this.m_resetDialog);
		} else {
			showIntroIcon = true;
		}
		
		// language button group
		this.m_languageButton = new c_Node2d().m_Node2d_new();
		// Language button globe icon
		c_Sprite globe = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage(
				"images/globe.png", 1, c_Image.m_DefaultFlags));
		globe.p_resizeBy2(this.p_safeHeight() * 0.07f / globe.p_height(), true,
				true);
		globe.p_setAnchorPoint(1, 0);
		// language button label
		c_Label languageLabel = new c_Label().m_Label_new(
				c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toUpperCase(),
				bb_.g_comicFont, 1, 1, false, false, 0, 0, "");
		languageLabel.p_resizeBy2(globe.p_height() * 0.65f
				/ languageLabel.p_height(), true, true);
		languageLabel.p_setAnchorPoint(0, 0.5f);
		// The group's width is the label plus the globe plus a gap of 10% of the globe's height,
		// and its height is the globe's height. The globe is anchored top-right at the right edge,
		// and the label is anchored left at 55% of the height.
		this.m_languageButton.p_setSize(languageLabel.p_width()
				+ globe.p_width() + globe.p_height() * 0.1f, globe.p_height(),
				true, true);
		globe.p_setPosition(this.m_languageButton.p_width(), 0);
		this.m_languageButton.p_addChild(globe);
		languageLabel.p_setPosition(0,
				this.m_languageButton.p_height() * 0.55f);
		this.m_languageButton.p_addChild(languageLabel);
		// The bottom-right anchor keeps the group inset from the right edge and from the safe
		// bottom by 10% of the globe's height.
		this.m_languageButton.p_setAnchorPoint(1, 1);
		this.m_languageButton.p_setPosition(
				this.p_width() - globe.p_height() * 0.1f,
				this.p_safeBottomY() - globe.p_height() * 0.1f);
		this.p_addChild(this.m_languageButton);
		
		// The toggle is 80% of the globe's size. Its state mirrors the current sound setting, with
		// 1 for enabled, and it is placed at the left edge, level with the language button's
		// vertical centre.
		this.m_soundButton = new c_SoundToggle().m_SoundToggle_new(
				globe.p_height() * 0.8f, globe.p_height() * 0.8f);
		if (bb_director.g_soundManager.p_soundEnabled2()) {
			this.m_soundButton.p_state(1);
		} else {
			this.m_soundButton.p_state(0);
		}
		this.m_soundButton.p_setAnchorPoint(0, 0.5f);
		this.m_soundButton.p_setPosition(globe.p_height() * 0.1f,
				this.m_languageButton.p_centerY());
		this.p_addChild(this.m_soundButton);
		
		// When getDoneCount(0) is positive, the ad area takes the intro icon's place, whether or
		// not the reset button exists.
		if (c_Data.m_getDoneCount(0) > 0) {
			showIntroIcon = false;
			float windowWidth = bb_math.g_Min2(this.p_safeHeight() * 0.45f, this
					.p_width() * 0.9f);
			this.m_adArea = new c_AdArea().m_AdArea_new(windowWidth,
					this.p_safeHeight() * 0.25f);
			this.m_adArea.p_setPosition(this.p_width() * 0.5f, this
					.p_safeTopY()
					+ this.p_safeHeight() * 0.72f);
			this.p_addChild(this.m_adArea);
			if (!this.m_adArea.p_init()) {
				// retry the ad setup until it succeeds
				this.p_addAction(new c_TimerAction().m_TimerAction_new(500, 1,
						this, true));
			}
		}
		
		if (showIntroIcon) {
			c_Node2d introIcon = new c_Node2d().m_Node2d_new();
			float cubeDim = this.p_safeHeight() * 0.15f;
			introIcon.p_setSize(cubeDim, cubeDim, true, true);
			
			int[][] colors = { c_ImageManager.m_COLOR_ORANGE_DIM,
					c_ImageManager.m_COLOR_YELLOW_DIM,
					c_ImageManager.m_COLOR_PINK_DIM,
					c_ImageManager.m_COLOR_TEAL_DIM };
			
			// The four cubes are anchored at the four corners of the icon square, and each is 48%
			// of its side, which leaves a small gap. With cubeDim 150, each cube is 72 wide. The
			// third cube's anchor is 0.9 instead of 1.
			float[][] 
			          cubeAnchors = {
					{ 0, 0 }, { 1, 0 },
							{ 0.9f, 0.9f }, { 0, 1 } },
					cubePositions = { { 0, 0 }, { cubeDim, 0 },
						{ cubeDim, cubeDim }, { 0, cubeDim } };
			
			for (int i = 0; i < 4; i ++) {
				c_Sprite cube = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
						.p_getCached("nuts_square_white_16.png", "", 1,
								c_Image.m_DefaultFlags));
				cube.p_setAnchorPoint(cubeAnchors[i][0], cubeAnchors[i][1]);
				cube.p_setSize(cubeDim * 0.48f, cubeDim * 0.48f, true, true);
				cube.p_setPosition(cubePositions[i][0], cubePositions[i][1]);
				cube.p_setColor2(colors[i]);
				introIcon.p_addChild(cube);
				
				if (i == 2) {
					c_Sprite qMark = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
							.p_getCached("images/question.png", "", 1,
									c_Image.m_DefaultFlags));
					qMark.p_setAlpha(.25f, true);
					qMark.p_resizeBy2(cube.p_height() * 0.5f
							/ qMark.p_height(), true, true);
					qMark.p_setPosition(cube.p_width() * 0.5f, cube.p_height()
							* 0.5f);
					cube.p_addChild(qMark);
					// The third cube, which carries the faint question mark, is scaled up by 5%
					// after the mark is attached.
					cube.p_resizeBy2(1.05f, true, true);
				}
				
			}
			// The icon's y position is the midpoint between the title group's bottom and the
			// language button's top.
			introIcon.p_setPosition(this.p_width() * 0.5f,
					(this.m_languageButton.p_top() + titleGroup
							.p_bottom()) * 0.5f);
			this.p_addChild(introIcon);
		}
		return this;
	}
	
	@Override
	public final boolean p_receiveInput(){
		// The base scene gets the first chance at input; if it consumes the input, nothing here
		// runs.
		if (super.p_receiveInput()) {
			return true;
		}
		// Escape, joystick button 6 or back ends input here; the app exits only if back is
		// pressed, peeked at with false and consumed with true.
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0
				|| bb_director.g_activity.p_isBackPressed(false)) {
			if (bb_director.g_activity.p_isBackPressed(true)) {
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0) {
			// handle reset dialog
			if (this.m_resetDialog != null && this.m_resetDialog.p_visible()) {
				// While the dialog is visible, it receives every touch and its result is returned,
				// so no button behind it reacts.
				return this.m_resetDialog.p_receiveInput();
			}
			// handle ads receiveInput
			if (this.m_adArea != null) {
				if (this.m_adArea.p_receiveInput()) {
					return true;
				}
			}
			if (this.m_playButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				bb_director.g_soundManager.p_playSound(0, -1, 1);
				bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true,
						true);
				return true;
			}
			if (this.m_soundButton != null) {
				if (this.m_soundButton.p_receiveInput()) {
					return true;
				}
			}
			// A reset press does not return. The same touch still goes on to the language button
			// check.
			if (this.m_resetButton != null
					&& this.m_resetButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				bb_director.g_soundManager.p_playSound(0, -1, 1);
				this.m_resetDialog.p_show(true);
			}
			if (this.m_languageButton.p_containsPoint(bb_input.g_TouchX(0),
					bb_input.g_TouchY(0))) {
				bb_director.g_soundManager.p_playSound(0, -1, 1);
				bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),
						true, true);
				return true;
			}
		}
		return false;
	}
	
	public final void p_onButtonPressed(c_Popup popup, int buttonIndex){
		
		// Button 0 erases the saved data. Any button index hides the dialog.
		if (buttonIndex == 0) {
			c_Data.m_eraseData();
		}
		
		this.m_resetDialog.p_show(false);
	}
	
	@Override
	public final void p_onActionComplete( c_Action action, c_Node2d node ){
		// The repeating timer calls this each time its delay elapses. The timer is removed once
		// the ad area initialises; otherwise it resets and tries again after another 500.
		if (this.m_adArea.p_init()) {
			this.p_removeAction(action);
		}
	}
}
