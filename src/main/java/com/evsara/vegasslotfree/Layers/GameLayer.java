package com.evsara.vegasslotfree.Layers;

import android.preference.PreferenceManager;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.evsara.vegasslotfree.VegasSlotsActivity;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class GameLayer extends CCLayer{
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
    static boolean isAdsRemoved = false;
    static int adCounter = 0;
    
	
void creatUI() {
	// creatBasicUI must run first, since it refreshes winSize before the bars are positioned from
	// it.
	creatBasicUI();
		creatMainView();
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
}	


void creatBasicUI() {	
		winSize = CCDirector.sharedDirector().winSize();
		

		// An alpha of 100 out of 255 makes this a translucent backdrop. At z 0 it stays under both
		// bars, which are added at z 3.
		CCColorLayer colorLayer = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width,winSize.height );
		colorLayer.setPosition(0, 0);
		addChild(colorLayer,0);
		
		creatTopBar();
		creatBottomBar();
	}
	
	void creatBottomBar() {
		// The bar covers the bottom quarter of the screen, and its colour alpha is 0, so only
		// menu_bottom shows. Children use winSize fractions: on a 960x640 screen, 0.17 width and
		// 0.06 height put More Games at (163.2, 38.4).
		m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width, CCDirector.sharedDirector().winSize().height*0.25f);
		m_LayerBottomBar.setPosition(0,0);
		
		CCSprite bottomSprite = CCSprite.sprite("menu_bottom@2x.png");
		bottomSprite.setAnchorPoint(0,0);
		bottomSprite.setPosition(0, 0);
		m_LayerBottomBar.addChild(bottomSprite, 0);
		
		// Selectors are strings that are looked up on this layer by name at run time. Renaming a
		// target method such as showMoreGames breaks the button only when it is tapped, not at
		// compile time.
		CCMenuItemImage btnMoreGames = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "showMoreGames");
		btnMoreGames.setPosition(winSize.width*0.17f, winSize.height*0.06f);
		btnMoreGames.setScaleX(2f);
		btnMoreGames.setScaleY(1.6f);
		
		CCLabel lblMoreGames = CCLabel.makeLabel("More Games!", "Helvetica", 30);
		lblMoreGames.setPosition(winSize.width*0.17f, winSize.height*0.06f);
		// Labels sit at z 2 on the bar and the menu at z 1, so text draws over its button. The
		// labels are not menu items, so a tap on the text still reaches the button underneath.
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
		
		
		CCMenuItemImage btnAutoSpin = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpin");
		btnAutoSpin.setPosition(winSize.width *0.09f, winSize.height*0.24f);	
		
		lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
		lblAutoSpin.setPosition(winSize.width *0.09f, winSize.height*0.24f);
		m_LayerBottomBar.addChild(lblAutoSpin, 2);
		
		
		btnLines = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeAllLines");
		btnLines.setPosition(winSize.width *0.255f, winSize.height*0.2f);
		
		lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
		lblLines.setPosition(winSize.width *0.255f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblLines, 2);
		
		optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
		optionLines.setPosition(winSize.width *0.255f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionLines, 2);
		
		
		
		btnBet = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeBet");
		btnBet.setPosition(winSize.width *0.418f, winSize.height*0.2f);
		
		lblBet = CCLabel.makeLabel("Bet", "Helvetica", 20);
		lblBet.setPosition(winSize.width *0.418f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblBet, 2);
		
		optionBet = CCLabel.makeLabel("50", "Helvetica", 20);
		optionBet.setPosition(winSize.width *0.418f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionBet, 2);
		
		
		btnBetMax = CCMenuItemImage.item("buttonOptionGreen@2x.png", "buttonOptionGreen@2x.png", this, "maxBet");
		btnBetMax.setPosition(winSize.width *0.582f, winSize.height*0.2f);
		
		lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
		lblMaxBet.setPosition(winSize.width *0.582f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblMaxBet, 2);
		
		optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
		optionMaxBet.setPosition(winSize.width *0.582f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionMaxBet, 2);

		// This item has no target or selector, so tapping it calls nothing. It sits in the menu
		// only as the backdrop for the Won value.
		btnWon = CCMenuItemImage.item("buttonOptionBlue@2x.png", "buttonOptionBlue@2x.png");
		btnWon.setPosition(winSize.width *0.745f, winSize.height*0.2f);
			
		lblWon = CCLabel.makeLabel("Won", "Helvetica", 20);
		lblWon.setPosition(winSize.width *0.745f, winSize.height*0.17f);
		m_LayerBottomBar.addChild(lblWon, 2);
			
		optionWon = CCLabel.makeLabel("3", "Helvetica", 20);
		optionWon.setPosition(winSize.width *0.745f, winSize.height*0.23f);
		m_LayerBottomBar.addChild(optionWon, 2);
		
		
		CCMenuItemImage btnSpin = CCMenuItemImage.item("buttonOptionGreen_Blank@2x.png", "buttonOptionGreen_Blank@2x.png", this, "spin");
		btnSpin.setPosition(winSize.width *0.91f, winSize.height*0.2f);
		
		lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
		lblSpin.setPosition(winSize.width *0.91f, winSize.height*0.2f);
		m_LayerBottomBar.addChild(lblSpin, 2);
		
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
		
		
		m_LayerBottomBar.addChild(menuBottom ,1);
		
		addChild(m_LayerBottomBar,3);
		
	}
	
	void creatTopBar() {
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
		// Left-anchored and vertically centred, so the bar's middle sits at 97% of screen height.
		// On a 640-pixel-high screen that is about 620.8.
		m_sprMenuTop.setAnchorPoint(0, 0.5f);
		m_sprMenuTop.setPosition(0, winSize.height*0.97f);
		
		// This is half the sprite's bounding-box height, the bar's vertical centre in its own
		// coordinates. For an 80-pixel-tall bar it is 40. Every child below is placed relative to
		// m_sprMenuTop, not the screen.
		float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox())/2.0f;
		
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(m_sprLogo, 0);

		
		// The three alert labels start with the same text at the same spot and overlap until their
		// text or position is changed.
		lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert1.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert1, 1);
		
		lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert2.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert2, 1);
		
		lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
		lblAlert3.setPosition(winSize.width*0.5f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert3, 1);
		
		
		showLevel = CCSprite.sprite("level_0@2x.png");
		showLevel.setPosition(winSize.width*0.8f, fTopBarHeight);
		m_sprMenuTop.addChild(showLevel, 1);
		
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
		optionLvl.setPosition(winSize.width*0.72f, fTopBarHeight);
		m_sprMenuTop.addChild(optionLvl, 2);

		
		optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
		optionXP.setPosition(winSize.width*0.85f, fTopBarHeight);
		m_sprMenuTop.addChild(optionXP, 2);
		
		CCSprite coinSprite = CCSprite.sprite("coin@2x.png");
		coinSprite.setPosition(winSize.width*0.11f, fTopBarHeight);
		m_sprMenuTop.addChild(coinSprite, 2);
		
		btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
		// Left-anchored at the coin's x, so the button stretches rightwards from the coin's centre
		// under the coin count. The menu at z 1 draws it behind the coin sprite at z 2.
		btnBuyCoins.setAnchorPoint(0, 0.5f);
		btnBuyCoins.setScaleX(0.8f);
		btnBuyCoins.setPosition(coinSprite.getPosition().x, fTopBarHeight);

		displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
		displayCoins.setPosition(winSize.width*0.2f, fTopBarHeight);
		m_sprMenuTop.addChild(displayCoins, 2);
		
		CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
		// Items are given in on, off order, so index 0 (sound on) is shown first. Every tap calls
		// sound.
		m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn, btnSoundOff);
		m_btnSound.setPosition(winSize.width*0.95f, fTopBarHeight);
		
		btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");		
		btnHome.setPosition(winSize.width*0.05f, fTopBarHeight);
		
		CCMenu menuTop = CCMenu.menu(btnBuyCoins, m_btnSound, btnHome);
		menuTop.setPosition(0,0);	
		
		m_sprMenuTop.addChild(menuTop,1);
		
		addChild(m_sprMenuTop,3);
	}

	private CCColorLayer viewMain;
	private CCColorLayer slot1Set1, slot2Set1, slot3Set1, slot4Set1, slot5Set1;
	private CCColorLayer slot1Set2, slot2Set2, slot3Set2, slot4Set2, slot5Set2;

	ArrayList<CCColorLayer> m_arrSlot1;
	ArrayList<CCColorLayer> m_arrSlot2;
	
	private CCSprite img7, imgA, imgBonus, imgDiamond, imgJ, imgK, imgLemon, imgQ, imgStar, imgWild;
	
	private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6, winBox7, winBox8, winBox9,
	winBox10, winBox11, winBox12, winBox13, winBox14, winBox15; 

	private CCSprite m_spNull;

	
	private CCColorLayer viewPayTable;
	
	
	private CCColorLayer viewMoreCoins;

	private CCColorLayer viewBonusWin;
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
	
	float autoSpinMenuPosX, autoSpinMenuPosY;
	
	private ArrayList<String> showWinData;
	
	private CCSprite showWin;
	
	
	boolean won, play, cheatStatus, cheatInfo;
	
	boolean showWinStatus;
	int showWinItems, showWinItemsCounter;
	int winPostion;
	boolean autoSpinStatus, autoSpinStatusMenu;
	boolean endNudgeStatus, nudgeLastTime, nudgeStatus;
	int holdCounter, nudgeCounter, totalWinAmount,lblCounter, autoSpinAmountCounter;
	boolean bonusDoubleStatus;
	int chestWin, coinsAdd;
	int betAmount;
	int linesToSpin;
	boolean chestWinStatus;
	boolean holdPressed1,holdPressed2,holdPressed3,holdPressed4,holdPressed5;
	boolean holdStatus,holdStatus1,holdStatus2,holdStatus3,holdStatus4,holdStatus5;
	float gameViewPosY;
	boolean spinSafe;
	int wonCounter, currentWinCoins;
	boolean winFlashStatus;
	int prizeShuffleCounter;

	public final int MAX_SLOTCOUNT = 5;
	/**
	 * These arrays are sized for up to 30 paylines.
	 */
	private CCSprite[]	m_aWinBox	= new CCSprite[30];
	private CCSprite[]	m_aLine		= new CCSprite[30];

	public boolean kFacebook = false;
	
	public boolean kBonus  = true;
	
	public boolean kautoSpinOverride  = false;

	/**
	 * These arrays are indexed per reel and sized to MAX_SLOTCOUNT (5).
	 */
	int[] moveRowAmount = new int[5];
	int[] moveRowCounter = new int[5];
	int[] rowPostion = new int[5];
	boolean[] finished = new boolean[5];
	int[] moveCoinBy = new int[9];
	
	private CGSize winSize;

	/** CONSTRUCTOR */
	public GameLayer() {
		// Clears the director's cached data before any sprite of this layer is loaded.
		CCDirector.sharedDirector().purgeCachedData();
		winSize = CCDirector.sharedDirector().winSize();

		// Creat UI with All Components
		creatUI();	
		init();
				
		//Amazon Ad
		isAdsRemoved = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity())
                .getBoolean("isAdRemoved", false);
		// Unless ads were removed, an Amazon ad and a Chartboost interstitial are requested every
		// time a GameLayer is constructed.
		if(isAdsRemoved == false){
		AmazonAd.showAd();
		
		//Chart Boost Ad
		ChartboostXBridge.showInterstitial();
		}
	}
}
