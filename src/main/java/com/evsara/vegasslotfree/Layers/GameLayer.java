/*
 * Runs the main slot machine screen on cocos2d. It builds every node once, keeps the player's
 * coins, bet, lines and XP in SharedPref, and drives each spin as a chain of scheduled callbacks.
 * A spin starts in spin(), which charges the bet, picks target symbols through setSpinTo and the
 * spinMoveToRow helpers, and schedules moveRow; moveRow scrolls the five reels until each reaches
 * its stop and then calls checkIfWon, which pays lines, adds XP and schedules the win line
 * display, coin count-up, big win and bonus popups. Popups are shown by moving their layer to the
 * origin and hidden by moving it to (winSize.width, winSize.height). Buttons and timers reach the
 * public methods by selector name, so those names must match the strings passed to
 * CCMenuItemImage.item, CCMenuItemToggle.item and schedule.
 */
package com.evsara.vegasslotfree.Layers;

import android.preference.PreferenceManager;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.bfcapps.beachgirlslots.R;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.evsara.vegasslotfree.SessionManager;
import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;

import java.util.ArrayList;
import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * As a CCLayer, this node is the parent of every reel, bar and popup built below, and z order
 * decides what covers what: the tint at 0, the reel view and line columns at 1, the auto spin menu
 * at 2, both bars at 3 and the popups at 100.
 */
public class GameLayer extends CCLayer{
	/**
	 * When true, changeLbl may put a random tip into the second alert label. Auto spin sets it
	 * false while its countdown text owns the labels, and sets it true again when the countdown
	 * ends.
	 */
	boolean defaultMessages;
	private CCSprite m_sprMenuTop;
	private CCSprite m_sprLogo;
	CCMenuItemImage btnRemoveAds;
	CCLabel lblRemoveAds;
	
	private CCMenuItemToggle m_btnSound;
	private CCMenuItemImage btnBuyCoins;
	private CCMenuItemImage btnHome;
	private CCLabel  displayCoins;
	
	private CCLabel lblAlert1, lblAlert2, lblAlert3;
	
	private CCSprite showLevel;

	private CCLabel optionLvl, optionXP;
	
	private CCLabel lblAutoSpin;
	private CCLabel lblLines, lblBet, lblMaxBet, lblWon;
	private CCLabel lblSpin;
	private CCMenuItemImage btnLines, btnBet, btnBetMax, btnWon;
	private CCLabel optionLines, optionBet, optionMaxBet, optionWon;
	
	private CCColorLayer m_LayerBottomBar;

	boolean advertStatus;
    /**
     * Static, so it is shared by every GameLayer instance. The constructor reloads it from the
     * default shared preferences key isAdRemoved each time a layer is built, before the bottom bar
     * decides which buttons to show.
     */
    static boolean isAdsRemoved = false;
    /**
     * Static count of calls to spin() across all GameLayer instances. Every third call shows an
     * interstitial, whether or not the spin then goes ahead; for example the 3rd, 6th and 9th
     * calls do.
     */
    static int adCounter = 0;

/**
 * Builds every node once, in an order that later builders and init depend on. Popups are created
 * here and afterwards only moved on and off screen; nothing is rebuilt after this.
 */
void creatUI() {
	// Creates the background and both bars first, so the labels and buttons that init and
	// checkIfWon write to exist before them.
	creatBasicUI();
		// Also loads m_aLine and m_aWinBox, which addShowWinLines indexes by payline number.
		creatMainView();
		// Creates imgA through imgBonus, which init retextures with the current game's art, so
		// this must run before init.
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		// Both the 30-line and the 20-line button columns are built; init then makes one pair
		// visible and hides the other according to game_lines.
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
}	

void creatBasicUI() {	
		// Stored before the bars are built, because creatTopBar and creatBottomBar place
		// everything as fractions of it.
		winSize = CCDirector.sharedDirector().winSize();

		// Full-screen tinted layer at z 0, drawn behind the reels and both bars.
		CCColorLayer colorLayer = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width,winSize.height );
		colorLayer.setPosition(0, 0);
		addChild(colorLayer,0);
		
		creatTopBar();
		creatBottomBar();
	}
	
	void creatBottomBar() {
		// Transparent layer a quarter of the screen high at the origin, so children placed at up
		// to 0.25 of the screen height stay inside it.
		m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width, CCDirector.sharedDirector().winSize().height*0.25f);
		m_LayerBottomBar.setPosition(0,0);
		
		// Anchor (0,0) puts the sprite's lower-left corner on the bar's origin.
		CCSprite bottomSprite = CCSprite.sprite("menu_bottom@2x.png");
		bottomSprite.setAnchorPoint(0,0);
		bottomSprite.setPosition(0, 0);
		m_LayerBottomBar.addChild(bottomSprite, 0);
		
		// The selector string names the public method run on tap, here showMoreGames, which takes
		// one Object; the string and the method name must match.
		CCMenuItemImage btnMoreGames = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "showMoreGames");
		btnMoreGames.setPosition(winSize.width*0.17f, winSize.height*0.06f);
		// The same pay table image, stretched 2 by 1.6, serves as the frame for all the wide
		// buttons along the bottom edge.
		btnMoreGames.setScaleX(2f);
		btnMoreGames.setScaleY(1.6f);
		
		// Labels go straight onto the bar at z 2, above the menu at z 1, and share their button's
		// position so they read as the button's text.
		CCLabel lblMoreGames = CCLabel.makeLabel("More Games!", "Helvetica", 30);
		lblMoreGames.setPosition(winSize.width*0.17f, winSize.height*0.06f);
		m_LayerBottomBar.addChild(lblMoreGames, 2);

		CCMenuItemImage btnMoreCoins = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "coinsView");
		btnMoreCoins.setPosition(winSize.width*0.83f, winSize.height*0.06f);
		btnMoreCoins.setScaleX(2f);
		btnMoreCoins.setScaleY(1.6f);
		
		CCLabel lblMoreCoins = CCLabel.makeLabel("More Coins!", "Helvetica", 30);
		lblMoreCoins.setPosition(winSize.width*0.83f, winSize.height*0.06f);
		m_LayerBottomBar.addChild(lblMoreCoins, 2);

		CCMenuItemImage btnPayTable = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "showPayTable");
		btnPayTable.setPosition(winSize.width *0.09f, winSize.height*0.16f);
		
		CCLabel lblPayTable = CCLabel.makeLabel("Pay Table", "Helvetica", 20);
		lblPayTable.setPosition(winSize.width *0.09f, winSize.height*0.16f);
		m_LayerBottomBar.addChild(lblPayTable, 2);

		// Auto Spin opens and closes the spin count menu through autoSpin; lblAutoSpin is kept as
		// a field because its text (Auto Spin, Close or Stop) also records which mode the button
		// is in.
		CCMenuItemImage btnAutoSpin = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpin");
		btnAutoSpin.setPosition(winSize.width *0.09f, winSize.height*0.24f);	
		
		lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
		lblAutoSpin.setPosition(winSize.width *0.09f, winSize.height*0.24f);
		m_LayerBottomBar.addChild(lblAutoSpin, 2);

		// Lines, Bet, Max Bet and Won share one layout: button at 0.2 of the height, caption below
		// at 0.17 and value above at 0.23, with x stepping by about 0.163 of the width from 0.255
		// to 0.745.
		btnLines = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeAllLines");
		btnLines.setPosition(winSize.width *0.255f, winSize.height*0.2f);
		
		lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
		lblLines.setPosition(winSize.width *0.255f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblLines, 2);
		
		// The placeholder values of optionLines, optionBet, optionMaxBet and optionWon are all
		// replaced by init: lines and bet from preferences, max bet by calBet through sortLines,
		// and won with 0.
		optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
		optionLines.setPosition(winSize.width *0.255f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionLines, 2);

		// Bet calls changeBet, which cycles the coins per line through a fixed list.
		btnBet = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeBet");
		btnBet.setPosition(winSize.width *0.418f, winSize.height*0.2f);
		
		lblBet = CCLabel.makeLabel("Bet", "Helvetica", 20);
		lblBet.setPosition(winSize.width *0.418f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblBet, 2);
		
		optionBet = CCLabel.makeLabel("50", "Helvetica", 20);
		optionBet.setPosition(winSize.width *0.418f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionBet, 2);

		// Max Bet calls maxBex, which selects all of the game's lines and spins at once.
		btnBetMax = CCMenuItemImage.item("buttonOptionGreen@2x.png", "buttonOptionGreen@2x.png", this, "maxBex");
		btnBetMax.setPosition(winSize.width *0.582f, winSize.height*0.2f);
		
		lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
		lblMaxBet.setPosition(winSize.width *0.582f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblMaxBet, 2);
		
		optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
		optionMaxBet.setPosition(winSize.width *0.582f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionMaxBet, 2);

		// Created without a target or selector, so the Won box serves only as the frame for
		// optionWon; spin() and checkIfWon still switch its enabled state with the other controls.
		btnWon = CCMenuItemImage.item("buttonOptionBlue@2x.png", "buttonOptionBlue@2x.png");
		btnWon.setPosition(winSize.width *0.745f, winSize.height*0.2f);
			
		lblWon = CCLabel.makeLabel("Won", "Helvetica", 20);
		lblWon.setPosition(winSize.width *0.745f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblWon, 2);
			
		optionWon = CCLabel.makeLabel("3", "Helvetica", 20);
		optionWon.setPosition(winSize.width *0.745f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionWon, 2);

		// Spin calls the public spin(Object), which also acts as the Stop button while auto spin
		// runs.
		CCMenuItemImage btnSpin = CCMenuItemImage.item("buttonOptionGreen_Blank@2x.png", "buttonOptionGreen_Blank@2x.png", this, "spin");
		btnSpin.setPosition(winSize.width *0.91f, winSize.height*0.2f);
		
		// spin(Object) and autoSpinTimer read this label's text: while it contains Stop, a tap
		// cancels auto spin instead of spinning.
		lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
		lblSpin.setPosition(winSize.width *0.91f, winSize.height*0.2f);
		m_LayerBottomBar.addChild(lblSpin, 2);
		
		// Both branches build the same menu; the first one adds the remove-ads button between More
		// Games and More Coins, at the centre of the width.
		CCMenu menuBottom;

		// The remove-ads button is offered only in the Google Play build while ads are still on
		if(isAdsRemoved == false && VegasSlotsActivity.isGooglePlayVersion == true){
			btnRemoveAds = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "removeAdsFromGame");
			btnRemoveAds.setPosition(winSize.width*0.50f, winSize.height*0.06f);
			btnRemoveAds.setScaleX(2f);
			btnRemoveAds.setScaleY(1.6f);
			
			lblRemoveAds = CCLabel.makeLabel("Remove Ads!", "Helvetica", 30);
			lblRemoveAds.setPosition(winSize.width*0.50f, winSize.height*0.06f);
			m_LayerBottomBar.addChild(lblRemoveAds, 2);
			
			menuBottom = CCMenu.menu(
			btnMoreGames, btnRemoveAds,
			btnMoreCoins, btnPayTable, btnAutoSpin, btnLines, btnBet, btnBetMax, btnWon,  btnSpin);
			menuBottom.setPosition(0, 0);	
		}
		else{
			menuBottom = CCMenu.menu(
			btnMoreGames, 
			btnMoreCoins, btnPayTable, btnAutoSpin, btnLines, btnBet, btnBetMax, btnWon,  btnSpin);
			menuBottom.setPosition(0, 0);	
		}

		// Menu at z 1 under the labels at z 2, so the captions stay visible over their buttons.
		m_LayerBottomBar.addChild(menuBottom ,1);
		
		// z 3 keeps the bar above the reel view at z 1 and the auto spin menu at z 2.
		addChild(m_LayerBottomBar,3);
		
	}
	
	/**
	 * Builds the top bar sprite and everything on it. Children are placed in the bar's own
	 * coordinates, so their y is fTopBarHeight, the bar's vertical centre, and their x a fraction
	 * of the screen width.
	 */
	void creatTopBar() {
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
		// Anchor (0, 0.5) with y at 0.97 of the screen height centres the bar vertically on that
		// line and starts it at the left edge.
		m_sprMenuTop.setAnchorPoint(0, 0.5f);
		m_sprMenuTop.setPosition(0, winSize.height*0.97f);
		
		// Half the bar's height, which in the bar's local space is its middle; every child below
		// uses it as its y.
		float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox())/2.0f;
		
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(m_sprLogo, 0);

		// The three alert labels overlap exactly; changeLbl shows one at a time by setting their
		// opacities to 255 or 0.
		lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert1.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert1, 1);
		
		lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert2.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert2, 1);
		
		lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert3.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert3, 1);

		// Level progress bar; sortLevelBar swaps its texture among level_1 to level_9 and
		// level_full.
		showLevel = CCSprite.sprite("level_0@2x.png");
		showLevel.setPosition(winSize.width*0.8f, fTopBarHeight);
		m_sprMenuTop.addChild(showLevel, 1);
		
		// Placeholder; init writes the level derived from the stored XP, and checkIfWon updates it
		// after each spin.
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
		optionLvl.setPosition(winSize.width*0.72f, fTopBarHeight);
		m_sprMenuTop.addChild(optionLvl, 2);

		optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
		optionXP.setPosition(winSize.width*0.85f, fTopBarHeight);
		m_sprMenuTop.addChild(optionXP, 2);
		
		CCSprite coinSprite = CCSprite.sprite("coin@2x.png");
		coinSprite.setPosition(winSize.width*0.11f, fTopBarHeight);
		m_sprMenuTop.addChild(coinSprite, 2);
		
		// Anchored at its left edge on the coin sprite's x, so it extends right under the coin
		// count; the coin sprite at z 2 draws over this menu at z 1.
		btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
		btnBuyCoins.setAnchorPoint(0, 0.5f);
		btnBuyCoins.setScaleX(0.8f);
		btnBuyCoins.setPosition(coinSprite.getPosition().x, fTopBarHeight);

		displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
		displayCoins.setPosition(winSize.width*0.2f, fTopBarHeight);
		m_sprMenuTop.addChild(displayCoins, 2);
		
		// Toggle index 0 is the sound-on image and 1 the sound-off image; init and sound() keep
		// the index in line with the sound preference.
		CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
		m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn, btnSoundOff);
		m_btnSound.setPosition(winSize.width*0.95f, fTopBarHeight);
		
		// Home leaves the game for MainMenuLayer; spin() disables it until checkIfWon runs.
		btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");		
		btnHome.setPosition(winSize.width*0.05f, fTopBarHeight);
		
		// One menu holds all three top bar buttons, and spin() and checkIfWon disable and
		// re-enable btnBuyCoins and btnHome individually.
		CCMenu menuTop = CCMenu.menu(btnBuyCoins, m_btnSound, btnHome);
		menuTop.setPosition(0,0);	
		
		m_sprMenuTop.addChild(menuTop,1);
		
		// z 3, the same as the bottom bar, above the reel view.
		addChild(m_sprMenuTop,3);
	}

	private CCColorLayer viewMain;
	private CCColorLayer slot1Set1, slot2Set1, slot3Set1, slot4Set1, slot5Set1;
	private CCColorLayer slot1Set2, slot2Set2, slot3Set2, slot4Set2, slot5Set2;

	/**
	 * Lower strip of each reel column, indexed 0 to 4 from left to right; moveRow walks this list
	 * and m_arrSlot2 in step, so both must hold the five columns in the same order.
	 */
	ArrayList<CCColorLayer> m_arrSlot1;
	/**
	 * Upper copy of each column's strip, stacked 20 cell heights above its m_arrSlot1 partner so
	 * the reel can scroll without a gap.
	 */
	ArrayList<CCColorLayer> m_arrSlot2;
	
	private CCSprite img7, imgA, imgBonus, imgDiamond, imgJ, imgK, imgLemon, imgQ, imgStar, imgWild;
	
	private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6, winBox7, winBox8, winBox9,
	winBox10, winBox11, winBox12, winBox13, winBox14, winBox15; 

	/**
	 * Sprite loaded from null.png whose texture is copied onto showWin and onto the win boxes to
	 * clear a highlight.
	 */
	private CCSprite m_spNull;

	private CCColorLayer viewPayTable;

	private CCColorLayer viewMoreCoins;

	private CCColorLayer viewBonusWin;
	/**
	 * True while addWinCoins is scheduled; manageWin checks it so a win of 30 or less does not
	 * schedule the count-up a second time.
	 */
	boolean addWinStatus;
	
	private CCColorLayer viewBigWin;
	
	private CCColorLayer viewLevelUp;
	CCLabel lblLevelUpLevel, lblLevelUp1, lblLevelUp2;
	
	private CCColorLayer viewAutoSpinMenu;
	
	CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11,
	line12, line13, line14, line15, line16, line17, line18, line19, line20;
	
	private CCColorLayer lines_30_right, lines_30_left, lines_20_right, lines_20_left;
	
	CCMenuItemImage line30_1, line30_2, line30_3, line30_4, line30_5, line30_6, line30_7, line30_8,
	line30_9, line30_10, line30_11, line30_12, line30_13, line30_14, line30_15, line30_16,
	line30_17, line30_18, line30_19, line30_20, line30_21, line30_22, line30_23, line30_24,
	line30_25, line30_26, line30_27, line30_28, line30_29, line30_30;
	
	/**
	 * Position of the auto spin menu when open; closed is the same x with winSize.height added to
	 * y, which moves it above the screen.
	 */
	float autoSpinMenuPosX, autoSpinMenuPosY;
	
	/**
	 * Wins of the current spin as strings line,count, for example 4,3 for three matching symbols
	 * on payline 4; filled by checkIfWon, cleared by spin() and read by addShowWinLines.
	 */
	private ArrayList<String> showWinData;
	
	/**
	 * Full-screen overlay that shows either one payline image while wins cycle or a bundle image
	 * previewing the selected lines.
	 */
	private CCSprite showWin;

	/**
	 * play gates spin(): moveRow sets it false on each moving tick and back to true when all reels
	 * stop. won records whether the last settled spin had any matching line.
	 */
	boolean won, play, cheatStatus, cheatInfo;
	
	/**
	 * True while addShowWinLines is scheduled; spin(), changeLines, changeAllLines and
	 * cleanUpOnClose unschedule it first so old win lines stop cycling.
	 */
	boolean showWinStatus;
	/**
	 * showWinItems is the number of entries to cycle. At 0, addShowWinLines only logs.
	 * showWinItemsCounter is the 1-based index of the next entry to show. 0 means idle.
	 */
	int showWinItems, showWinItemsCounter;
	int winPostion;
	/**
	 * autoSpinStatus is true while autoSpinTimer is scheduled; autoSpinStatusMenu is true while
	 * the auto spin menu is on screen.
	 */
	boolean autoSpinStatus, autoSpinStatusMenu;
	boolean endNudgeStatus, nudgeLastTime, nudgeStatus;
	/**
	 * lblCounter selects which of the three alert labels changeLbl shows next (0, 1 or 2);
	 * autoSpinAmountCounter is the number of auto spins left; totalWinAmount is the last spin's
	 * payout in coins after the bet multiplier.
	 */
	int holdCounter, nudgeCounter, totalWinAmount,lblCounter, autoSpinAmountCounter;
	/**
	 * Set when a spin both wins a line and triggers the bonus; pushBonus then chooses from three
	 * bonus scenes instead of two and clears it.
	 */
	boolean bonusDoubleStatus;
	/**
	 * coinsAdd counts the coins the running addWinCoins has credited so far; it stops when this
	 * equals currentWinCoins.
	 */
	int chestWin, coinsAdd;
	/**
	 * Coins per line, kept equal to the optionBet preference by init and changeBet; checkIfWon
	 * multiplies line payouts by it and divides by it for XP.
	 */
	int betAmount;
	/**
	 * Number of active paylines, 1 to 30; checkIfWon evaluates payline i+1 only when linesToSpin >
	 * i, and spin() charges linesToSpin * betAmount.
	 */
	int linesToSpin;
	boolean chestWinStatus;
	boolean holdPressed1,holdPressed2,holdPressed3,holdPressed4,holdPressed5;
	boolean holdStatus,holdStatus1,holdStatus2,holdStatus3,holdStatus4,holdStatus5;
	/**
	 * Y of the bottom edge of the reels, overlay and spacers, set in creatMainView to 28% of
	 * screen height. Read by creatAutoSpinMenuView and creatLines30Right, so it must hold its final value before
	 * they are called. This is read only when a column is created. Changing it afterwards does not move columns
	 * that already exist.
	 */
	float gameViewPosY;
	/**
	 * When true, the next Spin press is swallowed and the flag is cleared.
	 */
	boolean spinSafe;
	/**
	 * currentWinCoins is the number of coins addWinCoins still has to count up, shared between
	 * manageWin and addWinCoins.
	 */
	int wonCounter, currentWinCoins;
	boolean winFlashStatus;
	int prizeShuffleCounter;

	/**
	 * Number of reels; it sizes the per-reel arrays below and bounds the reel loops.
	 */
	public final int MAX_SLOTCOUNT = 5;
	/**
	 * These arrays are sized for up to 30 paylines.
	 * Filled by loadImages with box_1 to box_30, so index i holds box_(i+1).
	 */
	private CCSprite[]	m_aWinBox	= new CCSprite[30];
	/**
	 * Filled by loadImages with 30_line1 to 30_line30, so index i holds 30_line(i+1).
	 * These are per-line source sprites indexed by line-1. They must hold at least as many
	 * elements as the highest line number in showWinData.
	 */
	private CCSprite[]	m_aLine		= new CCSprite[30];

	public boolean kFacebook = false;
	
	/**
	 * When false, checkIfWon skips both the bonus trigger and the big win popup.
	 */
	public boolean kBonus  = true;
	
	/**
	 * When true, autoSpinByAmount ignores the button tag and queues 50000 spins.
	 */
	public boolean kautoSpinOverride  = false;

	/**
	 * Scroll distance per reel for the current spin in tenths of a cell: moveRow and spin() both
	 * divide by 10, so each value is a multiple of 10.
	 */
	int[] moveRowAmount = new int[MAX_SLOTCOUNT];
	/**
	 * Ticks already scrolled per reel in this spin; setSpinTo resets it to 0 and moveRow counts it
	 * up to the reel's target.
	 */
	int[] moveRowCounter = new int[MAX_SLOTCOUNT];
	/**
	 * 1-based stop of each reel on its logical strip, with entry rowPostion-1 in the middle row.
	 * init sets 20, and spin() sets the new stop before the reels start moving, so checkIfWon can
	 * read the result as soon as they stop.
	 */
	int[] rowPostion = new int[MAX_SLOTCOUNT];
	/**
	 * Whether each reel has reached its stop in this spin; moveRow calls checkIfWon once all five
	 * are true.
	 */
	boolean[] finished = new boolean[MAX_SLOTCOUNT];
	int[] moveCoinBy = new int[9];
	
	/**
	 * Screen size from CCDirector, read in the constructor and again in creatBasicUI; most
	 * positions in the builders are fractions of it.
	 */
	private CGSize winSize;

	/** CONSTRUCTOR */
	public GameLayer() {
		// Clears the director's cached data before any sprite of this layer is created.
		CCDirector.sharedDirector().purgeCachedData();
		// Needed before creatUI; creatBasicUI reads it again.
		winSize = CCDirector.sharedDirector().winSize();
		// Read before creatUI, which offers the remove-ads button only while ads are on.
		isAdsRemoved = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity())
                .getBoolean("isAdRemoved", false);

		// Creat UI with All Components
		creatUI();	
		// init applies stored state to the nodes creatUI just made, so it must come second.
		init();
				
		//Amazon Ad
		// Unless ads were removed, an Amazon ad and a Chartboost interstitial are requested every
		// time a GameLayer is constructed.
		if(isAdsRemoved == false){
		AmazonAd.showAd();
		
		//Chart Boost Ad
		ChartboostXBridge.showInterstitial();
		}
	}

    /**
     * Builds the five-column reel view: two stacked symbol strips per column, a background overlay,
     * edge spacers, a line banner and a 3x5 grid of win boxes, and adds it to this layer. winSize
     * must be set before this runs, because every position below derives from it.
     */
    void creatMainView() {
        // Fresh lists on each call. moveRow reads index i of both lists as reel i, so the add
        // order below, reel 1 to reel 5, matters.
        m_arrSlot1 = new ArrayList<CCColorLayer>();
        m_arrSlot2 = new ArrayList<CCColorLayer>();

        // Transparent full-screen container for the reels, overlay, spacers, line banner and win
        // boxes; it is added to this layer at z 1.
        viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
        m_spNull = CCSprite.sprite("null.png");
        // Fills m_aLine and m_aWinBox before any win can be shown.
        loadImages();

        // Used only for its size: its width w and height h set the step used for every reel cell
        // and column below.
        CCSprite spTemp = CCSprite.sprite("slot/7_slot.png");
        // Symbol images come from a folder named by the stored game_id, so the same layout shows a
        // different symbol set per game; for example a game_id of g gives g/7_g.png.
        String strGameID = SharedPref.getStringValue("game_id", "");
        String str7 = strGameID + "/7_" + strGameID + ".png";
        String strA = strGameID + "/A_" + strGameID + ".png";
        String strBonus = strGameID + "/Bonus_" + strGameID + ".png";
        String strDiamond = strGameID + "/Diamond_" + strGameID + ".png";
        String strJ = strGameID + "/J_" + strGameID + ".png";
        String strK = strGameID + "/K_" + strGameID + ".png";
        String strLemon = strGameID + "/Lemon_" + strGameID + ".png";
        String strQ = strGameID + "/Q_" + strGameID + ".png";
        String strStar = strGameID + "/Star_" + strGameID + ".png";
        String strWild = strGameID + "/Wild_" + strGameID + ".png";

        //set size slot view
        float w = spTemp.getContentSize().width;
        float h = spTemp.getContentSize().height;
        gameViewPosY = winSize.height * 0.28f;

        // Column pitch 1.175w leaves a gap of 0.175w between reels, and deltaWidth shifts all five
        // by 0.0875w. For the middle reel the left edge is W/2 - 0.5875w + 0.0875w, so its centre,
        // 0.5w further, lands exactly on W/2.
        float deltaX = w * 1.175f;
        float deltaWidth = w * 0.0875f;

        // Slot 1
        slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 1
        ArrayList<CCSprite> arraySlot1 = new ArrayList<CCSprite>(20);
        CCSprite spSet1Temp1 = CCSprite.sprite(strJ);
        CCSprite spSet1Temp2 = CCSprite.sprite(str7);
        CCSprite spSet1Temp3 = CCSprite.sprite(strStar);
        CCSprite spSet1Temp4 = CCSprite.sprite(strA);
        CCSprite spSet1Temp5 = CCSprite.sprite(strLemon);
        CCSprite spSet1Temp6 = CCSprite.sprite(strDiamond);
        CCSprite spSet1Temp7 = CCSprite.sprite(strQ);
        CCSprite spSet1Temp8 = CCSprite.sprite(strLemon);
        CCSprite spSet1Temp9 = CCSprite.sprite(strJ);
        CCSprite spSet1Temp10 = CCSprite.sprite(strK);
        CCSprite spSet1Temp11 = CCSprite.sprite(strK);
        CCSprite spSet1Temp12 = CCSprite.sprite(strQ);
        CCSprite spSet1Temp13 = CCSprite.sprite(strStar);
        CCSprite spSet1Temp14 = CCSprite.sprite(strLemon);
        CCSprite spSet1Temp15 = CCSprite.sprite(strJ);
        CCSprite spSet1Temp16 = CCSprite.sprite(strA);
        CCSprite spSet1Temp17 = CCSprite.sprite(strStar);
        CCSprite spSet1Temp18 = CCSprite.sprite(strDiamond);
        CCSprite spSet1Temp19 = CCSprite.sprite(str7);
        CCSprite spSet1Temp20 = CCSprite.sprite(strJ);
        arraySlot1.add(spSet1Temp1);
        arraySlot1.add(spSet1Temp2);
        arraySlot1.add(spSet1Temp3);
        arraySlot1.add(spSet1Temp4);
        arraySlot1.add(spSet1Temp5);
        arraySlot1.add(spSet1Temp6);
        arraySlot1.add(spSet1Temp7);
        arraySlot1.add(spSet1Temp8);
        arraySlot1.add(spSet1Temp9);
        arraySlot1.add(spSet1Temp10);
        arraySlot1.add(spSet1Temp11);
        arraySlot1.add(spSet1Temp12);
        arraySlot1.add(spSet1Temp13);
        arraySlot1.add(spSet1Temp14);
        arraySlot1.add(spSet1Temp15);
        arraySlot1.add(spSet1Temp16);
        arraySlot1.add(spSet1Temp17);
        arraySlot1.add(spSet1Temp18);
        arraySlot1.add(spSet1Temp19);
        arraySlot1.add(spSet1Temp20);

        // Cell i is centred at (i+0.5)h inside the strip, and the Set2 copy reuses the texture and
        // position so both strips look the same.
        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arraySlot1.get(i);
            spTemp1.setPosition(0.5f * w, (i + 0.5f) * h);
            slot1Set1.addChild(spTemp1);
            CCSprite spTemp2 = CCSprite.sprite(spTemp1.getTexture());
            spTemp2.setPosition(spTemp1.getPosition());
            slot1Set2.addChild(spTemp2);
        }

        // Reel 1's left edge is 2.5 pitches left of the screen centre, plus deltaWidth.
        slot1Set1.setPosition(winSize.width * 0.5f - 2.5f * deltaX + deltaWidth, gameViewPosY);
        // Set2 sits exactly one strip height, 20h, above Set1.
        slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot1Set1);
        m_arrSlot2.add(slot1Set2);
        viewMain.addChild(slot1Set1, 2);
        viewMain.addChild(slot1Set2, 2);

        //Slot2
        slot2Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot2Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 2
        ArrayList<CCSprite> arraySlot2 = new ArrayList<CCSprite>(20);
        CCSprite spSet2Temp1 = CCSprite.sprite(strStar);
        CCSprite spSet2Temp2 = CCSprite.sprite(strJ);
        CCSprite spSet2Temp3 = CCSprite.sprite(strLemon);
        CCSprite spSet2Temp4 = CCSprite.sprite(strJ);
        CCSprite spSet2Temp5 = CCSprite.sprite(strQ);
        CCSprite spSet2Temp6 = CCSprite.sprite(strK);
        CCSprite spSet2Temp7 = CCSprite.sprite(strDiamond);
        CCSprite spSet2Temp8 = CCSprite.sprite(str7);
        CCSprite spSet2Temp9 = CCSprite.sprite(strWild);
        CCSprite spSet2Temp10 = CCSprite.sprite(strK);
        CCSprite spSet2Temp11 = CCSprite.sprite(strStar);
        CCSprite spSet2Temp12 = CCSprite.sprite(str7);
        CCSprite spSet2Temp13 = CCSprite.sprite(strBonus);
        CCSprite spSet2Temp14 = CCSprite.sprite(strA);
        CCSprite spSet2Temp15 = CCSprite.sprite(strDiamond);
        CCSprite spSet2Temp16 = CCSprite.sprite(strJ);
        CCSprite spSet2Temp17 = CCSprite.sprite(strLemon);
        CCSprite spSet2Temp18 = CCSprite.sprite(strQ);
        CCSprite spSet2Temp19 = CCSprite.sprite(strStar);
        CCSprite spSet2Temp20 = CCSprite.sprite(strK);
        arraySlot2.add(spSet2Temp1);
        arraySlot2.add(spSet2Temp2);
        arraySlot2.add(spSet2Temp3);
        arraySlot2.add(spSet2Temp4);
        arraySlot2.add(spSet2Temp5);
        arraySlot2.add(spSet2Temp6);
        arraySlot2.add(spSet2Temp7);
        arraySlot2.add(spSet2Temp8);
        arraySlot2.add(spSet2Temp9);
        arraySlot2.add(spSet2Temp10);
        arraySlot2.add(spSet2Temp11);
        arraySlot2.add(spSet2Temp12);
        arraySlot2.add(spSet2Temp13);
        arraySlot2.add(spSet2Temp14);
        arraySlot2.add(spSet2Temp15);
        arraySlot2.add(spSet2Temp16);
        arraySlot2.add(spSet2Temp17);
        arraySlot2.add(spSet2Temp18);
        arraySlot2.add(spSet2Temp19);
        arraySlot2.add(spSet2Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arraySlot2.get(i);
            spTemp1.setPosition(0.5f * w, (i + 0.5f) * h);
            slot2Set1.addChild(spTemp1);
            CCSprite spTemp2 = CCSprite.sprite(spTemp1.getTexture());
            spTemp2.setPosition(spTemp1.getPosition());
            slot2Set2.addChild(spTemp2);
        }

        // 1.5 pitches left of the centre.
        slot2Set1.setPosition(winSize.width * 0.5f - 1.5f * deltaX + deltaWidth, gameViewPosY);
        slot2Set2.setPosition(CGPoint.ccpAdd(slot2Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot2Set1);
        m_arrSlot2.add(slot2Set2);
        viewMain.addChild(slot2Set1, 2);
        viewMain.addChild(slot2Set2, 2);

        //Slot3
        slot3Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot3Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 3
        ArrayList<CCSprite> arrayslot3 = new ArrayList<CCSprite>(20);
        CCSprite spSet3Temp1 = CCSprite.sprite(strWild);
        CCSprite spSet3Temp2 = CCSprite.sprite(strJ);
        CCSprite spSet3Temp3 = CCSprite.sprite(strLemon);
        CCSprite spSet3Temp4 = CCSprite.sprite(strDiamond);
        CCSprite spSet3Temp5 = CCSprite.sprite(strK);
        CCSprite spSet3Temp6 = CCSprite.sprite(strQ);
        CCSprite spSet3Temp7 = CCSprite.sprite(strA);
        CCSprite spSet3Temp8 = CCSprite.sprite(strK);
        CCSprite spSet3Temp9 = CCSprite.sprite(str7);
        CCSprite spSet3Temp10 = CCSprite.sprite(strLemon);
        CCSprite spSet3Temp11 = CCSprite.sprite(strJ);
        CCSprite spSet3Temp12 = CCSprite.sprite(str7);
        CCSprite spSet3Temp13 = CCSprite.sprite(strStar);
        CCSprite spSet3Temp14 = CCSprite.sprite(strA);
        CCSprite spSet3Temp15 = CCSprite.sprite(strBonus);
        CCSprite spSet3Temp16 = CCSprite.sprite(strDiamond);
        CCSprite spSet3Temp17 = CCSprite.sprite(strQ);
        CCSprite spSet3Temp18 = CCSprite.sprite(strLemon);
        CCSprite spSet3Temp19 = CCSprite.sprite(strJ);
        CCSprite spSet3Temp20 = CCSprite.sprite(strK);
        arrayslot3.add(spSet3Temp1);
        arrayslot3.add(spSet3Temp2);
        arrayslot3.add(spSet3Temp3);
        arrayslot3.add(spSet3Temp4);
        arrayslot3.add(spSet3Temp5);
        arrayslot3.add(spSet3Temp6);
        arrayslot3.add(spSet3Temp7);
        arrayslot3.add(spSet3Temp8);
        arrayslot3.add(spSet3Temp9);
        arrayslot3.add(spSet3Temp10);
        arrayslot3.add(spSet3Temp11);
        arrayslot3.add(spSet3Temp12);
        arrayslot3.add(spSet3Temp13);
        arrayslot3.add(spSet3Temp14);
        arrayslot3.add(spSet3Temp15);
        arrayslot3.add(spSet3Temp16);
        arrayslot3.add(spSet3Temp17);
        arrayslot3.add(spSet3Temp18);
        arrayslot3.add(spSet3Temp19);
        arrayslot3.add(spSet3Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arrayslot3.get(i);
            spTemp1.setPosition(0.5f * w, (i + 0.5f) * h);
            slot3Set1.addChild(spTemp1);
            CCSprite spTemp2 = CCSprite.sprite(spTemp1.getTexture());
            spTemp2.setPosition(spTemp1.getPosition());
            slot3Set2.addChild(spTemp2);
        }

        // Half a pitch left of the centre, which with deltaWidth centres the middle reel on the
        // screen.
        slot3Set1.setPosition(winSize.width * 0.5f - 0.5f * deltaX + deltaWidth, gameViewPosY);

        slot3Set2.setPosition(CGPoint.ccpAdd(slot3Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot3Set1);
        m_arrSlot2.add(slot3Set2);
        viewMain.addChild(slot3Set1, 2);
        viewMain.addChild(slot3Set2, 2);

        //Slot4
        slot4Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot4Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 4
        ArrayList<CCSprite> arrayslot4 = new ArrayList<CCSprite>(20);
        CCSprite spSet4Temp1 = CCSprite.sprite(strK);
        CCSprite spSet4Temp2 = CCSprite.sprite(strQ);
        CCSprite spSet4Temp3 = CCSprite.sprite(strStar);
        CCSprite spSet4Temp4 = CCSprite.sprite(strWild);
        CCSprite spSet4Temp5 = CCSprite.sprite(strJ);
        CCSprite spSet4Temp6 = CCSprite.sprite(strA);
        CCSprite spSet4Temp7 = CCSprite.sprite(strBonus);
        CCSprite spSet4Temp8 = CCSprite.sprite(strDiamond);
        CCSprite spSet4Temp9 = CCSprite.sprite(str7);
        CCSprite spSet4Temp10 = CCSprite.sprite(strJ);
        CCSprite spSet4Temp11 = CCSprite.sprite(strStar);
        CCSprite spSet4Temp12 = CCSprite.sprite(strJ);
        CCSprite spSet4Temp13 = CCSprite.sprite(strBonus);
        CCSprite spSet4Temp14 = CCSprite.sprite(strDiamond);
        CCSprite spSet4Temp15 = CCSprite.sprite(strK);
        CCSprite spSet4Temp16 = CCSprite.sprite(strQ);
        CCSprite spSet4Temp17 = CCSprite.sprite(strA);
        CCSprite spSet4Temp18 = CCSprite.sprite(strK);
        CCSprite spSet4Temp19 = CCSprite.sprite(str7);
        CCSprite spSet4Temp20 = CCSprite.sprite(strLemon);
        arrayslot4.add(spSet4Temp1);
        arrayslot4.add(spSet4Temp2);
        arrayslot4.add(spSet4Temp3);
        arrayslot4.add(spSet4Temp4);
        arrayslot4.add(spSet4Temp5);
        arrayslot4.add(spSet4Temp6);
        arrayslot4.add(spSet4Temp7);
        arrayslot4.add(spSet4Temp8);
        arrayslot4.add(spSet4Temp9);
        arrayslot4.add(spSet4Temp10);
        arrayslot4.add(spSet4Temp11);
        arrayslot4.add(spSet4Temp12);
        arrayslot4.add(spSet4Temp13);
        arrayslot4.add(spSet4Temp14);
        arrayslot4.add(spSet4Temp15);
        arrayslot4.add(spSet4Temp16);
        arrayslot4.add(spSet4Temp17);
        arrayslot4.add(spSet4Temp18);
        arrayslot4.add(spSet4Temp19);
        arrayslot4.add(spSet4Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arrayslot4.get(i);
            spTemp1.setPosition(0.5f * w, (i + 0.5f) * h);
            slot4Set1.addChild(spTemp1);
            CCSprite spTemp2 = CCSprite.sprite(spTemp1.getTexture());
            spTemp2.setPosition(spTemp1.getPosition());
            slot4Set2.addChild(spTemp2);
        }

        // Half a pitch right of the centre.
        slot4Set1.setPosition(winSize.width * 0.5f + 0.5f * deltaX + deltaWidth, gameViewPosY);
        slot4Set2.setPosition(CGPoint.ccpAdd(slot4Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot4Set1);
        m_arrSlot2.add(slot4Set2);
        viewMain.addChild(slot4Set1, 2);
        viewMain.addChild(slot4Set2, 2);

        //Slot5
        slot5Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot5Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 5
        ArrayList<CCSprite> arrayslot5 = new ArrayList<CCSprite>(20);
        CCSprite spSet5Temp1 = CCSprite.sprite(strStar);
        CCSprite spSet5Temp2 = CCSprite.sprite(str7);
        CCSprite spSet5Temp3 = CCSprite.sprite(strBonus);
        CCSprite spSet5Temp4 = CCSprite.sprite(strA);
        CCSprite spSet5Temp5 = CCSprite.sprite(strDiamond);
        CCSprite spSet5Temp6 = CCSprite.sprite(strJ);
        CCSprite spSet5Temp7 = CCSprite.sprite(strLemon);
        CCSprite spSet5Temp8 = CCSprite.sprite(strQ);
        CCSprite spSet5Temp9 = CCSprite.sprite(strStar);
        CCSprite spSet5Temp10 = CCSprite.sprite(strK);
        CCSprite spSet5Temp11 = CCSprite.sprite(strStar);
        CCSprite spSet5Temp12 = CCSprite.sprite(strWild);
        CCSprite spSet5Temp13 = CCSprite.sprite(strLemon);
        CCSprite spSet5Temp14 = CCSprite.sprite(strJ);
        CCSprite spSet5Temp15 = CCSprite.sprite(strQ);
        CCSprite spSet5Temp16 = CCSprite.sprite(strK);
        CCSprite spSet5Temp17 = CCSprite.sprite(strDiamond);
        CCSprite spSet5Temp18 = CCSprite.sprite(str7);
        CCSprite spSet5Temp19 = CCSprite.sprite(strA);
        CCSprite spSet5Temp20 = CCSprite.sprite(strBonus);
        arrayslot5.add(spSet5Temp1);
        arrayslot5.add(spSet5Temp2);
        arrayslot5.add(spSet5Temp3);
        arrayslot5.add(spSet5Temp4);
        arrayslot5.add(spSet5Temp5);
        arrayslot5.add(spSet5Temp6);
        arrayslot5.add(spSet5Temp7);
        arrayslot5.add(spSet5Temp8);
        arrayslot5.add(spSet5Temp9);
        arrayslot5.add(spSet5Temp10);
        arrayslot5.add(spSet5Temp11);
        arrayslot5.add(spSet5Temp12);
        arrayslot5.add(spSet5Temp13);
        arrayslot5.add(spSet5Temp14);
        arrayslot5.add(spSet5Temp15);
        arrayslot5.add(spSet5Temp16);
        arrayslot5.add(spSet5Temp17);
        arrayslot5.add(spSet5Temp18);
        arrayslot5.add(spSet5Temp19);
        arrayslot5.add(spSet5Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arrayslot5.get(i);
            spTemp1.setPosition(0.5f * w, (i + 0.5f) * h);
            slot5Set1.addChild(spTemp1);
            CCSprite spTemp2 = CCSprite.sprite(spTemp1.getTexture());
            spTemp2.setPosition(spTemp1.getPosition());
            slot5Set2.addChild(spTemp2);
        }
        // 1.5 pitches right of the centre, mirroring reel 1.
        slot5Set1.setPosition(winSize.width * 0.5f + 1.5f * deltaX + deltaWidth, gameViewPosY);
        slot5Set2.setPosition(CGPoint.ccpAdd(slot5Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot5Set1);
        m_arrSlot2.add(slot5Set2);
        viewMain.addChild(slot5Set1, 2);
        viewMain.addChild(slot5Set2, 2);

        // Overlay frame drawn at z 0, under the strips at z 2; anchor (0.5, 0) puts its bottom
        // edge on gameViewPosY.
        CCSprite spGameBack = CCSprite.sprite("game_overlay@2x.png");
        spGameBack.setAnchorPoint(0.5f, 0);
        spGameBack.setPosition(winSize.width * 0.5f, gameViewPosY);
        viewMain.addChild(spGameBack, 0);

        // The left and right spacers use one image; the right copy is anchored at its right edge
        // on winSize.width.
        CCSprite spSpaceLeft = CCSprite.sprite("spacer_left@2x.png");
        spSpaceLeft.setAnchorPoint(0f, 0);
        spSpaceLeft.setPosition(0, gameViewPosY);
        viewMain.addChild(spSpaceLeft, 0);

        CCSprite spSpaceRight = CCSprite.sprite("spacer_left@2x.png");
        spSpaceRight.setAnchorPoint(1, 0);
        spSpaceRight.setPosition(winSize.width, gameViewPosY);
        viewMain.addChild(spSpaceRight, 0);

        // showWin at z 5 lies above the win boxes at z 3 and the strips at z 2; init blanks it
        // straight away.
        showWin = CCSprite.sprite("30_line20@2x.png");
        showWin.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
        viewMain.addChild(showWin, 5);

        //init image for winBox
        float h2 = CCSprite.sprite("box_1@2x.png").getContentSize().height;

        // winBox1 to winBox5 form the top row, winBox6 to winBox10 the middle and winBox11 to
        // winBox15 the bottom, one per reel from left to right, each centred on its column;
        // addShowWinLines relies on this numbering.
        winBox1 = CCSprite.sprite("box_1@2x.png");
        winBox1.setPosition(slot1Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox1, 3);

        winBox2 = CCSprite.sprite("box_1@2x.png");
        winBox2.setPosition(slot2Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox2, 3);

        winBox3 = CCSprite.sprite("box_1@2x.png");
        winBox3.setPosition(slot3Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox3, 3);

        winBox4 = CCSprite.sprite("box_1@2x.png");
        winBox4.setPosition(slot4Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox4, 3);

        winBox5 = CCSprite.sprite("box_1@2x.png");
        winBox5.setPosition(slot5Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox5, 3);

        //row 2
        winBox6 = CCSprite.sprite("box_1@2x.png");
        winBox6.setPosition(slot1Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox6, 3);

        winBox7 = CCSprite.sprite("box_1@2x.png");
        winBox7.setPosition(slot2Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox7, 3);

        winBox8 = CCSprite.sprite("box_1@2x.png");
        winBox8.setPosition(slot3Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox8, 3);

        winBox9 = CCSprite.sprite("box_1@2x.png");
        winBox9.setPosition(slot4Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox9, 3);

        winBox10 = CCSprite.sprite("box_1@2x.png");
        winBox10.setPosition(slot5Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox10, 3);
        //row 3
        winBox11 = CCSprite.sprite("box_1@2x.png");
        winBox11.setPosition(slot1Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox11, 3);

        winBox12 = CCSprite.sprite("box_1@2x.png");
        winBox12.setPosition(slot2Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox12, 3);

        winBox13 = CCSprite.sprite("box_1@2x.png");
        winBox13.setPosition(slot3Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox13, 3);

        winBox14 = CCSprite.sprite("box_1@2x.png");
        winBox14.setPosition(slot4Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox14, 3);

        winBox15 = CCSprite.sprite("box_1@2x.png");
        winBox15.setPosition(slot5Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox15, 3);

        addChild(viewMain, 1);
        viewMain.setPosition(0, 0);
    }

    /**
     * Creates 60 sprites up front, but only their textures are used: addShowWinLines copies them
     * onto showWin and onto the win boxes.
     */
    void loadImages() {

        String strName;
        for (int i = 0; i < 30; i++) {
            strName = String.format("30_line%d@2x.png", i + 1);
            m_aLine[i] = CCSprite.sprite(strName);

            strName = String.format("box_%d@2x.png", i + 1);
            m_aWinBox[i] = CCSprite.sprite(strName);
        }
    }

	// Builds the pay table overlay: background, title, symbol panels with their payouts and the back button.
	// The overlay starts off screen at (winSize.width, winSize.height).
	void creatPayTableView() {
		// Base label size; the headline uses 1.2 times it and the Wild, Bonus and back labels 1.5
		// times.
		int fontSize = 20;
		viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		//spBack
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width / 2, winSize.height / 2);
		viewPayTable.addChild(spBack, 0);
		// title
		CCSprite spTitle = CCSprite.sprite("text_paytable@2x.png");
		spTitle.setPosition(winSize.width / 2, winSize.height * 0.88f);
		viewPayTable.addChild(spTitle, 1);
		// label top
		CCLabel lblTop = CCLabel.makeLabel("All line payouts are multiplied by line bet", "Helvetica", fontSize * 1.2f);
		lblTop.setPosition(winSize.width / 2, winSize.height * 0.8f);
		viewPayTable.addChild(lblTop, 1);

		// A
		CCColorLayer layerA = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		float fWidth = layerA.getContentSize().width;
		float fHeight = layerA.getContentSize().height;
		// Placeholder texture; init replaces it with the current game's own symbol image.
		imgA = CCSprite.sprite("slotitem_A@2x.png");
		imgA.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerA.addChild(imgA, 1);

		// Counts sit at 0.55 of the panel width and payouts at 0.70, in rows stepping up by 0.2
		// from 0.3. These numbers match payout_3, payout_4 and payout_5 in checkIfWon and must be
		// edited together with them.
		CCLabel lblA_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblA_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerA.addChild(lblA_3, 1);
		CCLabel lblA_3_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblA_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerA.addChild(lblA_3_Value, 1);

		CCLabel lblA_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblA_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerA.addChild(lblA_4, 1);
		CCLabel lblA_4_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblA_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerA.addChild(lblA_4_Value, 1);

		CCLabel lblA_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblA_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerA.addChild(lblA_5, 1);
		CCLabel lblA_5_Value = CCLabel.makeLabel("40", "Helvetica", fontSize);
		lblA_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerA.addChild(lblA_5_Value, 1);

		// The eight panels form a 4 by 2 grid: x at 0.05, 0.28, 0.51 and 0.74 of the width, y at
		// 0.3 and 0.55 of the height.
		layerA.setPosition(winSize.width * 0.05f, winSize.height * 0.3f);
		viewPayTable.addChild(layerA, 2);

		// K
		CCColorLayer layerK = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgK = CCSprite.sprite("slotitem_K@2x.png");
		imgK.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerK.addChild(imgK, 1);

		CCLabel lblK_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblK_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerK.addChild(lblK_3, 1);
		CCLabel lblK_3_Value = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerK.addChild(lblK_3_Value, 1);

		CCLabel lblK_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblK_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerK.addChild(lblK_4, 1);
		CCLabel lblK_4_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblK_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerK.addChild(lblK_4_Value, 1);

		CCLabel lblK_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerK.addChild(lblK_5, 1);
		CCLabel lblK_5_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblK_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerK.addChild(lblK_5_Value, 1);

		layerK.setPosition(winSize.width * 0.28f, winSize.height * 0.3f);
		viewPayTable.addChild(layerK, 2);

		// Q
		CCColorLayer layerQ = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgQ = CCSprite.sprite("slotitem_Q@2x.png");
		imgQ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerQ.addChild(imgQ, 1);

		// Q, J and Star also pay for two of a kind, so their panels use four rows from 0.2 to 0.8
		// instead of three.
		CCLabel lblQ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblQ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2, 1);
		CCLabel lblQ_2_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_2_Value.setPosition(fWidth * 0.70f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2_Value, 1);

		CCLabel lblQ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblQ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3, 1);
		CCLabel lblQ_3_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblQ_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3_Value, 1);

		CCLabel lblQ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4, 1);
		CCLabel lblQ_4_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblQ_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4_Value, 1);

		CCLabel lblQ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblQ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5, 1);
		CCLabel lblQ_5_Value = CCLabel.makeLabel("32", "Helvetica", fontSize);
		lblQ_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5_Value, 1);

		layerQ.setPosition(winSize.width * 0.51f, winSize.height * 0.3f);
		viewPayTable.addChild(layerQ, 2);

		// J
		CCColorLayer layerJ = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgJ = CCSprite.sprite("slotitem_J@2x.png");
		imgJ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerJ.addChild(imgJ, 1);

		CCLabel lblJ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2, 1);
		CCLabel lblJ_2_Value = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2_Value.setPosition(fWidth * 0.70f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2_Value, 1);

		CCLabel lblJ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblJ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3, 1);
		CCLabel lblJ_3_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3_Value, 1);

		CCLabel lblJ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4, 1);
		CCLabel lblJ_4_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblJ_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4_Value, 1);

		CCLabel lblJ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblJ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5, 1);
		CCLabel lblJ_5_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblJ_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5_Value, 1);

		layerJ.setPosition(winSize.width * 0.74f, winSize.height * 0.3f);
		viewPayTable.addChild(layerJ, 2);

		// Diamond
		CCColorLayer layerDiamond = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
		imgDiamond.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerDiamond.addChild(imgDiamond, 1);

		CCLabel lblDiamond_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblDiamond_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3, 1);
		// Diamond has the highest payouts: 100, 200 and 400 times the line bet.
		CCLabel lblDiamond_3_Value = CCLabel.makeLabel("100", "Helvetica", fontSize);
		lblDiamond_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3_Value, 1);

		CCLabel lblDiamond_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblDiamond_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4, 1);
		CCLabel lblDiamond_4_Value = CCLabel.makeLabel("200", "Helvetica", fontSize);
		lblDiamond_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4_Value, 1);

		CCLabel lblDiamond_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblDiamond_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5, 1);
		CCLabel lblDiamond_5_Value = CCLabel.makeLabel("400", "Helvetica", fontSize);
		lblDiamond_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5_Value, 1);

		layerDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
		viewPayTable.addChild(layerDiamond, 2);

		// 7
		CCColorLayer layer7 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		img7 = CCSprite.sprite("slotitem_7@2x.png");
		img7.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layer7.addChild(img7, 1);

		CCLabel lbl7_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lbl7_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layer7.addChild(lbl7_3, 1);
		CCLabel lbl7_3_Value = CCLabel.makeLabel("25", "Helvetica", fontSize);
		lbl7_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layer7.addChild(lbl7_3_Value, 1);

		CCLabel lbl7_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lbl7_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layer7.addChild(lbl7_4, 1);
		CCLabel lbl7_4_Value = CCLabel.makeLabel("50", "Helvetica", fontSize);
		lbl7_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layer7.addChild(lbl7_4_Value, 1);

		CCLabel lbl7_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lbl7_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layer7.addChild(lbl7_5, 1);
		CCLabel lbl7_5_Value = CCLabel.makeLabel("100", "Helvetica", fontSize);
		lbl7_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layer7.addChild(lbl7_5_Value, 1);

		layer7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
		viewPayTable.addChild(layer7, 2);

		// Lemon
		CCColorLayer layerLemon = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
		imgLemon.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerLemon.addChild(imgLemon, 1);

		CCLabel lblLemon_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblLemon_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3, 1);
		CCLabel lblLemon_3_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblLemon_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3_Value, 1);

		CCLabel lblLemon_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblLemon_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4, 1);
		CCLabel lblLemon_4_Value = CCLabel.makeLabel("40", "Helvetica", fontSize);
		lblLemon_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4_Value, 1);

		CCLabel lblLemon_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblLemon_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5, 1);
		CCLabel lblLemon_5_Value = CCLabel.makeLabel("80", "Helvetica", fontSize);
		lblLemon_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5_Value, 1);

		layerLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
		viewPayTable.addChild(layerLemon, 2);

		// Star
		CCColorLayer layerStar = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgStar = CCSprite.sprite("slotitem_Star@2x.png");
		imgStar.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerStar.addChild(imgStar, 1);

		CCLabel lblStar_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblStar_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2, 1);
		CCLabel lblStar_2_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblStar_2_Value.setPosition(fWidth * 0.70f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2_Value, 1);

		CCLabel lblStar_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblStar_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3, 1);
		CCLabel lblStar_3_Value = CCLabel.makeLabel("30", "Helvetica", fontSize);
		lblStar_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3_Value, 1);

		CCLabel lblStar_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblStar_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4, 1);
		CCLabel lblStar_4_Value = CCLabel.makeLabel("60", "Helvetica", fontSize);
		lblStar_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4_Value, 1);

		CCLabel lblStar_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblStar_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5, 1);
		CCLabel lblStar_5_Value = CCLabel.makeLabel("120", "Helvetica", fontSize);
		lblStar_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5_Value, 1);

		layerStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
		viewPayTable.addChild(layerStar, 2);

		// Wild
		CCColorLayer layerWild = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f, winSize.height * 0.25f);
		fWidth = layerWild.getContentSize().width;
		fHeight = layerWild.getContentSize().height;
		imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
		imgWild.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerWild.addChild(imgWild, 1);

		CCLabel lblWildTop = CCLabel.makeLabel("Wild counts any", "Helvetica", fontSize * 1.5f);
		CCLabel lblWildBottom = CCLabel.makeLabel("symbol expect Bonus", "Helvetica", fontSize * 1.5f);
		//anchorPoint
		lblWildTop.setAnchorPoint(0f, 0.5f);
		lblWildBottom.setAnchorPoint(0f, 0.5f);

		lblWildTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblWildBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);
		layerWild.addChild(lblWildTop, 1);
		layerWild.addChild(lblWildBottom, 1);

		// Wild at the left edge and Bonus at 0.45 of the width share the row at 0.12 of the
		// height.
		layerWild.setPosition(winSize.width * 0f, winSize.height * 0.12f);
		viewPayTable.addChild(layerWild, 2);

		// Bonus
		CCColorLayer layerBonus = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f, winSize.height * 0.25f);
		imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
		imgBonus.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerBonus.addChild(imgBonus, 1);

		CCLabel lblBonusTop = CCLabel.makeLabel("3 or more 'Bonus'", "Helvetica", fontSize * 1.5f);
		CCLabel lblBonusBottom = CCLabel.makeLabel("plays Bonus Games", "Helvetica", fontSize * 1.5f);

		//anchorPoint
		lblBonusTop.setAnchorPoint(0f, 0.5f);
		lblBonusBottom.setAnchorPoint(0f, 0.5f);

		lblBonusTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblBonusBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);

		layerBonus.addChild(lblBonusTop, 1);
		layerBonus.addChild(lblBonusBottom, 1);

		layerBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.12f);
		viewPayTable.addChild(layerBonus, 2);

		// Back calls hidePayTable, which moves this view off screen; spin() hides it too.
		CCMenuItemImage btnBack = CCMenuItemImage.item("tinyButton@2x.png", "tinyButton@2x.png", this, "hidePayTable");
		btnBack.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);
		btnBack.setScaleY(1.2f);
		CCMenu btnBackMenu = CCMenu.menu(btnBack);
		btnBackMenu.setPosition(0, 0);
		viewPayTable.addChild(btnBackMenu, 1);

		CCLabel lblButton = CCLabel.makeLabel("Back to Game", "Helvetica", fontSize * 1.5f);
		lblButton.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);
		viewPayTable.addChild(lblButton, 2);

		// z 100 puts it above the game; it is left at the top-right corner, out of view, until
		// showPayTable moves it to the origin.
		addChild(viewPayTable, 100);
		viewPayTable.setPosition(winSize.width, winSize.height);
	}


	// Builds the level up popup; it is shown right away at the origin.
	void creatLevelUpView()
	{
		viewLevelUp = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width/2, winSize.height/2);
		viewLevelUp.addChild(spBack,0);
		
		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		spAlert.setScaleY(1.2f);
		viewLevelUp.addChild(spAlert,1);
		
		CCSprite spLevelUpText = CCSprite.sprite("text_levelup@2x.png");
		spLevelUpText.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		viewLevelUp.addChild(spLevelUpText,2);
		
		CCSprite spPlusText = CCSprite.sprite("text_plus1@2x.png");
		spPlusText.setPosition(winSize.width * 0.5f, winSize.height * 0.65f);
		viewLevelUp.addChild(spPlusText,2);
		
		// Placeholder texts; checkIfWon rewrites all three labels when a level is gained.
		lblLevelUpLevel = CCLabel.makeLabel("Congratulations on Level 22", "Helvetica",20);
		lblLevelUpLevel.setPosition(winSize.width * 0.5f, winSize.height * 0.42f);
		viewLevelUp.addChild(lblLevelUpLevel,2);

		lblLevelUp1 = CCLabel.makeLabel("You have been awarded 200 coins", "Helvetica",20);
		lblLevelUp1.setPosition(winSize.width * 0.5f, winSize.height * 0.35f);
		viewLevelUp.addChild(lblLevelUp1,2);
		
		lblLevelUp2 = CCLabel.makeLabel("and unlocked all 20 lines", "Helvetica",20);
		lblLevelUp2.setPosition(winSize.width * 0.5f, winSize.height * 0.31f);
		viewLevelUp.addChild(lblLevelUp2,2);
		
		// Close calls hideLevel, and spin() also hides this view.
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideLevel");
		btnClose.setPosition(winSize.width * 0.755f, winSize.height * 0.74f);
		
		CCMenu menu = CCMenu.menu(btnClose);
		menu.setPosition(0, 0);
		viewLevelUp.addChild(menu,2);

		addChild(viewLevelUp,100);
		// Left at the origin here; init moves it off screen, and checkIfWon brings it back on a
		// level up.
		viewLevelUp.setPosition(0, 0);
	}

	// Builds the "more coins" popup; it starts off screen.
	void creatMoreCoinsView()
	{
		viewMoreCoins = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * 0.5f , winSize.height * 0.5f);
		viewMoreCoins.addChild(spBack,0);
		
		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		viewMoreCoins.addChild(spAlert,1);
		
		CCSprite spMoreCoin = CCSprite.sprite("text_morecoins@2x.png");
		spMoreCoin.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
		viewMoreCoins.addChild(spMoreCoin,2);
		
		// Shown by spin() when the balance cannot cover lines times bet.
		CCLabel lblFirst = CCLabel.makeLabel("To play that move you need more coins you", "Helvetica", 18);
		CCLabel lblSecond = CCLabel.makeLabel("can wait until your daily coins or buy more!", "Helvetica", 18);
		lblFirst.setPosition(winSize.width * 0.5f, winSize.height * 0.52f);
		lblSecond.setPosition(winSize.width * 0.5f, winSize.height * 0.47f);
		viewMoreCoins.addChild(lblFirst,2);
		viewMoreCoins.addChild(lblSecond,2);

		// Later and the close button both call hideCoinPopup; Buy calls coinsView, which opens the
		// coin scene and also hides this popup.
		CCMenuItemImage btnLater = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "hideCoinPopup");
		btnLater.setPosition(winSize.width * 0.42f, winSize.height * 0.37f);
		CCLabel lblLater = CCLabel.makeLabel("Later", "Helvetica",20);
		lblLater.setPosition(btnLater.getPosition());
		viewMoreCoins.addChild(lblLater,3);
		
		CCMenuItemImage btnBuy = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "coinsView");
		btnBuy.setPosition(winSize.width * 0.58f, winSize.height * 0.37f);
		CCLabel lblBuy = CCLabel.makeLabel("Buy", "Helvetica",20);
		lblBuy.setPosition(btnBuy.getPosition());
		viewMoreCoins.addChild(lblBuy,3);
		
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideCoinPopup");
		btnClose.setPosition(winSize.width * 0.75f, winSize.height * 0.7f);
		
		CCMenu menu = CCMenu.menu(btnLater,btnBuy,btnClose);
		menu.setPosition(0, 0);
		viewMoreCoins.addChild(menu,2);
		
		addChild(viewMoreCoins,100);
		viewMoreCoins.setPosition(winSize.width, winSize.height);
		
	}

	/**
	 * Bonus popup, a single full-screen sprite shown by checkIfWon when three or more Bonus
	 * symbols are visible and hidden again by pushBonus.
	 */
	void creatBonusWinView()
	{
		viewBonusWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("bonus_popup@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.5f );
		viewBonusWin.addChild(spBack,0);

		addChild(viewBonusWin,100);
		viewBonusWin.setPosition(winSize.width, winSize.height);
	}

	/**
	 * Big win popup shown by checkIfWon and hidden by removeBigWin.
	 */
	void creatBigWinView()
	{
		viewBigWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("bigwin_popup@2x.png");
		spBack.setPosition(winSize.width/2,winSize.height/2);
		viewBigWin.addChild(spBack);

		addChild(viewBigWin,100);
		viewBigWin.setPosition(winSize.width, winSize.height);
	}

	// Builds the auto spin menu; each button's tag is the number of spins.
	void creatAutoSpinMenuView()
	{
		// A fifth of the width and 0.3 of the height; the buttons are placed in this layer's own
		// coordinates.
		viewAutoSpinMenu = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),winSize.width * 0.2f, winSize.height * 0.3f);
		float fWidth = viewAutoSpinMenu.getContentSize().width;
		float fHeight = viewAutoSpinMenu.getContentSize().height;
		// Open position is the left screen edge at the reel view's bottom; init and autoSpin close
		// it by adding a screen height to y.
		autoSpinMenuPosX = 0;
		autoSpinMenuPosY = gameViewPosY;
		
		CCSprite spBack = CCSprite.sprite("menu_autospin@2x.png");
		spBack.setPosition(fWidth * 0.5f, fHeight * 0.5f);
		viewAutoSpinMenu.addChild(spBack,0);
		
		// All four buttons call autoSpinByAmount, which reads the tag as the number of spins, 40
		// for this one.
		CCMenuItemImage btnButton40 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png",this, "autoSpinByAmount");
		btnButton40.setPosition(fWidth * 0.5f, fHeight * 0.15f);
		btnButton40.setTag(40);
		
		CCLabel lbl40 = CCLabel.makeLabel("40 Spins", "Helvetica", 30);
		lbl40.setPosition(btnButton40.getPosition());
		viewAutoSpinMenu.addChild(lbl40,2);
		
		CCMenuItemImage btnButton20 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png",this, "autoSpinByAmount");
		btnButton20.setPosition(fWidth * 0.5f, fHeight * 0.39f);
		btnButton20.setTag(20);
		
		CCLabel lbl20 = CCLabel.makeLabel("20 Spins", "Helvetica", 30);
		lbl20.setPosition(btnButton20.getPosition());
		viewAutoSpinMenu.addChild(lbl20,2);
		
		CCMenuItemImage btnButton10 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png",this, "autoSpinByAmount");
		btnButton10.setPosition(fWidth * 0.5f, fHeight * 0.63f);
		btnButton10.setTag(10);
		
		CCLabel lbl10 = CCLabel.makeLabel("10 Spins", "Helvetica", 30);
		lbl10.setPosition(btnButton10.getPosition());
		viewAutoSpinMenu.addChild(lbl10,2);
		
		CCMenuItemImage btnButton5 = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png",this, "autoSpinByAmount");
		btnButton5.setPosition(fWidth * 0.5f, fHeight * 0.87f);
		btnButton5.setTag(5);
		
		CCLabel lbl5 = CCLabel.makeLabel("5 Spins", "Helvetica", 30);
		lbl5.setPosition(btnButton5.getPosition());
		viewAutoSpinMenu.addChild(lbl5,2);
		
		// Listed bottom to top: 40, 20, 10 and 5 spins.
		CCMenu autoSpinNum = CCMenu.menu(btnButton40,btnButton20,btnButton10,btnButton5);
		autoSpinNum.setPosition(0,0);
		viewAutoSpinMenu.addChild(autoSpinNum,1);

		// z 2 keeps it under the bottom bar at z 3; it is placed off screen until opened.
		addChild(viewAutoSpinMenu,2);
		viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
	}

	// Builds the right column of line buttons 11-20 and 26-30 in two staggered rows;
	// each button's tag is its line number.
	void creatLines30Right()
	{
		// Button sizes below are all taken from line_button_11 alone.
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");	
		
		// The column layer is 1.8 button widths wide and 11 heights tall, holding two staggered
		// sub-columns: the left at 0.5 width, the right at 1.3 width, both stepping 1.3 heights.
		// The right one starts 0.65 heights higher, half a step, so the buttons interleave.
		float fWidth = spTemp.getContentSize().width * 1.8f;
		float fHeight = spTemp.getContentSize().height;
		
		float fRightWidth = spTemp.getContentSize().width * 1.3f;
		float fLeftWidth = spTemp.getContentSize().width * 0.5f;
		float fBetHeight = spTemp.getContentSize().height * 1.3f;
		float firstRightPos_Y = spTemp.getContentSize().height * 1.45f;
		float firstLeftPos_Y = spTemp.getContentSize().height * 0.8f;
		
		lines_30_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),fWidth, fHeight * 11);
		
		// Backing image centred in the layer, behind the buttons.
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(fWidth * 0.5f, fHeight * 5.5f);
		lines_30_right.addChild(spBack, 0);

		// Left sub-column from the bottom: 15, 13, 27, 20, 11, 16, 12, 14; right sub-column: 29,
		// 19, 17, 26, 30, 28, 18.
		line30_15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png",this, "changeLines");
		line30_15.setPosition(fLeftWidth, firstLeftPos_Y);
		// The tag is the payline number; changeLines reads it to select that many lines.
		line30_15.setTag(15);
		
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		lblLine15.setPosition(line30_15.getPosition());
		lines_30_right.addChild(lblLine15,2);
		
		line30_29 = CCMenuItemImage.item("line_button_29@2x.png", "line_button_29@2x.png",this, "changeLines");
		line30_29.setPosition(fRightWidth, firstRightPos_Y);
		line30_29.setTag(29);
		
		CCLabel lblLine29 = CCLabel.makeLabel("29", "Helvetica", 15);
		lblLine29.setPosition(line30_29.getPosition());
		lines_30_right.addChild(lblLine29,2);
		
		line30_13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png",this, "changeLines");
		line30_13.setPosition(fLeftWidth, firstLeftPos_Y + fBetHeight);
		line30_13.setTag(13);
		
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		lblLine13.setPosition(line30_13.getPosition());
		lines_30_right.addChild(lblLine13,2);
		
		line30_19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png",this, "changeLines");
		line30_19.setPosition(fRightWidth, firstRightPos_Y + fBetHeight);
		line30_19.setTag(19);
		
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		lblLine19.setPosition(line30_19.getPosition());
		lines_30_right.addChild(lblLine19,2);
		
		line30_27 = CCMenuItemImage.item("line_button_27@2x.png", "line_button_27@2x.png",this, "changeLines");
		line30_27.setPosition(fLeftWidth, 2 * fBetHeight + firstLeftPos_Y);
		line30_27.setTag(27);
		
		CCLabel lblLine27 = CCLabel.makeLabel("27", "Helvetica", 15);
		lblLine27.setPosition(line30_27.getPosition());
		lines_30_right.addChild(lblLine27,2);
		
		line30_17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png",this, "changeLines");
		line30_17.setPosition(fRightWidth, 2 * fBetHeight + firstRightPos_Y);
		line30_17.setTag(17);
		
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		lblLine17.setPosition(line30_17.getPosition());
		lines_30_right.addChild(lblLine17,2);
		
		line30_20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png",this, "changeLines");
		line30_20.setPosition(fLeftWidth, 3 * fBetHeight + firstLeftPos_Y);
		line30_20.setTag(20);
		
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		lblLine20.setPosition(line30_20.getPosition());
		lines_30_right.addChild(lblLine20,2);
		
		line30_26 = CCMenuItemImage.item("line_button_26@2x.png", "line_button_26@2x.png",this, "changeLines");
		line30_26.setPosition(fRightWidth, 3 * fBetHeight + firstRightPos_Y);
		line30_26.setTag(26);
		
		CCLabel lblLine26 = CCLabel.makeLabel("26", "Helvetica", 15);
		lblLine26.setPosition(line30_26.getPosition());
		lines_30_right.addChild(lblLine26,2);
		
		line30_11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png",this, "changeLines");
		line30_11.setPosition(fLeftWidth, 4 * fBetHeight + firstLeftPos_Y) ;
		line30_11.setTag(11);
		
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		lblLine11.setPosition(line30_11.getPosition());
		lines_30_right.addChild(lblLine11,2);
		
		line30_30 = CCMenuItemImage.item("line_button_30@2x.png", "line_button_30@2x.png",this, "changeLines");
		line30_30.setPosition(fRightWidth, 4 * fBetHeight + firstRightPos_Y);
		line30_30.setTag(30);
		
		CCLabel lblLine30 = CCLabel.makeLabel("30", "Helvetica", 15);
		lblLine30.setPosition(line30_30.getPosition());
		lines_30_right.addChild(lblLine30, 2);
		
		line30_16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png",this, "changeLines");
		line30_16.setPosition(fLeftWidth, 5 * fBetHeight + firstLeftPos_Y);
		line30_16.setTag(16);
		
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		lblLine16.setPosition(line30_16.getPosition());
		lines_30_right.addChild(lblLine16, 2);
		
		line30_28 = CCMenuItemImage.item("line_button_28@2x.png", "line_button_28@2x.png",this, "changeLines");
		line30_28.setPosition(fRightWidth, 5 * fBetHeight + firstRightPos_Y);
		line30_28.setTag(28);
		
		CCLabel lblLine28 = CCLabel.makeLabel("28", "Helvetica", 15);
		lblLine28.setPosition(line30_28.getPosition());
		lines_30_right.addChild(lblLine28, 2);
		
		line30_12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png",this, "changeLines");
		line30_12.setPosition(fLeftWidth, 6 * fBetHeight + firstLeftPos_Y);
		line30_12.setTag(12);
		
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		lblLine12.setPosition(line30_12.getPosition());
		lines_30_right.addChild(lblLine12, 2);
		
		line30_18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png",this, "changeLines");
		line30_18.setPosition(fRightWidth, 6 * fBetHeight + firstRightPos_Y);
		line30_18.setTag(18);
		
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		lblLine18.setPosition(line30_18.getPosition());
		lines_30_right.addChild(lblLine18, 2);
		
		line30_14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png",this, "changeLines");
		line30_14.setPosition(fLeftWidth, 7 * fBetHeight + firstLeftPos_Y);
		line30_14.setTag(14);
		
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		lblLine14.setPosition(line30_14.getPosition());
		lines_30_right.addChild(lblLine14, 2);

		// Menu at z 1 under the number labels at z 2.
		CCMenu lines_menu = CCMenu.menu(line30_15,line30_29,line30_13,line30_19,line30_27
				   									,line30_17,line30_20
				   									,line30_26,line30_11
				   									,line30_30,line30_16
				   									,line30_28,line30_12
				   									,line30_18,line30_14);
		
		lines_menu.setPosition(0,0);
		lines_30_right.addChild(lines_menu, 1);

		addChild(lines_30_right, 1);
		// Right-aligned to the screen edge at the reel view's bottom.
		lines_30_right.setPosition(winSize.width - fWidth, gameViewPosY);
		
	}


	void creatLines30Left(){
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width * 1.8f;
		float fHeight = spTemp.getContentSize().height;
		
    	float fRightWidth = spTemp.getContentSize().width * 1.3f;
    	float fLeftWidth = spTemp.getContentSize().width * 0.5f;
		float fBetHeight = spTemp.getContentSize().height * 1.3f;
    	float firstRightPos_Y = spTemp.getContentSize().height * 0.8f;
    	float firstLeftPos_Y = spTemp.getContentSize().height * 1.45f;
    	
		lines_30_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
    	
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(0.5f*fWidth, 5.5f*fHeight);
		lines_30_left.addChild(spBack, 0);
		
		//line 5
		line30_5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines");
		// Right sub-column from the bottom: 5, 3, 9, 10, 1, 6, 8, 4; left sub-column: 23, 25, 7,
		// 21, 24, 22, 2.
		line30_5.setPosition(fRightWidth, firstRightPos_Y);
		line30_5.setTag(5);
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		lblLine5.setPosition(line30_5.getPosition());
   		lines_30_left.addChild(lblLine5, 2);
		//line 23
		line30_23 = CCMenuItemImage.item("line_button_23@2x.png", "line_button_23@2x.png", this, "changeLines");
   		line30_23.setPosition(fLeftWidth, firstLeftPos_Y);
   		line30_23.setTag(23);
		CCLabel lblLine23 = CCLabel.makeLabel("23", "Helvetica", 15);
		lblLine23.setPosition(line30_23.getPosition());
   		lines_30_left.addChild(lblLine23, 2);
		//line3
    	line30_3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines");
   		line30_3.setPosition(fRightWidth, firstRightPos_Y+fBetHeight);
   		line30_3.setTag(3);
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		lblLine3.setPosition(line30_3.getPosition());
   		lines_30_left.addChild(lblLine3, 2);
   		//line 25
		line30_25 = CCMenuItemImage.item("line_button_25@2x.png", "line_button_25@2x.png", this, "changeLines");
   		line30_25.setPosition(fLeftWidth, firstLeftPos_Y+fBetHeight);
   		line30_25.setTag(25);
		CCLabel lblLine25 = CCLabel.makeLabel("25", "Helvetica", 15);
		lblLine25.setPosition(line30_25.getPosition());
   		lines_30_left.addChild(lblLine25, 2);
    
    	//line 9
    	line30_9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines");
   		line30_9.setPosition(fRightWidth, firstRightPos_Y+2*fBetHeight);
   		line30_9.setTag(9);
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		lblLine9.setPosition(line30_9.getPosition());
   		lines_30_left.addChild(lblLine9, 2);
   		//line 7
   		line30_7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines");
   		line30_7.setPosition(fLeftWidth, firstLeftPos_Y+2*fBetHeight);
   		line30_7.setTag(7);
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		lblLine7.setPosition(line30_7.getPosition());
   		lines_30_left.addChild(lblLine7, 2);
    	//line 10
    	line30_10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines");
   		line30_10.setPosition(fRightWidth, firstRightPos_Y+3*fBetHeight);
   		line30_10.setTag(10);
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		lblLine10.setPosition(line30_10.getPosition());
   		lines_30_left.addChild(lblLine10, 2);
   		//line 21
		line30_21 = CCMenuItemImage.item("line_button_21@2x.png", "line_button_21@2x.png", this, "changeLines");
   		line30_21.setPosition(fLeftWidth, firstLeftPos_Y+3*fBetHeight);
   		line30_21.setTag(21);
		CCLabel lblLine21 = CCLabel.makeLabel("21", "Helvetica", 15);
		lblLine21.setPosition(line30_21.getPosition());
   		lines_30_left.addChild(lblLine21, 2);
    
    	//line 1
		line30_1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines");
   		line30_1.setPosition(fRightWidth, firstRightPos_Y+4*fBetHeight);
   		line30_1.setTag(1);
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		lblLine1.setPosition(line30_1.getPosition());
   		lines_30_left.addChild(lblLine1, 2);
   		//line 24
		line30_24 = CCMenuItemImage.item("line_button_24@2x.png", "line_button_24@2x.png", this, "changeLines");
   		line30_24.setPosition(fLeftWidth, firstLeftPos_Y+4*fBetHeight);
   		line30_24.setTag(24);
		CCLabel lblLine24 = CCLabel.makeLabel("24", "Helvetica", 15);
		lblLine24.setPosition(line30_24.getPosition());
   		lines_30_left.addChild(lblLine24, 2);
    	//line 6
    	line30_6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines");
   		line30_6.setPosition(fRightWidth, firstRightPos_Y+5*fBetHeight);
   		line30_6.setTag(6);
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		lblLine6.setPosition(line30_6.getPosition());
   		lines_30_left.addChild(lblLine6, 2);
   		//line 22
		line30_22 = CCMenuItemImage.item("line_button_22@2x.png", "line_button_22@2x.png", this, "changeLines");
   		line30_22.setPosition(fLeftWidth, firstLeftPos_Y+5*fBetHeight);
   		line30_22.setTag(22);
		CCLabel lblLine22 = CCLabel.makeLabel("22", "Helvetica", 15);
		lblLine22.setPosition(line30_22.getPosition());
   		lines_30_left.addChild(lblLine22, 2);
    	//line 8
    	line30_8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines");
   		line30_8.setPosition(fRightWidth, firstRightPos_Y+6*fBetHeight);
   		line30_8.setTag(8);
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		lblLine8.setPosition(line30_8.getPosition());
   		lines_30_left.addChild(lblLine8, 2);
   		//line 2
		line30_2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines");
   		line30_2.setPosition(fLeftWidth, firstLeftPos_Y+6*fBetHeight);
   		line30_2.setTag(2);
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		lblLine2.setPosition(line30_2.getPosition());
   		lines_30_left.addChild(lblLine2, 2);
    	//line 4
    	line30_4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines");
   		line30_4.setPosition(fRightWidth, firstRightPos_Y+7*fBetHeight);
   		line30_4.setTag(4);
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		lblLine4.setPosition(line30_4.getPosition());
   		lines_30_left.addChild(lblLine4, 2);

		CCMenu menu = CCMenu.menu(line30_5, line30_23, line30_3, line30_25, line30_9, line30_7, line30_10, line30_21, line30_1, line30_24, line30_6, line30_22, line30_8, line30_2, line30_4);
		menu.setPosition(0, 0);
		lines_30_left.addChild(menu, 1);
		addChild(lines_30_left, 1);
		// Flush with the left screen edge at the reel view's bottom.
		lines_30_left.setPosition(0.0f, gameViewPosY);
	}

	void creatLines20Left(){
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;

		// Eleven button heights tall, though the ten buttons use only rows 0 to 9.
		lines_20_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);

		//line 5
		line5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines");
		line5.setPosition(0.5f*fWidth, 0.5f*fHeight);
		line5.setTag(5);
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		lblLine5.setPosition(line5.getPosition());
		lines_20_left.addChild(lblLine5, 2);
		//line3
		line3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines");
		line3.setPosition(0.5f*fWidth, 1.5f*fHeight);
		line3.setTag(3);
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		lblLine3.setPosition(line3.getPosition());
		lines_20_left.addChild(lblLine3, 2);
		//line 9
		line9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines");
		line9.setPosition(0.5f*fWidth, 2.5f*fHeight);
		line9.setTag(9);
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		lblLine9.setPosition(line9.getPosition());
		lines_20_left.addChild(lblLine9, 2);
		//line 7
		line7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines");
		line7.setPosition(0.5f*fWidth, 3.5f*fHeight);
		line7.setTag(7);
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		lblLine7.setPosition(line7.getPosition());
		lines_20_left.addChild(lblLine7, 2);
		//line 10
		line10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines");
		line10.setPosition(0.5f*fWidth, 4.5f*fHeight);
		line10.setTag(10);
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		lblLine10.setPosition(line10.getPosition());
		lines_20_left.addChild(lblLine10, 2);
		//line 1
		line1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines");
		line1.setPosition(0.5f*fWidth, 5.5f*fHeight);
		line1.setTag(1);
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		lblLine1.setPosition(line1.getPosition());
		lines_20_left.addChild(lblLine1, 2);
		//line 6
		line6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines");
		line6.setPosition(0.5f*fWidth, 6.5f*fHeight);
		line6.setTag(6);
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		lblLine6.setPosition(line6.getPosition());
		lines_20_left.addChild(lblLine6, 2);
		//line 8
		line8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines");
		line8.setPosition(0.5f*fWidth, 7.5f*fHeight);
		line8.setTag(8);
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		lblLine8.setPosition(line8.getPosition());
		lines_20_left.addChild(lblLine8, 2);
		//line 2
		line2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines");
		line2.setPosition(0.5f*fWidth, 8.5f*fHeight);
		line2.setTag(2);
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		lblLine2.setPosition(line2.getPosition());
		lines_20_left.addChild(lblLine2, 2);
		//line 4
		line4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines");
		line4.setPosition(0.5f*fWidth, 9.5f*fHeight);
		line4.setTag(4);
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		lblLine4.setPosition(line4.getPosition());
		lines_20_left.addChild(lblLine4, 2);

		// Menu order does not affect layout; positions were set above.
		CCMenu menu = CCMenu.menu(line1, line2, line3, line4, line5, line6, line7, line8, line9, line10);
		menu.setPosition(0, 0);
		lines_20_left.addChild(menu, 1);
		addChild(lines_20_left, 1);
		// 2% of the width in from the left edge, at the reel view's bottom.
		lines_20_left.setPosition(winSize.width * 0.02f, gameViewPosY);
	}

	void creatLines20Right(){
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		lines_20_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		
		//line 15
		line15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
		line15.setPosition(0.5f*fWidth, 0.5f*fHeight);
		line15.setTag(15);
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		lblLine15.setPosition(line15.getPosition());
   		lines_20_right.addChild(lblLine15, 2);
		//line13
    	line13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
   		line13.setPosition(0.5f*fWidth, 1.5f*fHeight);
   		line13.setTag(13);
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		lblLine13.setPosition(line13.getPosition());
   		lines_20_right.addChild(lblLine13, 2);
    	//line 19
		line19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
   		line19.setPosition(0.5f*fWidth, 2.5f*fHeight);
   		line19.setTag(19);
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		lblLine19.setPosition(line19.getPosition());
   		lines_20_right.addChild(lblLine19, 2);
    	//line 17
    	line17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
   		line17.setPosition(0.5f*fWidth, 3.5f*fHeight);
   		line17.setTag(17);
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		lblLine17.setPosition(line17.getPosition());
   		lines_20_right.addChild(lblLine17, 2);
    	//line 20
		line20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
   		line20.setPosition(0.5f*fWidth, 4.5f*fHeight);
   		line20.setTag(20);
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		lblLine20.setPosition(line20.getPosition());
   		lines_20_right.addChild(lblLine20, 2);
    	//line 11
		line11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
   		line11.setPosition(0.5f*fWidth, 5.5f*fHeight);
   		line11.setTag(11);
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		lblLine11.setPosition(line11.getPosition());
   		lines_20_right.addChild(lblLine11, 2);
    	//line 16
    	line16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
   		line16.setPosition(0.5f*fWidth, 6.5f*fHeight);
   		line16.setTag(16);
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		lblLine16.setPosition(line16.getPosition());
   		lines_20_right.addChild(lblLine16, 2);
		//line 18
		line18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
   		line18.setPosition(0.5f*fWidth, 7.5f*fHeight);
   		line18.setTag(18);
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		lblLine18.setPosition(line18.getPosition());
   		lines_20_right.addChild(lblLine18, 2);
    	//line 12
    	line12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
   		line12.setPosition(0.5f*fWidth, 8.5f*fHeight);
   		line12.setTag(12);
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		lblLine12.setPosition(line12.getPosition());
   		lines_20_right.addChild(lblLine12, 2);
    	//line 14
		line14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
   		line14.setPosition(0.5f*fWidth, 9.5f*fHeight);
   		line14.setTag(14);
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		lblLine14.setPosition(line14.getPosition());
   		lines_20_right.addChild(lblLine14, 2);
		
		CCMenu menu = CCMenu.menu(line11, line12, line13, line14, line15, line16, line17, line18, line19, line20);
		menu.setPosition(0, 0);
		lines_20_right.addChild(menu, 1);
		addChild(lines_20_right, 1);
		// Right edge at 0.98 of the width: the x is that value minus one button width.
		lines_20_right.setPosition(winSize.width * 0.98f - fWidth, gameViewPosY);
	}

    /**
     * Applies stored state to the freshly built nodes. It hides the popups, loads the game's
     * symbol art into the pay table, picks the 20- or 30-line button set, shows coins, sound, XP,
     * level, lines and bet, and starts the alert rotation. It uses nodes from every builder, so
     * the constructor calls it only after creatUI.
     */
    void init()
    {
        // Picks the level bar texture and the XP-to-next-level text from the stored exp.
        sortLevelBar();
        // apply default game layer settings
        showWin.setTexture(m_spNull.getTexture());
        setWinBoxNull();

        // Created once here; spin() clears it instead of replacing it.
        showWinData = new ArrayList<String>();

        // play starts true so the first tap can spin.
        play = true; autoSpinStatusMenu = false;
        // Every overlay goes off screen: the auto spin menu one screen height above its open
        // position, the others to the top-right corner.
        viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY + winSize.height);
        viewMoreCoins.setPosition(winSize.width, winSize.height);
        viewPayTable.setPosition(winSize.width, winSize.height);
        viewLevelUp.setPosition(winSize.width, winSize.height);
        viewBigWin.setPosition(winSize.width, winSize.height);
        viewBonusWin.setPosition(winSize.width, winSize.height);

        prizeShuffleCounter = 0;
        // 1-based, because addShowWinLines reads entry counter-1; 1 means start at the first win.
        showWinItemsCounter = 1;

        CCSprite spTempA = CCSprite.sprite(String.format("%sitem_A@2x.png", SharedPref.getStringValue("game_id", "")));
        imgA.setTexture(spTempA.getTexture());
        CCSprite spTempK = CCSprite.sprite(String.format("%sitem_K@2x.png", SharedPref.getStringValue("game_id", "")));
        imgK.setTexture(spTempK.getTexture());
        CCSprite spTempQ = CCSprite.sprite(String.format("%sitem_Q@2x.png", SharedPref.getStringValue("game_id", "")));
        imgQ.setTexture(spTempQ.getTexture());
        CCSprite spTempJ = CCSprite.sprite(String.format("%sitem_J@2x.png", SharedPref.getStringValue("game_id", "")));
        imgJ.setTexture(spTempJ.getTexture());
        CCSprite spTempLemon = CCSprite.sprite(String.format("%sitem_Lemon@2x.png", SharedPref.getStringValue("game_id", "")));
        imgLemon.setTexture(spTempLemon.getTexture());
        CCSprite spTempDiamond = CCSprite.sprite(String.format("%sitem_Diamond@2x.png", SharedPref.getStringValue("game_id", "")));
        imgDiamond.setTexture(spTempDiamond.getTexture());
        CCSprite spTempStar = CCSprite.sprite(String.format("%sitem_Star@2x.png", SharedPref.getStringValue("game_id", "")));
        imgStar.setTexture(spTempStar.getTexture());
        CCSprite spTemp7 = CCSprite.sprite(String.format("%sitem_7@2x.png", SharedPref.getStringValue("game_id", "")));
        img7.setTexture(spTemp7.getTexture());
        CCSprite spTempWild = CCSprite.sprite(String.format("%sitem_Wild@2x.png", SharedPref.getStringValue("game_id", "")));
        imgWild.setTexture(spTempWild.getTexture());
        CCSprite spTempBonus = CCSprite.sprite(String.format("%sitem_Bonus@2x.png", SharedPref.getStringValue("game_id", "")));
        imgBonus.setTexture(spTempBonus.getTexture());

        // Only a game_lines of exactly 30 shows the 30-line columns; any other value shows the
        // 20-line set.
        if (SharedPref.getIntValue("game_lines", 0) == 30) {
            lines_20_left.setVisible(false); lines_20_right.setVisible(false);
            lines_30_left.setVisible(true);  lines_30_right.setVisible(true);
        } else {
            lines_20_left.setVisible(true);  lines_20_right.setVisible(true);
            lines_30_left.setVisible(false); lines_30_right.setVisible(false);
        }
        // Balance shown from the coins preference.
        displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
        // A true sound preference selects toggle index 0, the sound-on image.
        if (SharedPref.getBooleanValue("sound", false)) {
            m_btnSound.setSelectedIndex(0);
        } else {
            m_btnSound.setSelectedIndex(1);
        }
        int xp = SharedPref.getIntValue("exp", 0);
        optionXP.setString(String.format("%d", xp));

        // The level is computed from XP, not stored; for example exp 150 gives level 3.
        optionLvl.setString(returnLevel(xp));

        optionLines.setString(String.format("%d", SharedPref.getIntValue("optionLines", 0)));

        // Two repairs of the stored line count: above game_lines it is clamped down, so 30
        // selected in a 20-line game becomes 20; and exactly 20 in a 30-line game is raised to 30.
        if (SharedPref.getIntValue("game_lines", 0)<SharedPref.getIntValue("optionLines", 0)) {
            // clamp the selected lines to the game's lines
            SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
            optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        } else if (SharedPref.getIntValue("game_lines", 0) == 30 && SharedPref.getIntValue("optionLines", 0) == 20) {
            SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
            optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        }

        optionBet.setString(String.format("%d", SharedPref.getIntValue("optionBet", 0)));
        optionWon.setString("0");

        // The fields mirror the preferences; sortLines writes optionLines back, dims and lights
        // the line buttons and refreshes the max bet label.
        linesToSpin = SharedPref.getIntValue("optionLines", 0);
        betAmount = SharedPref.getIntValue("optionBet", 0);
        sortLines(linesToSpin);

        // 20 is every reel's starting stop: entry 19 of each strip in the middle row, entry 0
        // above and 18 below, which are cells 1, 2 and 0 of the strips as creatMainView placed
        // them.
        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
            rowPostion[i] = 20;
        }

        // Two greeting texts; lblAlert3 keeps the XP line written by sortLevelBar above.
        lblAlert1.setString("Welcome to BeachGirlSlots!");
        lblAlert2.setString("Tap Spin to Play");
        lblAlert1.setOpacity(255); lblAlert2.setOpacity(0); lblAlert3.setOpacity(0);
        currentWinCoins = 0; defaultMessages = true;
        // changeLbl rotates the three alert labels every 2 seconds for the life of the layer.
        lblCounter = 0; schedule("changeLbl", 2.0f);
    }

    /**
     * Scheduled by spin() at a short interval. Each call moves every reel that has not reached its
     * stop down by one cell and leapfrogs its two strips; once all five reels have stopped it
     * unschedules itself and settles the spin through checkIfWon.
     */
    public void moveRow(float dt)
    {
        // One cell height, the strip height divided by 20, per tick, so the tick count equals the
        // number of cells scrolled.
        float fSpeed = slot1Set1.getContentSize().height / 20;
        int amount;
        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
            CCColorLayer slot1 = m_arrSlot1.get(i);
            CCColorLayer slot2 = m_arrSlot2.get(i);

            // Reel i scrolls 20*i extra cells, one full strip per position, which makes the reels
            // stop one after another. For example with moveRowAmount 60 on every reel, reel 0
            // stops after 6 ticks and reel 4 after 86.
            amount = (20 * i) + (moveRowAmount[i]/10);

            // At its target the reel holds still. The stop sound plays only on the tick that first
            // marks it finished, because every moving tick resets finished to false.
            if (moveRowCounter[i] == amount) {
                // stop loop
                if (finished[i]) {
                    finished[i] = true;
                }
                else {
                    if (SharedPref.getBooleanValue("sound", false)) {
                        SoundManager.sharedSoundManager().playEffect(R.raw.finishedspin);
                    }
                    finished[i] = true;
                }
            } else {
                // increment
                moveRowCounter[i] = moveRowCounter[i] + 1;
                // play goes false on any moving tick, which blocks spin() until the last reel has
                // stopped.
                play = false; finished[i] = false;
                slot1.setPosition(slot1.getPosition().x, slot1.getPosition().y - fSpeed);
                slot2.setPosition(slot2.getPosition().x, slot2.getPosition().y - fSpeed);
            }

            // When a strip's bottom reaches gameViewPosY, its partner has scrolled fully below it
            // and is moved to sit one strip height above, so the column never shows a gap.
            if (slot2.getPosition().y <= gameViewPosY) slot1.setPosition(CGPoint.ccpAdd(slot2.getPosition(), CGPoint.ccp(0, slot2.getContentSize().height)));
            if (slot1.getPosition().y <= gameViewPosY) slot2.setPosition(CGPoint.ccpAdd(slot1.getPosition(), CGPoint.ccp(0, slot1.getContentSize().height)));
        }

        // checkIfWon runs on the tick in which the last reel reaches its stop, and play is
        // restored first so the result can start another spin.
        if (finished[0] && finished[1] && finished[2] && finished[3] && finished[4]) {
            // clear schedule and check if won
            unschedule("moveRow"); play = true; checkIfWon();
        }
    }

    /**
     * Credits a settled spin's coins. Above 30, all but 30 go into coins and won at once and the
     * last 30 are counted up by addWinCoins; for example 120 adds 90 at once and counts up 30.
     * Wins up to 30 are counted up in full.
     */
    private void manageWin(int winAmount)
    {
        if (winAmount > 30) {

            int currentWon = SharedPref.getIntValue("won", 0);
            currentWon = currentWon + (winAmount - 30);

            SharedPref.putValue("won", currentWon);

            int currentCoins = SharedPref.getIntValue("coins", 0);
            currentCoins = currentCoins + (winAmount - 30);
            SharedPref.putValue("coins", currentCoins);

            displayCoins.setString(String.format("%d", currentCoins));

            // Only 30 more go into the pending count here, and coinsAdd restarts at 0.
            currentWinCoins = currentWinCoins + 30;
            coinsAdd = 0;
            schedule("addWinCoins", 0.001f);
            addWinStatus = true;

        } else {
            currentWinCoins = currentWinCoins + winAmount; coinsAdd = 0;
            // Schedules the count-up only when it is not already running.
            if (!addWinStatus) {
                schedule("addWinCoins", 0.001f);
                addWinStatus = true;
            }
        }
    }

	/**
	 * Settles one finished spin: pays lines, adds XP, re-enables the
	 * controls and schedules the win, bonus and big-win displays.
	 * Preconditions: rowPostion holds five stops, each 1..20; showWinData is non-null; betAmount
	 * is non-zero, because XP divides by it even when nothing is won.
	 */
	private void checkIfWon() {
		// Symbol strips of the five reels, 20 symbols each
		ArrayList<String[]> arrReelStrip = new ArrayList<String[]>();
		
		// Strips in reel order; each must equal the list in the matching spinMoveToRow helper,
		// since that helper picks the stop index and this code reads the symbol at it.
		arrReelStrip.add(new String[]{"Star","A","Lemon","Diamond","Q","Lemon","J","K","K","Q","Star","Lemon","J","A","Star","Diamond","7","J","J","7"});
		arrReelStrip.add(new String[]{"Lemon","J","Q","K","Diamond","7","Wild","K","Star","7","Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","J"});
		arrReelStrip.add(new String[]{"Lemon","Diamond","K","Q","A","K","7","Lemon","J","7","Star","A","Bonus","Diamond","Q","Lemon","J","K","Wild","J"});
		arrReelStrip.add(new String[]{"Star","Wild","J","A","Bonus","Diamond","7","J","Star","J","Bonus","Diamond","K","Q","A","K","7","Lemon","K","Q"});
		arrReelStrip.add(new String[]{"Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","Wild","Lemon","J","Q","K","Diamond","7","A","Bonus","Star","7"});
		
		// Per reel: the middle-row index and symbol (localPos, rowCurrentWin), the row above
		// (Before) and the row below (After).
		int[] 
			localPos = new int[MAX_SLOTCOUNT],
			localPosBefore = new int[MAX_SLOTCOUNT],
			localPosAfter = new int[MAX_SLOTCOUNT];
		
		String[]
			rowCurrentWin = new String[MAX_SLOTCOUNT],
			rowCurrentWinBefore = new String[MAX_SLOTCOUNT],
			rowCurrentWinAfter = new String[MAX_SLOTCOUNT];
		
		int bonusCount = 0;
		
		// Reset for each spin; it first sums the raw line payouts and is multiplied by betAmount
		// further down.
		totalWinAmount = 0;
		
		// Grab the current location for the reel using value POS
		// Decrement by 1 to get the array index of the current line,
		// wrapping the neighbouring lines around the ends of the strip
		int x = 0;
		
		for ( x = 0; x < MAX_SLOTCOUNT; x++ ){
			
			// With stop p the middle symbol is entry p-1, the one above entry p and the one below
			// entry p-2, each wrapped into 0..19. For example p 20 gives 19, 0 and 18, and p 1
			// gives 0, 1 and 19.
			localPos[x] = rowPostion[x]-1;
			String[] reelStrip = arrReelStrip.get(x);
			rowCurrentWin[x] = reelStrip[localPos[x]];
			localPosBefore[x] = rowPostion[x];
			if ( localPosBefore[x] == 20 ) localPosBefore[x] = 0;
			rowCurrentWinBefore[x] = reelStrip[localPosBefore[x]];		
			
			localPosAfter[x] = rowPostion[x]-2;
			if ( localPosAfter[x] == -1 ) localPosAfter[x] = 19;
			rowCurrentWinAfter[x] = reelStrip[localPosAfter[x]];
			
			// Bonus is counted in all fifteen visible cells, not only on the selected paylines, so
			// the bonus trigger does not depend on linesToSpin.
			if ( rowCurrentWinBefore[x].contentEquals("Bonus") ) {
				bonusCount++;
			}

			if ( rowCurrentWin[x].contentEquals("Bonus") ) {
				bonusCount++;
			}

			if ( rowCurrentWinAfter[x].contentEquals("Bonus") ) {
				bonusCount++;
			}

		}
		
		// Build a list with all the possible outcomes
		
		ArrayList<String> payout = new ArrayList<String>(9);
		// The payout arrays share this index order. Reel 1's strip holds neither Wild nor Bonus,
		// so indexOf on the first reel's symbol always finds it among the first eight names.
		String[] strName = {"J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7", "Bonus"};
		
		for ( x=0;x<9;x++ ) {
			payout.add(strName[x]);
		}
		
		// Multiples of the line bet for 2, 3, 4 and 5 of a kind; a 0 in payout_2 means that symbol
		// does not pay for two.
		int[] payout_2 = new int[]{2, 4, 0, 0, 10, 0, 0, 0, 0};
		int[] payout_3 = new int[]{4, 8, 5, 10, 30, 100, 20, 25, 0};
		int[] payout_4 = new int[]{8, 16, 10, 20, 60, 200, 40, 50, 0};
		int[] payout_5 = new int[]{16, 32, 20, 40, 120, 400, 80, 100, 0};
		
		// Loop through all possible win combo (30 of them)
		for(int i=0; i < 30; i++){
			
			String strRow1 = "", strRow2 = "", strRow3 = "", strRow4 = "", strRow5 = "";
			
			// Only the first linesToSpin paylines count; for example 10 lines evaluates cases 0 to
			// 9.
			if ( linesToSpin > i ) {
				
				switch( i ) {

					case 0:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWin[4];
						break;
						
					case 1:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
						
					case 2:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
						
					case 3:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
						
					case 4:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
						
					case 5:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWin[4];
						break;
						
					case 6:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 7:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 8:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 9:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 10:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 11:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 12:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 13:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 14:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 15:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 16:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWin[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWin[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 17:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 18:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 19:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 20:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 21:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 22:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 23:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 24:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 25:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 26:
						strRow1 = rowCurrentWin[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWin[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWin[4];
						break;
					case 27:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinAfter[1];
						strRow3 = rowCurrentWinAfter[2];
						strRow4 = rowCurrentWinAfter[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					case 28:
						strRow1 = rowCurrentWinBefore[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinAfter[4];
						break;
					case 29:
						strRow1 = rowCurrentWinAfter[0];
						strRow2 = rowCurrentWinBefore[1];
						strRow3 = rowCurrentWinBefore[2];
						strRow4 = rowCurrentWinBefore[3];
						strRow5 = rowCurrentWinBefore[4];
						break;
					default:
						break;
				}

				// Five, four, three or (for some symbols) two matching from the left, Wild counts as a match
				if ( ( 
							(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow5) || strRow5.contentEquals("Wild"))
						)
					){
					
					// Runs are counted from reel 1 only; each later reel matches when it equals
					// reel 1's symbol or is Wild.
					int symbolIndex;
					int winAmount;
					
					symbolIndex = payout.indexOf(strRow1);
					winAmount = payout_5[symbolIndex];
					
					// Recorded 1-based, so case 0 with five matching adds 1,5.
					showWinData.add(String.format("%d,5",i+1));
					
					totalWinAmount+=(winAmount);

				} else {
				
					// Checked only after five failed, so each line pays for its longest run alone:
					// a run of four pays payout_4 and is not also paid as three.
					if ( ( 	(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")) 
						)) {
						int symbolIndex, winAmount;
						symbolIndex = payout.indexOf(strRow1);
						winAmount = payout_4[symbolIndex];
						showWinData.add(String.format("%d,4",i+1));
						totalWinAmount+=(winAmount);
					} else 
					
					if ( ( 	(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild"))	
						)) {
						
						// For example J, Wild, J, Q, K on a line: reels 2 and 3 match and reel 4
						// does not, so the line pays payout_3[0] = 4 and adds i+1,3.
						int symbolIndex, winAmount;
						symbolIndex = payout.indexOf(strRow1);
						winAmount = payout_3[symbolIndex];
						showWinData.add(String.format("%d,3",i+1));
						totalWinAmount+=(winAmount);
					} else 
					
					if ( 	
							(strRow1.contentEquals("J") ||
							strRow1.contentEquals("Q") ||
							strRow1.contentEquals("Star"))
							&& 
							(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) ){
						// Two of a kind pays only for J, Q and Star, the symbols with a non-zero
						// payout_2: 2, 4 and 10.
						int symbolIndex, winAmount;
						symbolIndex = payout.indexOf(strRow1);
						winAmount = payout_2[symbolIndex];
						showWinData.add(String.format("%d,2",i+1));
						totalWinAmount+=(winAmount);
					}
					
				}
				
			} // if ( linesToSpin > i ) {
			
		} // Loop through all possible win combo (30 of them)
			
		// Last, lets multiply the total win against the coin per line amount

		if ( totalWinAmount == 0 ) {
			optionWon.setString("0");
		} else {
			// The raw sum times the coins per line; for example two lines paying 4 and 8 at bet 10
			// give 120.
			totalWinAmount*=betAmount;
			optionWon.setString(String.format("%d", totalWinAmount));
			lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
		}
		
		// Update the XP bar and level bar.
		
		int XP = SharedPref.getIntValue("exp", 0);

		// 5 XP per spin plus one per six line bets won; for example a 300-coin win at bet 10 adds
		// 5 + 300/10/6 = 10. Integer division drops any remainder.
		XP+=5+(totalWinAmount / betAmount / 6);

		SharedPref.putValue("exp", XP);

		optionXP.setString(String.format("%d", XP));

		Log.i("optionLvl.string = ", optionLvl.toString());
		// A level up is detected by comparing the level still shown in optionLvl with the level of
		// the new XP, so it fires when the level rises by exactly one.
		if ( Integer.valueOf(optionLvl.getString()).intValue() + 1 == Integer.valueOf(returnLevel(XP)).intValue() ) {

			viewLevelUp.setPosition(0, 0);
			int cLevel = Integer.valueOf(returnLevel(XP));
			int giveCoins;

			// The reward is 10 coins per level, capped at 50: level 3 gives 30 and level 7 gives
			// 50. It is added to totalWinAmount and so paid by manageWin together with the line
			// wins.
			giveCoins = cLevel*10;

			if ( giveCoins > 50 ) giveCoins = 50;

			totalWinAmount+=giveCoins;

			// MainMenuLayer.isLevelUnlocked returns NO when nothing unlocks at this level;
			// otherwise its text is shown instead of the coin line, though the coins are still
			// added.
			String unlockedItem = MainMenuLayer.isLevelUnlocked(cLevel);
			if ( unlockedItem.contentEquals("NO")) {
				lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", cLevel));
				lblLevelUp1.setString( String.format("You have been awarded %d coins", giveCoins));
				lblLevelUp2.setString( " ");
			} else {
				lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", cLevel));
				lblLevelUp1.setString(unlockedItem);
				lblLevelUp2.setString("Go to Back Home to Play!");
				
			}

		}
	
		// A spin with no win and no level reward skips manageWin entirely.
		if ( totalWinAmount != 0 ){
			manageWin(totalWinAmount);
		}
		
		// Buttons can be pressed again
		btnHome.setIsEnabled(true);
		btnBet.setIsEnabled(true);
		btnLines.setIsEnabled(true);
		btnBetMax.setIsEnabled(true);
		btnWon.setIsEnabled(true);
		btnBuyCoins.setIsEnabled(true);
		
		// Both line button sets are re-enabled, whichever one is visible, since spin() disabled
		// all of them.
		line1.setIsEnabled(true);
		line2.setIsEnabled(true);
		line3.setIsEnabled(true);
		line4.setIsEnabled(true);
		line5.setIsEnabled(true);
		line6.setIsEnabled(true);
		line7.setIsEnabled(true);
		line8.setIsEnabled(true);
		line9.setIsEnabled(true);
		line10.setIsEnabled(true);
		line11.setIsEnabled(true);
		line12.setIsEnabled(true);
		line13.setIsEnabled(true);
		line14.setIsEnabled(true);
		line15.setIsEnabled(true);
		line16.setIsEnabled(true);
		line17.setIsEnabled(true);
		line18.setIsEnabled(true);
		line19.setIsEnabled(true);
		line20.setIsEnabled(true);
		
		line30_1.setIsEnabled(true);
		line30_2.setIsEnabled(true);
		line30_3.setIsEnabled(true);
		line30_4.setIsEnabled(true);
		line30_5.setIsEnabled(true);
		line30_6.setIsEnabled(true);
		line30_7.setIsEnabled(true);
		line30_8.setIsEnabled(true);
		line30_9.setIsEnabled(true);
		line30_10.setIsEnabled(true);
		line30_11.setIsEnabled(true);
		line30_12.setIsEnabled(true);
		line30_13.setIsEnabled(true);
		line30_14.setIsEnabled(true);
		line30_15.setIsEnabled(true);
		line30_16.setIsEnabled(true);
		line30_17.setIsEnabled(true);
		line30_18.setIsEnabled(true);
		line30_19.setIsEnabled(true);
		line30_20.setIsEnabled(true);
		line30_21.setIsEnabled(true);
		line30_22.setIsEnabled(true);
		line30_23.setIsEnabled(true);
		line30_24.setIsEnabled(true);
		line30_25.setIsEnabled(true);
		line30_26.setIsEnabled(true);
		line30_27.setIsEnabled(true);
		line30_28.setIsEnabled(true);
		line30_29.setIsEnabled(true);
		line30_30.setIsEnabled(true);
		
		// Written only now, after the level-up check above, which needed the old level still in
		// the label.
		optionLvl.setString(returnLevel(XP));
		
		sortLevelBar();
		
		// won is true when at least one payline matched.
		if ( showWinData.size() > 0 )
			won = true;
		else
			won = false;

		if ( won ) {
			wonCounter = 0;
			
			// Hides the big win view after 3 seconds.
			schedule("removeBigWin", 3.0f);
			
			if ( SharedPref.getBooleanValue("sound", false) ) SoundManager.sharedSoundManager().playEffect(R.raw.won);
			
			showWinItems = showWinData.size();
			
			// Shows the first win at once, then one every 0.6 seconds; spin() clears
			// showWinStatus, so each new win list starts a fresh cycle.
			if ( !showWinStatus ) {
				
				addShowWinLines(0);
				schedule("addShowWinLines", 0.6f);
			
			}
			
			showWinStatus = true;
			
		}
		
		if ( kBonus ) {

			// Three or more Bonus cells anywhere on screen trigger it, for example one Bonus in
			// each of reels 2, 4 and 5.
			if ( bonusCount >= 3 ) {
				
				// Stop auto spin immediately
				
				autoSpinStatus = true;
				// Stopping auto spin here keeps the next timer tick from spinning while the bonus
				// scene is being pushed.
				unschedule("autoSpinTimer");
				autoSpinStatus = false;

				autoSpinAmountCounter = 0;
				
				defaultMessages = true;

				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");

				lblAutoSpin.setString("Auto Spin");
				lblSpin.setString("Spin!");

				// The bonus popup stays for 1.4 seconds, until pushBonus hides it and pushes a
				// bonus scene.
				viewBonusWin.setPosition(0,0);
				schedule("removeBigWin", 1.5f);
				if ( won ){
					// A line win together with the bonus adds BonusDoubleView to pushBonus's
					// choices; the win is stored under lastWin.
					bonusDoubleStatus = true;
					SharedPref.putValue("lastWin", totalWinAmount);
				}
				
				schedule("pushBonus", 1.4f);
				
			} else 
			
			// Check if its a big win, so to speak, the user won at least 50x the bet
			if ( totalWinAmount > betAmount*49 ) {
				
				viewBigWin.setPosition(0,0);
				schedule("removeBigWin", 2.0f);
				
			}
		}
				
	}

    /*
     * Choosing and pushing the bonus scenes, hiding the win overlays on a timer, and stepping
     * through the current winning paylines by retexturing a 3x5 set of box sprites.
     */

    private void showBonusDoubleView()
    {
        // Each bonus scene is pushed rather than replacing this one, so this layer's scene runs
        // again when it is popped, and onEnterTransitionDidFinish then refreshes the balance.
        CCScene scene = CCScene.node();
        scene.addChild(new BonusDoubleView());
        CCDirector.sharedDirector().pushScene(scene);
    }

    private void showBonusChestView()
    {
        CCScene scene = CCScene.node();
        scene.addChild(new BonusChestView());
        CCDirector.sharedDirector().pushScene(scene);
    }

    private void showBonusView()
    {
        CCScene scene = CCScene.node();
        scene.addChild(new BonusView());
        CCDirector.sharedDirector().pushScene(scene);
    }

    /**
     * One-shot: unschedules itself, hides the bonus popup and pushes one bonus scene chosen at
     * random.
     */
    public void pushBonus(float dt)
    {
        unschedule("pushBonus");
        viewBonusWin.setPosition(winSize.width, winSize.height);
        if (bonusDoubleStatus)
        {
            // Remainder of 0..99 by 3: 0 picks BonusDoubleView, 2 BonusChestView and 1 BonusView.
            int range = (int)((float)Math.random()*100.0F) % 3;
            if (range == 0)
                showBonusDoubleView();
            else if (range == 2)
                showBonusChestView();
            else
                showBonusView();
            bonusDoubleStatus = false;
        }
        else
        {
            // Without a line win only the chest and plain bonus scenes are possible, for
            // remainders 0 and 1 by 2.
            int range = (int)((float)Math.random()*100.0F) % 2;
            if (range == 0)
                showBonusChestView();
            else
                showBonusView();
        }
    }

    /**
     * One-shot: unschedules itself and moves the big win view off screen; the bonus popup is left
     * to pushBonus.
     */
    public void removeBigWin(float dt)
    {
        unschedule("removeBigWin");
        viewBigWin.setPosition(winSize.width, winSize.height);
    }

    public void addShowWinLines(float dt)
    {
        if (showWinItems == 0)
        {
            Log.v("GameLayer", ">>>>>> addShowWinLines() showWinData.size = 0");
        }
        else
        {
            // Clearing first means a shorter run never leaves boxes lit from the previous entry.
            setWinBoxNull();
            int line = 0;
            int winBox = 0;
            // With the counter at 0 nothing is drawn; spin() and init set it to 1.
            if (showWinItemsCounter != 0)
            {
                // each entry is "line,winCount"
                String[] aWinData = showWinData.get(showWinItemsCounter - 1).split(",");
                line = Integer.valueOf(aWinData[0]);
                winBox = Integer.valueOf(aWinData[1]);
                // checkIfWon only stores line numbers 1 to 30, so line-1 always fits the
                // 30-element arrays.
                CCSprite spShowWin = m_aLine[line-1];
                showWin.setTexture(spShowWin.getTexture());

                // Advanced before drawing: after the last entry the counter returns to 1, so the
                // next tick starts over.
                if (showWinItems == showWinItemsCounter)
                    showWinItemsCounter = 1;
                else
                    showWinItemsCounter += 1;

                // highlight the first winBox cells along the payline
                CCSprite spWinBox = m_aWinBox[line-1];
                Log.v("GameLayer", ">>>>> box=, line="+line);
                // Each payline lists its cells reel by reel, and winBox lights that many of them
                // from the left. Boxes 1 to 5 are the top row, 6 to 10 the middle and 11 to 15 the
                // bottom, matching the Before, Win and After rows of checkIfWon.
                if (line == 1)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 2)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 3)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 4)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 5)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 6)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 7)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 8)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 9)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 10)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 11)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 12)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 13)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 14)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 15)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 16)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 17)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 18)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 19)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 20)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 21)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 22)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 23)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 24)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 25)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 26)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 27)
                {
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 28)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 29)
                {
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 30)
                {
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
            }
        }
    }

	/**
	 * Returns a random index on reel 1's strip that holds sPos; Lemon sits at 2, 5 and 11, so one
	 * of those three. A symbol missing from the strip leaves the list empty and the modulo by zero
	 * throws ArithmeticException, so callers may only pass symbols on this strip, which has no
	 * Wild or Bonus.
	 */
	private int spinMoveToRow1(String sPos){
		String []reelStrip = {"Star","A","Lemon","Diamond","Q","Lemon","J","K","K","Q","Star","Lemon","J","A","Star","Diamond","7","J","J","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		
		int counter = 0;
		// counter always equals i, so the stored values are strip indices.
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		// A remainder of 0..99 modulo the number of matches picks one of them.
		int random = (int)(Math.random()*100) % arrValue.size();
		
		return arrValue.get(random);
	}

	/**
	 * The same search on reel 2's strip, which holds every symbol, including a Wild at 6 and a
	 * Bonus at 10.
	 */
	private int spinMoveToRow2(String sPos){
		String []reelStrip = {"Lemon","J","Q","K","Diamond","7","Wild","K","Star","7","Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		return arrValue.get(random);
	}

	/**
	 * Reel 3's strip holds a Bonus at 12 and a Wild at 18.
	 */
	private int spinMoveToRow3(String sPos){
		String []reelStrip = {"Lemon","Diamond","K","Q","A","K","7","Lemon","J","7","Star","A","Bonus","Diamond","Q","Lemon","J","K","Wild","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		return arrValue.get(random);
	}

	/**
	 * Reel 4's strip holds a Wild at 1 and Bonus at 4 and 10.
	 */
	private int spinMoveToRow4(String sPos){
		String []reelStrip = {"Star","Wild","J","A","Bonus","Diamond","7","J","Star","J","Bonus","Diamond","K","Q","A","K","7","Lemon","K","Q"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		return arrValue.get(random);
	}

	/**
	 * Reel 5's strip holds Bonus at 0 and 17 and a Wild at 9.
	 */
	private int spinMoveToRow5(String sPos){
		String []reelStrip = {"Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","Wild","Lemon","J","Q","K","Diamond","7","A","Bonus","Star","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		return arrValue.get(random);
	}

	/**
	 * Turns the requested outcome into per-reel scroll distances. Each argument is a symbol name,
	 * random (draw a symbol) or diff (draw so reels 1 to 3 differ); the chosen symbol lands in
	 * that reel's middle row. The results go into moveRowAmount, and moveRowCounter is reset.
	 */
	private void setSpinTo(String sTopR1,String sTopR2,String sTopR3,String sTopR4,String sTopR5){
		
		// diff in any argument overrides all five.
		if (sTopR1.contains("diff") || sTopR2.contains("diff") || sTopR3.contains("diff") || sTopR4.contains("diff") || sTopR5.contains("diff")){
			// the first three reels get different symbols from each other
			ArrayList<String> tmpRow2 = new ArrayList<String>();
			ArrayList<String> tmpRow3 = new ArrayList<String>();
			
			// Candidates for reels 2 and 3: every symbol except J and Wild.
			String []tmpRow2arr = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"};
			
			for (int i=0;i<tmpRow2arr.length;i++){
				tmpRow2.add(tmpRow2arr[i]);
				tmpRow3.add(tmpRow2arr[i]);
			}
						
			// Reel 1 draws a remainder of 0..7; 4 has no branch, so 4, like any unlisted value,
			// gives J. No branch yields Bonus or Wild, which reel 1's strip does not hold.
			int randomRow1 = (int)(Math.random()*100) % 8;
			if (randomRow1==0){
				sTopR1 =  "A";
			}
			else if (randomRow1==1){
				sTopR1 =  "K";
			}
			else if (randomRow1==2){
				sTopR1 =  "Q";
			}
			else if (randomRow1==3){
				sTopR1 =  "7";
			}
			else if (randomRow1==5){
				sTopR1 =  "Diamond";
			}
			else if (randomRow1==6){
				sTopR1 =  "Lemon";
			}
			else if (randomRow1==7){
				sTopR1 =  "Star";
			}
			else{
				sTopR1 =  "J";
			}
			// Removing reel 1's symbol keeps reels 2 and 3 off it; when it is J, which is not in
			// the lists, nothing is removed.
			tmpRow2.remove(sTopR1);
			tmpRow3.remove(sTopR1);
			
			int randomRow2 = (int)(Math.random()*100) % tmpRow2.size();
			sTopR2 = tmpRow2.get(randomRow2);
			
			tmpRow3.remove(sTopR2);
			int randomRow3 = (int)(Math.random()*100) % tmpRow3.size();
			sTopR3 = tmpRow3.get(randomRow3);

			// Reels 4 and 5 draw from all ten symbols with a remainder of 0..9; 9, like any
			// unlisted value, gives J.
			int randomRow4 = (int)(Math.random()*100) % 10;
			if (randomRow4==0){
				sTopR4 =  "A";
			}
			else if (randomRow4==1){
				sTopR4 =  "K";
			}
			else if (randomRow4==2){
				sTopR4 =  "Q";
			}
			else if (randomRow4==3){
				sTopR4 =  "7";
			}
			else if (randomRow4==4){
				sTopR4 =  "Bonus";
			}
			else if (randomRow4==5){
				sTopR4 =  "Diamond";
			}
			else if (randomRow4==6){
				sTopR4 =  "Lemon";
			}
			else if (randomRow4==7){
				sTopR4 =  "Star";
			}
			else if (randomRow4==8){
				sTopR4 =  "Wild";
			}
			else{
				sTopR4 =  "J";
			}

			int randomRow5 = (int)(Math.random()*100) %10;
			if (randomRow5==0){
				sTopR5 =  "A";
			}
			else if (randomRow5==1){
				sTopR5 =  "K";
			}
			else if (randomRow5==2){
				sTopR5 =  "Q";
			}
			else if (randomRow5==3){
				sTopR5 =  "7";
			}
			else if (randomRow5==4){
				sTopR5 =  "Bonus";
			}
			else if (randomRow5==5){
				sTopR5 =  "Diamond";
			}
			else if (randomRow5==6){
				sTopR5 =  "Lemon";
			}
			else if (randomRow5==7){
				sTopR5 =  "Star";
			}
			else if (randomRow5==8){
				sTopR5 =  "Wild";
			}
			else{
				sTopR5 =  "J";
			}
		}
		else{
			// In this mode each reel set to random draws on its own; any other argument passes
			// through unchanged as a fixed symbol.
			if (sTopR1.contains("random")){
				int randomRow1 = (int)(Math.random()*100) % 8;
				if (randomRow1==0){
					sTopR1 =  "A";
				}
				else if (randomRow1==1){
					sTopR1 =  "K";
				}
				else if (randomRow1==2){
					sTopR1 =  "Q";
				}
				else if (randomRow1==3){
					sTopR1 =  "7";
				}
				else if (randomRow1==5){
					sTopR1 =  "Diamond";
				}
				else if (randomRow1==6){
					sTopR1 =  "Lemon";
				}
				else if (randomRow1==7){
					sTopR1 =  "Star";
				}
				else{
					sTopR1 =  "J";
				}
			}
			if (sTopR2.contains("random")){
				// Reels 2 to 5 may draw Bonus (4) and Wild (8), since their strips hold both.
				int randomRow2 = (int)(Math.random()*100) % 10;
				if (randomRow2==0){
					sTopR2 =  "A";
				}
				else if (randomRow2==1){
					sTopR2 =  "K";
				}
				else if (randomRow2==2){
					sTopR2 =  "Q";
				}
				else if (randomRow2==3){
					sTopR2 =  "7";
				}
				else if (randomRow2==4){
					sTopR2 =  "Bonus";
				}
				else if (randomRow2==5){
					sTopR2 =  "Diamond";
				}
				else if (randomRow2==6){
					sTopR2 =  "Lemon";
				}
				else if (randomRow2==7){
					sTopR2 =  "Star";
				}
				else if (randomRow2==8){
					sTopR2 =  "Wild";
				}
				else{
					sTopR2 =  "J";
				}
			}
			if (sTopR3.contains("random")){
				int randomRow3 = (int)(Math.random()*100) %10;
				if (randomRow3==0){
					sTopR3 =  "A";
				}
				else if (randomRow3==1){
					sTopR3 =  "K";
				}
				else if (randomRow3==2){
					sTopR3 =  "Q";
				}
				else if (randomRow3==3){
					sTopR3 =  "7";
				}
				else if (randomRow3==4){
					sTopR3 =  "Bonus";
				}
				else if (randomRow3==5){
					sTopR3 =  "Diamond";
				}
				else if (randomRow3==6){
					sTopR3 =  "Lemon";
				}
				else if (randomRow3==7){
					sTopR3 =  "Star";
				}
				else if (randomRow3==8){
					sTopR3 =  "Wild";
				}
				else{
					sTopR3 =  "J";
				}
			}
			if (sTopR4.contains("random")){
				int randomRow4 = (int)(Math.random()*100) % 10;
				if (randomRow4==0){
					sTopR4 =  "A";
				}
				else if (randomRow4==1){
					sTopR4 =  "K";
				}
				else if (randomRow4==2){
					sTopR4 =  "Q";
				}
				else if (randomRow4==3){
					sTopR4 =  "7";
				}
				else if (randomRow4==4){
					sTopR4 =  "Bonus";
				}
				else if (randomRow4==5){
					sTopR4 =  "Diamond";
				}
				else if (randomRow4==6){
					sTopR4 =  "Lemon";
				}
				else if (randomRow4==7){
					sTopR4 =  "Star";
				}
				else if (randomRow4==8){
					sTopR4 =  "Wild";
				}
				else{
					sTopR4 =  "J";
				}
			}
			if (sTopR5.contains("random")){
				int randomRow5 = (int)(Math.random()*100) %10;
				if (randomRow5==0){
					sTopR5 =  "A";
				}
				else if (randomRow5==1){
					sTopR5 =  "K";
				}
				else if (randomRow5==2){
					sTopR5 =  "Q";
				}
				else if (randomRow5==3){
					sTopR5 =  "7";
				}
				else if (randomRow5==4){
					sTopR5 =  "Bonus";
				}
				else if (randomRow5==5){
					sTopR5 =  "Diamond";
				}
				else if (randomRow5==6){
					sTopR5 =  "Lemon";
				}
				else if (randomRow5==7){
					sTopR5 =  "Star";
				}
				else if (randomRow5==8){
					sTopR5 =  "Wild";
				}
				else{
					sTopR5 =  "J";
				}
			}
		}
		
		// distance to wrap each reel back to zero, plus the target stop, in steps of 10
		moveRowCounter[0]=0;
		moveRowAmount[0]=0;
		// Adding the target index and 1 to the cells left until the strip wraps makes the middle
		// row land on entry moveToRow1. For example stop 20 and target 5 give (0 + 5 + 1) * 10 =
		// 60, six cells, and spin() then sets the stop to 6.
		int outstandingRow1ToZero = 20 - rowPostion[0];
		int moveToRow1 = spinMoveToRow1(sTopR1);
		// The cell count runs from 1 to 39 for stops 1..20 and targets 0..19, so each amount is
		// between 10 and 390.
		moveRowAmount[0] = (outstandingRow1ToZero + moveToRow1 + 1) * 10;
		
		moveRowCounter[1]=0;
		moveRowAmount[1]=0;
		int outstandingRow2ToZero = 20 - rowPostion[1];
		int moveToRow2 = spinMoveToRow2(sTopR2);
		moveRowAmount[1] = (outstandingRow2ToZero + moveToRow2 + 1) * 10;
		
		moveRowCounter[2]=0;
		moveRowAmount[2]=0;
		int outstandingRow3ToZero = 20 - rowPostion[2];
		int moveToRow3 = spinMoveToRow3(sTopR3);
		moveRowAmount[2] = (outstandingRow3ToZero + moveToRow3 + 1) * 10;
		
		moveRowCounter[3]=0;
		moveRowAmount[3]=0;
		int outstandingRow4ToZero = 20 - rowPostion[3];
		int moveToRow4 = spinMoveToRow4(sTopR4);
		moveRowAmount[3] = (outstandingRow4ToZero + moveToRow4 + 1) * 10;
		
		moveRowCounter[4]=0;
		moveRowAmount[4]=0;
		int outstandingRow5ToZero = 20 - rowPostion[4];
		int moveToRow5 = spinMoveToRow5(sTopR5);
		moveRowAmount[4] = (outstandingRow5ToZero + moveToRow5 + 1) * 10;
	}

	/**
	 * Shows progress within the current level: the two decimals of the level value choose one of
	 * ten bar images, and lblAlert3 gets the XP still needed.
	 */
	private void sortLevelBar(){
		int exp = SharedPref.getIntValue("exp", 0);
		// level = (25 + sqrt(625 + 100 * exp)) / 50; the fraction fills the bar
		float fValue = (25 + (float)Math.sqrt(625 + 100 * exp)) / 50;
		
		// Two decimals in US format; for example exp 60 gives 2.13 (sqrt 6625 is about 81.39), so
		// decPlace 13 picks level_2.
		String szvalue = String.format(Locale.US, "%.2f", fValue);
		int decPlace = 0;
		for (int i=0;i<szvalue.length();i++)
		{
			if (szvalue.charAt(i) == '.')
			{
				// The format's locale is fixed, so the text always holds a '.'. Digits 00..89 map
				// in tenths to level_1..level_9, and 90 or more to level_full.
				decPlace = Integer.valueOf(szvalue.substring(i + 1));
				break;
			}
		}
		
		String num="1";
		if (decPlace < 10)
			num = "1";
		else if (decPlace < 20)
			num = "2";
		else if (decPlace < 30)
			num = "3";
		else if (decPlace < 40)
			num = "4";
		else if (decPlace < 50)
			num = "5";
		else if (decPlace < 60)
			num = "6";
		else if (decPlace < 70)
			num = "7";
		else if (decPlace < 80)
			num = "8";
		else if (decPlace < 90)
			num = "9";
		else
			num = "full";
		
		CCSprite levelBar = CCSprite.sprite(String.format("level_%s@2x.png", num));
		showLevel.setTexture(levelBar.getTexture());
		
		// Level n is reached at 25*n*(n-1) XP, the inverse of the formula above, and nextxp
		// applies it to the next level. For example exp 60 is level 2, level 3 needs 150, so the
		// text reads 90 XP for Next Level.
		int lvlcurrent = (int)(Math.floor(fValue));
		int nextlvl = lvlcurrent + 1;
		
		int nextxp = nextlvl * 25 * nextlvl - (nextlvl * 25);
		int remainxp = nextxp - exp;
		lblAlert3.setString(String.format("%d XP for Next Level", remainxp));
	}

	/**
	 * Whole level for an XP total, as text: exp 149 gives 2.99 and level 2, exp 150 gives exactly
	 * 3.00 and level 3, and exp 0 gives level 1.
	 */
	private String returnLevel(int exp){
		float fValue = (25 +(float) Math.sqrt(625 + 100 * exp)) / 50;
		int lvlcurrent = (int)(Math.floor(fValue));
		return String.format("%d", lvlcurrent);
	}

	/**
	 * Returns the two digits after the point of the level value, such as "13" for exp 60.
	 */
	private String returnExp(int exp){
		float fValue = (25 +(float) Math.sqrt(625 + 100 * exp)) / 50;
		
		String szvalue = String.format(Locale.US, "%.2f", fValue);
		
		// The point is escaped because split takes a regular expression; the US format always
		// writes one, so index 1 exists.
		String split[] = szvalue.split("\\.");
		return split[1];
	}

	/**
	 * Shows an AppLovin interstitial on the director's activity; it is called from spin() on every
	 * third call and from every call to autoSpin.
	 */
	private void showAppLovinAd() {
		AppLovinInterstitialAd.show(CCDirector.sharedDirector().getActivity());
    }

	/**
	 * Starts one paid spin if the reels are idle and the balance covers linesToSpin * betAmount;
	 * otherwise it opens the more-coins popup and ends any auto spin. On success it disables every
	 * control, charges the bet, updates lifetime totals, clears the last win display, picks the
	 * outcome and schedules moveRow.
	 */
	private void spin(){
		adCounter++;
		
		if ((adCounter % 3)==0)
			showAppLovinAd();
		
		// The level-up and pay table views are closed even when the spin does not start.
		hideLevel("");
		hidePayTable("");
		
		// An open auto spin menu closes too, and its label goes back from Close to Auto Spin.
		if (autoSpinStatusMenu){
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			lblAutoSpin.setString("Auto Spin");
		}
		// Ignored while play is false, that is while moveRow has reels moving.
		if (play){
			int currentCoins = SharedPref.getIntValue("coins", 0);
			// Cost of the spin; for example 20 lines at bet 5 cost 100.
			int countBet = linesToSpin * betAmount;
			
			// A negative balance is treated like an insufficient one.
			if (currentCoins >= 0){
				if ((currentCoins - countBet) >= 0){	
					
					// Every input that changes the bet, the lines or the scene is disabled until
					// checkIfWon re-enables it.
					btnHome.setIsEnabled(false);
					btnBet.setIsEnabled(false);
					btnLines.setIsEnabled(false);
					btnBetMax.setIsEnabled(false);
					btnWon.setIsEnabled(false);
					btnBuyCoins.setIsEnabled(false);
					
					line1.setIsEnabled(false);
					line2.setIsEnabled(false);
					line3.setIsEnabled(false);
					line4.setIsEnabled(false);
					line5.setIsEnabled(false);
					line6.setIsEnabled(false);
					line7.setIsEnabled(false);
					line8.setIsEnabled(false);
					line9.setIsEnabled(false);
					line10.setIsEnabled(false);
					line11.setIsEnabled(false);
					line12.setIsEnabled(false);
					line13.setIsEnabled(false);
					line14.setIsEnabled(false);
					line15.setIsEnabled(false);
					line16.setIsEnabled(false);
					line17.setIsEnabled(false);
					line18.setIsEnabled(false);
					line19.setIsEnabled(false);
					line20.setIsEnabled(false);
					
					line30_1.setIsEnabled(false);
					line30_2.setIsEnabled(false);
					line30_3.setIsEnabled(false);
					line30_4.setIsEnabled(false);
					line30_5.setIsEnabled(false);
					line30_6.setIsEnabled(false);
					line30_7.setIsEnabled(false);
					line30_8.setIsEnabled(false);
					line30_9.setIsEnabled(false);
					line30_10.setIsEnabled(false);
					line30_11.setIsEnabled(false);
					line30_12.setIsEnabled(false);
					line30_13.setIsEnabled(false);
					line30_14.setIsEnabled(false);
					line30_15.setIsEnabled(false);
					line30_16.setIsEnabled(false);
					line30_17.setIsEnabled(false);
					line30_18.setIsEnabled(false);
					line30_19.setIsEnabled(false);
					line30_20.setIsEnabled(false);
					line30_21.setIsEnabled(false);
					line30_22.setIsEnabled(false);
					line30_23.setIsEnabled(false);
					line30_24.setIsEnabled(false);
					line30_25.setIsEnabled(false);
					line30_26.setIsEnabled(false);
					line30_27.setIsEnabled(false);
					line30_28.setIsEnabled(false);
					line30_29.setIsEnabled(false);
					line30_30.setIsEnabled(false);
					
					currentCoins = currentCoins - countBet;
					SharedPref.putValue("coins", currentCoins);
					displayCoins.setString(String.format("%d", currentCoins));
					
					// Lifetime totals in preferences: bet adds this spin's cost and spins adds
					// one; won is read for the outcome check below.
					int currentBet = SharedPref.getIntValue("bet", 0);
					currentBet = currentBet + countBet;
					SharedPref.putValue("bet", currentBet);
					
					int currentSpins = SharedPref.getIntValue("spins", 0);
					currentSpins = currentSpins + 1;
					SharedPref.putValue("spins", currentSpins);
					
					int currentWon = SharedPref.getIntValue("won", 0);
					
					// Clears the previous spin's highlight, popups, win label and stored wins
					// before the reels move.
					setWinBoxNull();
					
					viewBigWin.setPosition(winSize.width, winSize.height);//make sure is not there
					
					viewBonusWin.setPosition(winSize.width, winSize.height);
					
					nudgeCounter =0;
					optionWon.setString("0");
					showWinItemsCounter=1;
					showWinData.clear();
					showWin.setTexture(m_spNull.getTexture());
					holdStatus = false;
					nudgeStatus = false;
					
					// Stops the cycling of the last spin's win lines.
					if (showWinStatus){
						unschedule("addShowWinLines");
						showWinStatus = false;
					}
					
					// Drawn once with a remainder of 0..9; only the value 3 is used.
					int random = (int) (Math.random() * 100) % 10;
					{
						// once winnings pass 90% of the total bet, most spins are forced to lose
						if (currentWon > (currentBet * 0.9f)){
							// For example a lifetime bet of 1000, including this spin, and 950 won
							// exceeds 900, so nine spins in ten use diff and one in ten, when
							// random is 3, is drawn freely.
							if (random == 3){
								setSpinTo("random","random","random","random","random");
							}
							else{
								setSpinTo("diff","diff","diff","diff","diff");
							}
						}
						else{
							setSpinTo("random","random","random","random","random");
						}
					}
					
					nudgeStatus = false;
					holdStatus = false;
					
						for (int i=0; i<MAX_SLOTCOUNT;i++ ){
							// Each reel's new stop is its target index plus one: p + (20 - p + t +
							// 1) is 21 + t, always above 20, so subtracting 20 leaves t + 1 in
							// 1..20. It is set now, before the reels move, and checkIfWon reads it
							// when they stop.
							int placesMoved = moveRowAmount[i] / 10;
							rowPostion[i] = rowPostion[i] + placesMoved;
							if (rowPostion[i] > 20){
								rowPostion[i] = rowPostion[i] -20;
							}
						}
					// About every 5 ms; moveRow unschedules itself once all reels stop.
					schedule("moveRow", .005f);
					
				}
				else{
					// Shows the more-coins popup and cancels remaining auto spins; the controls
					// stay enabled because no spin began.
					viewMoreCoins.setPosition(0.f, 0.f);
					autoSpinAmountCounter = 0;//override the auto spin
				}
			}
			else{
				viewMoreCoins.setPosition(0.f, 0.f);
				autoSpinAmountCounter = 0;//override the auto spin
			}

		}
		
	}

	/**
	 * Runs every 3.4 seconds while auto spin is active; each call either spins and counts down or,
	 * at zero, stops itself and restores the labels.
	 */
	public void autoSpinTimer(float dt) {
		// The counter reaches zero through the countdown, through a Stop press in spin(Object) or
		// autoSpin, or through a spin that could not be paid.
		if (autoSpinAmountCounter == 0) {

			unschedule("autoSpinTimer");
			autoSpinStatus = false;
			autoSpinAmountCounter = 0;
			defaultMessages = true;
			lblAlert1.setString("Tap Spin to Play");
			lblAlert2.setString("Tap Spin to Play");
			lblAlert3.setString("Tap Spin to Play");
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");
		}

		else {

		  	lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
			// spin() sets the counter to 0 when coins run out; the decrement then gives -1, which
			// the last branch below resets to 0.
			spin();
			autoSpinAmountCounter = autoSpinAmountCounter - 1;
			defaultMessages = false;
			// Singular text for exactly one spin left; the next branch covers the countdown
			// reaching zero on this tick.
			if (autoSpinAmountCounter == 1) {
				lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
			} else if ((autoSpinAmountCounter == 0)) {
				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");
			} else if (!(autoSpinAmountCounter < 0)) {
				lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
			} else {
				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");
				defaultMessages = true;
				autoSpinAmountCounter =0;
			}
		}

	}

	/**
	 * Counts pending win coins into the balance one per call, updating coins and won in
	 * preferences each time; when coinsAdd reaches currentWinCoins it unschedules, plays the coin
	 * sound and resets. For example 30 pending coins take 30 calls.
	 */
	public void addWinCoins(float dt) {
		if  (this.coinsAdd == this.currentWinCoins) {
			unschedule("addWinCoins");
                        if(SharedPref.getBooleanValue("sound", false) == true) {
                            SoundManager.sharedSoundManager().playEffect(R.raw.coindrop);
                        }
			// Pending count and flag are reset, so the next manageWin starts a new count-up.
			currentWinCoins = 0;
			addWinStatus = false;

		}
		else
		{
			int currentWon = SharedPref.getIntValue("won", 0);
			currentWon++;
			SharedPref.putValue("won", currentWon);

			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins++;
			SharedPref.putValue("coins", currentCoins);
			displayCoins.setString(String.format("%d",currentCoins));

			coinsAdd++;
		}
	}

	/**
	 * Selects the first linesOption paylines: stores the count, dims every line button in both
	 * sets to opacity 100, relights those numbered 1 to linesOption at 255, and refreshes the
	 * lines and max bet labels. For example 5 lights line1 to line5 and line30_1 to line30_5.
	 */
	private void sortLines(int linesOption) {

		linesToSpin = linesOption;
		SharedPref.putValue("optionLines", linesToSpin);

		// Both sets are updated, so whichever one init shows has the right state.
		line1.setOpacity(100);
		line2.setOpacity(100);
		line3.setOpacity(100);
		line4.setOpacity(100);
		line5.setOpacity(100);
		line6.setOpacity(100);
		line7.setOpacity(100);
		line8.setOpacity(100);
		line9.setOpacity(100);
		line10.setOpacity(100);
		line11.setOpacity(100);
		line12.setOpacity(100);
		line13.setOpacity(100);
		line14.setOpacity(100);
		line15.setOpacity(100);
		line16.setOpacity(100);
		line17.setOpacity(100);
		line18.setOpacity(100);
		line19.setOpacity(100);
		line20.setOpacity(100);

		line30_1.setOpacity(100);
		line30_2.setOpacity(100);
		line30_3.setOpacity(100);
		line30_4.setOpacity(100);
		line30_5.setOpacity(100);
		line30_6.setOpacity(100);
		line30_7.setOpacity(100);
		line30_8.setOpacity(100);
		line30_9.setOpacity(100);
		line30_10.setOpacity(100);

		line30_11.setOpacity(100);
		line30_12.setOpacity(100);
		line30_13.setOpacity(100);
		line30_14.setOpacity(100);
		line30_15.setOpacity(100);
		line30_16.setOpacity(100);
		line30_17.setOpacity(100);
		line30_18.setOpacity(100);
		line30_19.setOpacity(100);
		line30_20.setOpacity(100);

		line30_21.setOpacity(100);
		line30_22.setOpacity(100);
		line30_23.setOpacity(100);
		line30_24.setOpacity(100);
		line30_25.setOpacity(100);
		line30_26.setOpacity(100);
		line30_27.setOpacity(100);
		line30_28.setOpacity(100);
		line30_29.setOpacity(100);
		line30_30.setOpacity(100);

		if (this.linesToSpin >= 1)
			line1.setOpacity(255);

		if (this.linesToSpin >= 2)
			line2.setOpacity(255);

		if (this.linesToSpin >= 3)
			line3.setOpacity(255);

		if (this.linesToSpin >= 4)
			line4.setOpacity(255);

		if (this.linesToSpin >= 5)
			line5.setOpacity(255);

		if (this.linesToSpin >= 6)
			line6.setOpacity(255);

		if (this.linesToSpin >= 7)
			line7.setOpacity(255);

		if (this.linesToSpin >= 8)
			line8.setOpacity(255);

		if (this.linesToSpin >= 9)
			line9.setOpacity(255);

		if (this.linesToSpin >= 10)
			line10.setOpacity(255);

		if (this.linesToSpin >= 11)
			line11.setOpacity(255);

		if (this.linesToSpin >= 12)
			line12.setOpacity(255);

		if (this.linesToSpin >= 13)
			line13.setOpacity(255);

		if (this.linesToSpin >= 14)
			line14.setOpacity(255);

		if (this.linesToSpin >= 15)
			line15.setOpacity(255);

		if (this.linesToSpin >= 16)
			line16.setOpacity(255);

		if (this.linesToSpin >= 17)
			line17.setOpacity(255);

		if (this.linesToSpin >= 18)
			line18.setOpacity(255);

		if (this.linesToSpin >= 19)
			line19.setOpacity(255);

		if (this.linesToSpin >= 20)
			line20.setOpacity(255);

		if (this.linesToSpin >= 1)
			line30_1.setOpacity(255);

		if (this.linesToSpin >= 2)
			line30_2.setOpacity(255);

		if (this.linesToSpin >= 3)
			line30_3.setOpacity(255);

		if (this.linesToSpin >= 4)
			line30_4.setOpacity(255);

		if (this.linesToSpin >= 5)
			line30_5.setOpacity(255);

		if (this.linesToSpin >= 6)
			line30_6.setOpacity(255);

		if (this.linesToSpin >= 7)
			line30_7.setOpacity(255);

		if (this.linesToSpin >= 8)
			line30_8.setOpacity(255);

		if (this.linesToSpin >= 9)
			line30_9.setOpacity(255);

		if (this.linesToSpin >= 10)
			line30_10.setOpacity(255);

		if (this.linesToSpin >= 11)
			line30_11.setOpacity(255);

		if (this.linesToSpin >= 12)
			line30_12.setOpacity(255);

		if (this.linesToSpin >= 13)
			line30_13.setOpacity(255);

		if (this.linesToSpin >= 14)
			line30_14.setOpacity(255);

		if (this.linesToSpin >= 15)
			line30_15.setOpacity(255);

		if (this.linesToSpin >= 16)
			line30_16.setOpacity(255);

		if (this.linesToSpin >= 17)
			line30_17.setOpacity(255);

		if (this.linesToSpin >= 18)
			line30_18.setOpacity(255);

		if (this.linesToSpin >= 19)
			line30_19.setOpacity(255);

		if (this.linesToSpin >= 20)
			line30_20.setOpacity(255);

		if (this.linesToSpin >= 21)
			line30_21.setOpacity(255);

		if (this.linesToSpin >= 22)
			line30_22.setOpacity(255);

		if (this.linesToSpin >= 23)
			line30_23.setOpacity(255);

		if (this.linesToSpin >= 24)
			line30_24.setOpacity(255);

		if (this.linesToSpin >= 25)
			line30_25.setOpacity(255);

		if (this.linesToSpin >= 26)
			line30_26.setOpacity(255);

		if (this.linesToSpin >= 27)
			line30_27.setOpacity(255);

		if (this.linesToSpin >= 28)
			line30_28.setOpacity(255);

		if (this.linesToSpin >= 29)
			line30_29.setOpacity(255);

		if (this.linesToSpin >= 30)
			line30_30.setOpacity(255);

		// Shows the count just stored.
		optionLines.setString(String.format("%d",this.linesToSpin));
		// calBet reads optionLines back from preferences, so it must come after the putValue
		// above.
		calBet();
	}

	/**
	 * The Max Bet label shows the total cost per spin from preferences; for example bet 25 on 20
	 * lines shows 500.
	 */
	private void calBet() {
		int currentLine = SharedPref.getIntValue("optionLines", 0);
		int currentBet = SharedPref.getIntValue("optionBet", 0);
		optionMaxBet.setString(String.format("%d",(currentBet * currentLine)));
	}

	/**
	 * Unschedules the auto spin timer and the win line cycle if they run and clears their flags;
	 * called from viewWillDisappear.
	 */
	private void cleanUpOnClose() {

		if (autoSpinStatus) {
			unschedule("autoSpinTimer");
			autoSpinStatus = false;
		}

		if (showWinStatus) {
			unschedule("addShowWinLines");
			showWinStatus = false;
		}

	}

	/**
	 * Returns 1 to By from a remainder of 0..99; By must be positive, since zero would divide by
	 * zero.
	 */
	private int giveRandom(int By) {
		int randis = (int) (Math.random() * 100) % By;
		randis = randis + 1;
		return randis;
	}

	/**
	 * Returns one of three coin image names, chosen by giveRandom(3).
	 */
	private String randomCoinImg() {
		int randomNo = giveRandom(3);
		if (randomNo == 1)
			return "move_coin_left@2x.png";
		else if (randomNo == 2)
			return "move_coin_right@2x.png";
		else
			return "move_coin@2x.png";

	}

	/**
	 * Every 2 seconds shows one alert label: step 0 shows lblAlert1, step 1 shows lblAlert2 with a
	 * fresh random tip while defaultMessages is true, and step 2 shows lblAlert3, usually the XP
	 * text from sortLevelBar; then it wraps to 0.
	 */
	public void changeLbl(float dt) {
		if (lblCounter == 0) {
			lblAlert1.setOpacity(255);
			lblAlert2.setOpacity(0);
			lblAlert3.setOpacity(0);
			lblCounter = 1;
		} else if (lblCounter == 1) {

			String[] defaultMessage = { "Tap Spin to Play",
					"3 'Bonus' for Bonus Game", "Wild plays anything!",
					"Bet More, Win More!",
					"Play more lines and win more!", };
			// Tip index from a remainder of 0..99 by the five entries.
			int random = (int) (Math.random() * 100) % defaultMessage.length;

			if (defaultMessages) {
				lblAlert2.setString(defaultMessage[random]);
			}

			lblAlert1.setOpacity(0);
			lblAlert2.setOpacity(255);
			lblAlert3.setOpacity(0);
			lblCounter = 2;
		} else if (lblCounter == 2) {
			lblAlert1.setOpacity(0);
			lblAlert2.setOpacity(0);
			lblAlert3.setOpacity(255);
			lblCounter = 0;
		}

	}

	/**
	 * Hook for leaving the screen; it delegates to cleanUpOnClose.
	 */
	void viewWillDisappear() {
		cleanUpOnClose();
	}

	/**
	 * Resets prizeShuffleCounter and reloads the balance label from the coins preference.
	 */
	void viewWillAppear() {
		prizeShuffleCounter = 0;
		int coins = SharedPref.getIntValue("coins", 0);
		displayCoins.setString(String.format("%d", coins));
	}

	/**
	 * Runs viewWillAppear each time this layer's scene becomes the running one, so the balance is
	 * right on return from a bonus game or the coin store.
	 */
	@Override
	public void onEnterTransitionDidFinish() {
		super.onEnterTransitionDidFinish();
		viewWillAppear();
	}

	public void play(Object sender) {

	}

	public void changeLines(Object sender) {
		CCMenuItem button = (CCMenuItem) sender;
		int tagNum = button.getTag();
		if (SharedPref.getIntValue("game_lines", 0) == 30 || tagNum <= 20) {
			if (showWinStatus) {
				unschedule("addShowWinLines");
				showWinStatus = false;
			}

			sortLines(tagNum);
			setWinBoxNull();
			CCSprite spShowWin = CCSprite.sprite(String.format("30_bundle_%d@2x.png", tagNum));
			showWin.setTexture(spShowWin.getTexture());
		}
	}

	/**
	 * Selects all of the game's lines, then spins at once; the spin is still refused when the
	 * balance cannot cover it.
	 */
	public void maxBex(Object sender) {

		sortLines(SharedPref.getIntValue("game_lines", 0));
		// Goes through spin(Object), so during auto spin this press acts as Stop instead of
		// spinning.
		spin("");
	}

	/**
	 * Hands this layer and a new MainMenuLayer to Macros.REPLACE_LAYER; the button is disabled
	 * while reels spin.
	 */
	public void home(Object sender) {
		Macros.REPLACE_LAYER(this, new MainMenuLayer());
	}

	/**
	 * Pushes a CoinsView scene above this one and sets CoinsView.g_fFromGame to true; it also
	 * hides the more-coins popup, whose Buy button lands here.
	 */
	public void coinsView(Object sender) {
		CCScene scene = CCScene.node();
		scene.addChild(new CoinsView());
		CoinsView.g_fFromGame = true;
		CCDirector.sharedDirector().pushScene(scene);
		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}

	public void registerWithFacebook(Object sender) {
		registerFacebook();
	}

	public void registerFacebook() {

	}

	public void downloadFacebookFriends() {
	}

	/**
	 * Pushes a CoinsView scene without setting g_fFromGame.
	 */
	public void connection() {
		CCScene scene = CCScene.node();
		scene.addChild(new CoinsView());
		CCDirector.sharedDirector().pushScene(scene);
	}

	/**
	 * Flips the sound preference and matches the toggle index, 0 for on and 1 for off; every sound
	 * effect call in this class checks the preference first.
	 */
	public void sound(Object sender) {
		if (SharedPref.getBooleanValue("sound", false)) {
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		} else {
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
	}

	public void playAgain(Object sender) {

	}

	/**
	 * Spin button handler. While the button reads Stop it cancels auto spin by zeroing the
	 * counter, and the running timer stops itself on its next tick. Otherwise it spins, unless
	 * spinSafe takes the tap and is cleared.
	 */
	public void spin(Object sender) {

		if (lblSpin.getString().contains("Stop")) {
			autoSpinAmountCounter = 0;
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");

		} else {
            if (spinSafe) {
                spinSafe = false;
            } else {
                spin();
            }
		}
	}

	/**
	 * Auto Spin button: shows an interstitial on every press, then either stops a running auto
	 * spin when the label reads Stop or toggles the spin count menu, labelled Close while open.
	 */
	public void autoSpin(Object sender) {
    	showAppLovinAd();
		if (lblAutoSpin.getString().contains("Stop")) {
			autoSpinAmountCounter = 0;
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");
		} else {
			if (autoSpinStatusMenu) {
				viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY + winSize.height);
				autoSpinStatusMenu = false;
				lblAutoSpin.setString("Auto Spin");
			} else {
				viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY);
				autoSpinStatusMenu = true;
				lblAutoSpin.setString("Close");
			}
		}

	}

	/**
	 * Lines button: steps the selected line count by one and wraps from game_lines to 1, so 20
	 * goes to 1 in a 20-line game; then shows the bundle image for the new count.
	 */
	public void changeAllLines(Object sender) {
		setWinBoxNull();
		if (showWinStatus) {
			unschedule("addShowWinLines");
			showWinStatus = false;
		}
		int currentLine = SharedPref.getIntValue("optionLines", 0);
		int nextLine;
		if (currentLine == SharedPref.getIntValue("game_lines", 0))
			nextLine = 1;
		else
			nextLine = currentLine + 1;

		sortLines(nextLine);

		CCSprite spWinImage = CCSprite.sprite(String.format("30_bundle_%d@2x.png", nextLine));
		showWin.setTexture(spWinImage.getTexture());
	}

	/**
	 * Bet button: cycles 1, 2, 5, 10, 25, 50 and back to 1, while a stored bet outside that cycle
	 * gives 0; it updates the label, the preference, betAmount and the max bet.
	 */
	public void changeBet(Object sender) {

		int currentBet = SharedPref.getIntValue("optionBet", 0);
		int nextBet = 0;
		if (currentBet == 1)
			nextBet = 2;
		else if (currentBet == 2)
			nextBet = 5;
		else if (currentBet == 5)
			nextBet = 10;
		else if (currentBet == 10)
			nextBet = 25;
		else if (currentBet == 25)
			nextBet = 50;
		else if (currentBet == 50)
			nextBet = 1;

		optionBet.setString(String.format("%d",nextBet));

		SharedPref.putValue("optionBet", nextBet);

		betAmount = nextBet;
		calBet();
		
	}

	public void spinWheel(Object sender)
	{
		
	}

	public void maxBet(Object sender) {
		
	}

	/**
	 * A press while auto spin runs cancels it at once. Otherwise it loads the count, closes the
	 * menu through autoSpin and schedules autoSpinTimer every 3.4 seconds, so the first spin comes
	 * on the first tick, not at the press.
	 */
	public void autoSpinByAmount(Object sender) {
		if (autoSpinStatus) {
			unschedule("autoSpinTimer");
			autoSpinStatus = false;
			autoSpinAmountCounter = 0;
		} else {
			if(kautoSpinOverride)
			{
				autoSpinAmountCounter = 50000;
				// autoSpin with the menu open closes it and resets its label; both labels are then
				// set to Stop.
				autoSpin("");
				schedule("autoSpinTimer", 3.4f);
				autoSpinStatus = true;
				lblAutoSpin.setString("Stop");
				lblSpin.setString("Stop");
			}
			else
			{
				CCMenuItem button = (CCMenuItem) sender;

				// The tag set in creatAutoSpinMenuView is the spin count: 5, 10, 20 or 40.
				autoSpinAmountCounter = button.getTag();
				autoSpin("");
				schedule("autoSpinTimer", 3.4f);
				autoSpinStatus = true;

				lblAutoSpin.setString("Stop");
				lblSpin.setString("Stop");
			}
		}

	}

	/**
	 * Asks the hosting VegasSlotsActivity for its more-games screen; the director's activity must
	 * be that class for the cast to hold.
	 */
	public void showMoreGames(Object sender) {
		VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
		activity.moreGames();
	}

	/**
	 * Starts the remove-ads purchase by posting it with runOnUiThread to the Android UI thread,
	 * and records the same product id in SessionManager.
	 */
	public void removeAdsFromGame(Object sender) {
		Log.d("Game Layer", "Inside remove ads");
		final VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.removeads");
				SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.removeads");
			}
		});
	}

	/**
	 * Same as coinsView.
	 */
	public void showFreeCoins(Object sender)
	{
		coinsView(sender);
	}

	/**
	 * Moves the pay table to the origin; it stays until Back is pressed or the next spin hides it.
	 */
	public void showPayTable(Object sender)
	{
		viewPayTable.setPosition(0, 0);
	}

	/**
	 * Moves the pay table back off screen.
	 */
	public void hidePayTable(Object sender)
	{
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

	/**
	 * Moving an already hidden view changes nothing, so spin() calls this on every spin.
	 */
	public void hideLevel(Object sender)
	{
		viewLevelUp.setPosition(winSize.width, winSize.height);
	}

	public void hideFacebook(Object sender)
	{
		
	}

	/**
	 * Used by the Later and close buttons of the more-coins popup.
	 */
	public void hideCoinPopup(Object sender)
	{
		viewMoreCoins.setPosition(winSize.width, winSize.height);
		
	}

	/**
	 * Clears all fifteen win boxes by giving each the texture of m_spNull; used before each spin,
	 * when lines change and before each win line is drawn.
	 */
	public void setWinBoxNull() {
		winBox1.setTexture(m_spNull.getTexture());
		winBox2.setTexture(m_spNull.getTexture());
		winBox3.setTexture(m_spNull.getTexture());
		winBox4.setTexture(m_spNull.getTexture());
		winBox5.setTexture(m_spNull.getTexture());
		winBox6.setTexture(m_spNull.getTexture());
		winBox7.setTexture(m_spNull.getTexture());
		winBox8.setTexture(m_spNull.getTexture());
		winBox9.setTexture(m_spNull.getTexture());
		winBox10.setTexture(m_spNull.getTexture());
		winBox11.setTexture(m_spNull.getTexture());
		winBox12.setTexture(m_spNull.getTexture());
		winBox13.setTexture(m_spNull.getTexture());
		winBox14.setTexture(m_spNull.getTexture());
		winBox15.setTexture(m_spNull.getTexture());
	}
}
