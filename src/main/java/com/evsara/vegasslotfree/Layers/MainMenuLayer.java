/*
 * Builds and runs the main menu of a slot game as a cocos2d layer. The menu holds a three-page
 * scrolling row of twelve game buttons, top and bottom bars, a settings popup, a Facebook prompt
 * and a background of falling coins. The constructor builds every node first. init then seeds or
 * reads the player's stored values through SharedPref and starts the label and coin timers.
 * viewWillAppear locks each game button by the level derived from stored XP. Hidden views are
 * parked at twice the window width and shown at (0,0). Button handlers are bound by method-name
 * strings, so each handler's name must match the string given when its item is created. Picking a
 * game stores its id and line count, then replaces this layer with GameLayer.
 */
package com.evsara.vegasslotfree.Layers;

import android.app.Notification;
import android.preference.PreferenceManager;
import android.util.Log;

import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class MainMenuLayer extends CCLayer
{
	/**
	 * Filled in init from the default shared preferences key "isAdRemoved". When it reads true,
	 * the two ad calls are skipped for this menu.
	 */
	public	boolean isAdsRemoved = false;
	
	CCSprite 	m_sprOverLay;	
	CCSprite 	m_sprMenuTop, m_sprLogo;
	CCColorLayer m_LayerBottomBar;

	CCMenuItem btnMoveLeft,btnMoveRight;
	CGSize winSize;
	
	/**
	 * The twelve game buttons in scroll order. Index i is the page slot used by creatScrollUI and
	 * the unlock case used by viewWillAppear. viewWillAppear casts every element to
	 * CCMenuItemSprite, so only sprite-based items may be added.
	 */
	ArrayList<CCMenuItem> m_arrGameButton;

	CCLabel displayCoins;
	
	CCMenuItem btnCoin,btnHome;
	
	//Sound
	CCMenuItemToggle m_btnSound;
	//Boolean Values
	boolean bPublic,bSound,bNotif;
		
	//Opiton level and xp modified
	CCLabel optionLvl, optionXP;	
	CCSprite showLevel, image;
	
	//lblAlerts
	CCLabel lblAlert1,lblAlert2,lblAlert3;
	/**
	 * Which of the three alert labels changeLbl shows on its next tick. It cycles 0, 1, 2 and back
	 * to 0.
	 */
	int lblCounter;
	/**
	 * When true, each changeLbl pass through state 1 replaces lblAlert2's text with a random tip.
	 */
	boolean defaultMessages;
	
	//Alerts Strings 	
	String addWinStatus,
	nudgeStatus,
	nudgeLastTime,
	holdStatus1,
	holdStatus2,
	holdStatus3,
	holdStatus4,
	holdStatus5,
	holdStatus,
	spinSafe,
	showWinStatus,
	cheatStatus,
	cheatInfo,
	autoSpinStatus,
	chestWinStatus,
	endNudgeStatus,
	advertStatus,
	loadAdStatus,
	winFlashStatus,
	finished1,
	finished2,
	finished3,
	finished4,
	finished5,
	holdPressed1,
	holdPressed2,
	holdPressed3,
	holdPressed4,
	holdPressed5,
	play,
	won;
	
	//Counters
	int	nudgeCounter,
	prizeShuffleCounter,
	chestWin,
	winPostiion,
	linesToSpin,
	coinsAdd, 
	holdCounter,
	moveRow1Amount,
	moveRow1Counter,
	moveRow2Amount,
	moveRow2Counter,
	moveRow3Amount,
	moveRow3Counter,
	moveRow4Amount,
	moveRow4Counter,
	moveRow5Amount,
	moveRow5Counter,
	row1Position,
	row2Position,
	row3Position,
	row4Position,
	row5Position,
	betAmount,
	totalWInAmount,
	showWinItemsCounter,
	showWinItems,
	currentWinCoins,
	wonCounter;
	
	CCColorLayer viewFacebook;
	
	CCColorLayer viewFBLoggedIn;
	
	CCColorLayer viewFBNotLoggedIn;
	
	CCSprite moveCoin1,moveCoin2,moveCoin3,moveCoin4,moveCoin5;
	CCSprite moveCoin6,moveCoin7,moveCoin8,moveCoin9;
	/**
	 * Fall speed of each background coin, in pixels per handleDropCoins tick, indexed like
	 * m_arrMoveCoin. Each value is 11, 21, 31 or 41.
	 */
	int []moveCoinBy = new int[9];
	ArrayList<CCSprite> m_arrMoveCoin;
	
	CCColorLayer viewScroll;
	/**
	 * X of the first button on each scroll page, chosen so the four buttons of a page are centred
	 * on the screen.
	 */
	float scrollFirstPosX;
	/**
	 * Index of the visible scroll page, from 0 to 2. manageSlide hides the arrow at each end,
	 * which keeps moveLeft and moveRight from leaving that range.
	 */
	int moveSlides;
	
	CCColorLayer viewSettings;
	CCLabel lblDisplayName;
	CCLabel lblDisplayLevel;
	CCLabel lblDisplayNameNOT;
	CCLabel lblDisplayLevelNOT;
	
	CCMenuItemToggle switchPublic,switchNotif,switchSound;
	
	CCMenuItem game1,game2,game3,game4,game5,game6,game7,game8,game9,game10,game11,game12;
	
    /**
     * The order matters. creatUI must run first because init and viewWillAppear write to labels,
     * toggles and buttons that only exist once the UI is built.
     */
    public MainMenuLayer() 
	{
        setIsTouchEnabled(true);
		CCDirector.sharedDirector().purgeCachedData();
		creatUI();
		init();
		viewWillAppear();
		
    } 
    
    void init()
    {
    	// The stored flag decides whether the two ad calls below run on each menu build.
    	isAdsRemoved = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity()).getBoolean("isAdRemoved", false);
    	if(!isAdsRemoved)
    	{
	    	AmazonAd.showAd();
	    	ChartboostXBridge.showInterstitial();
    	}
    	// Read again even though creatBasicUI already set it. Every later off-screen position here
    	// is computed from it.
    	winSize = CCDirector.sharedDirector().winSize();
    	moveSlides = 0;
    	prizeShuffleCounter = 0;
    	showWinItemsCounter = 1;
    	
    	// Needs showLevel and lblAlert3 from creatTopBar. It picks the XP bar image and writes the
    	// XP-to-next-level text.
    	sortLevelBar();
    	viewSettings.setPosition(winSize.width*2, winSize.height);
    	String id1 = SharedPref.getStringValue("id1", null);
		
		// A null "id1" means the app has never stored a first-run stamp. Defaults are written
		// once, and the creation date is then saved under "id1" so later launches take the else
		// branch.
		if(id1==null)
		{
			SharedPref.putValue("bet", 200);
			SharedPref.putValue("won", 0);
			SharedPref.putValue("coins", 3000);
			SharedPref.putValue("sound", true);
			SharedPref.putValue("optionLines", 20);
			SharedPref.putValue("optionBet", 1);
			SharedPref.putValue("exp", 0);
			SharedPref.putValue("notif", true);
			SharedPref.putValue("public", true);
			SharedPref.putValue("username", "Guest");
			// The label is set directly to the seeded 3000 rather than read back from storage.
			displayCoins.setString("" + 3000);
			SharedPref.putValue("id1", new Date().toString());
			
		}
		else
		{
			int coin = SharedPref.getIntValue( "coins", 0);
			displayCoins.setString(String.format("%d", coin));
		}
		
		// Toggle index 0 is the sound-on image and index 1 the sound-off image, following the item
		// order in creatTopBar.
		if(SharedPref.getBooleanValue("sound", false))
		{
			m_btnSound.setSelectedIndex(0);
		}
		else
		{
			m_btnSound.setSelectedIndex(1);
		}
		
		int xp = SharedPref.getIntValue( "exp",0);
		optionXP.setString(String.format("%d", xp));
		// The XP field shows the raw XP, and the level fields show returnLevel's whole level. For
		// example, 100 XP shows "100" and level "2".
		optionLvl.setString(returnLevel(xp));
		lblDisplayLevel.setString(String.format("Level %s", returnLevel(xp)));
		
		lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));
		
		linesToSpin = SharedPref.getIntValue("optionLines", 0);
		
		betAmount = SharedPref.getIntValue( "optionBet", 0);
		
		row1Position = 20;
		row2Position = 20;
		row3Position = 20;
		row4Position = 20;
		row5Position = 20;
		// Starts on the welcome text. changeLbl's first tick keeps label 1 visible and only then
		// rotates to the tips and the XP text.
		lblAlert1.setString("Welcome to BeachGirlSlots!");
		lblAlert2.setString("Tap Spin to Play");
		
		lblAlert1.setOpacity(255);
		lblAlert2.setOpacity(0);
		lblAlert3.setOpacity(0);
		// Lets changeLbl overwrite lblAlert2 with random tips.
		defaultMessages = true;
		// moveSlides was just reset to 0, so this hides the left arrow and shows the right one.
		manageSlide();
		
		lblCounter = 0;
		// Runs changeLbl every 2 seconds, so each of the three alert labels stays up for 2 seconds
		// in turn.
		schedule("changeLbl", 2);
		
		String fbid = SharedPref.getStringValue("FBid", "");
		
		// The "FBid" default here is "", so an unset id counts as not logged in. Exactly one of
		// the two bottom-bar views sits at (0,0), and the other is parked off screen.
		if(fbid.contentEquals("") || fbid.length() == 0)
		{
			viewFBLoggedIn.setPosition(winSize.width * 2, winSize.height);
			viewFBNotLoggedIn.setPosition(0, 0);
		}
		else
		{
			viewFBLoggedIn.setPosition(0, 0);
			viewFBNotLoggedIn.setPosition(winSize.width * 2, winSize.height);
		}
		
		// Drives the falling-coin animation every 0.1 seconds until gameengine unschedules it.
		schedule("handleDropCoins", 0.1f);
    }
    
    void creatUI()
    {
    	// creatBasicUI must come first because it sets winSize, which every later builder reads
    	// for positions.
    	creatBasicUI();	
    	creatFacebookLayer();
    	creatSettingUI();
    	creatScrollUI();
    }    
    
    void creatBasicUI()
    {
    	winSize = CCDirector.sharedDirector().winSize();   	
    	//Creat Over Lay
        m_sprOverLay = CCSprite.sprite("feature_overlay@2x.png");
        m_sprOverLay.setPosition(winSize.width*0.5f,winSize.height*0.5f);
        // Z order: overlay 0, coins 1, top bar 2, bottom bar and scroll 3, arrow menu and popups
        // 4. Popups therefore cover the game buttons.
        addChild(m_sprOverLay, 0);  
        
        //Creat Menu Button
        btnMoveLeft = CCMenuItemImage.item("move_left@2x.png", "move_left@2x.png", this,"moveLeft");
        btnMoveRight = CCMenuItemImage.item("move_right@2x.png", "move_right@2x.png", this,"moveRight");
        
        btnMoveLeft.setPosition(winSize.width*0.05f,winSize.height*0.5f);
        btnMoveRight.setPosition(winSize.width*0.95f,winSize.height*0.5f);
        CCMenu mnuFeatures = CCMenu.menu(btnMoveLeft,btnMoveRight);
        mnuFeatures.setPosition(0,0);
        addChild(mnuFeatures, 4);
        
        //creatMoveCoin
        creatMoveCoin();
        
        //Creat Top Bar
        creatTopBar();
        
        //Creat Bottom Bar
        creatBottomBar();
    }
    
    void creatMoveCoin()
    {
        //Creat Move Coin
    	m_arrMoveCoin = new ArrayList<CCSprite>(9);
    	moveCoin1 = CCSprite.sprite("move_coin@2x.png");
    	moveCoin2 = CCSprite.sprite("move_coin@2x.png");
    	moveCoin3 = CCSprite.sprite("move_coin@2x.png");
    	
    	moveCoin4 = CCSprite.sprite("move_coin@2x.png");
    	moveCoin5 = CCSprite.sprite("move_coin@2x.png");
    	moveCoin6 = CCSprite.sprite("move_coin@2x.png");
    	
    	moveCoin7 = CCSprite.sprite("move_coin@2x.png");
    	moveCoin8 = CCSprite.sprite("move_coin@2x.png");
    	moveCoin9 = CCSprite.sprite("move_coin@2x.png");
    	
    	//Set Scale    	
    	moveCoin1.setScale(1.0f);
    	moveCoin2.setScale(1.0f);
    	moveCoin3.setScale(0.5f);
    	
    	moveCoin4.setScale(0.5f);
    	moveCoin5.setScale(0.5f);
    	moveCoin6.setScale(0.5f);
    	
    	moveCoin7.setScale(0.5f);    	
    	moveCoin8.setScale(0.56f);
    	moveCoin9.setScale(0.56f);
    	
    	//Set Position
		moveCoin1.setPosition(winSize.width*0.3f,winSize.height*1.1f);
		moveCoin2.setPosition(winSize.width*0.82f,winSize.height*1.0f);
		moveCoin3.setPosition(winSize.width*0.2f,winSize.height*0.9f);
		
		moveCoin4.setPosition(winSize.width*0.45f,winSize.height*0.8f);
		moveCoin5.setPosition(winSize.width*0.63f,winSize.height*0.7f);
		moveCoin6.setPosition(winSize.width*0.7f,winSize.height*0.6f);
		
		moveCoin7.setPosition(winSize.width*0.92f,winSize.height*0.5f);
		moveCoin8.setPosition(winSize.width*0.1f,winSize.height*0.4f);
		moveCoin9.setPosition(winSize.width*0.55f,winSize.height*0.3f);
		
		//Add Move Coin
		addChild(moveCoin1,1);
		m_arrMoveCoin.add(moveCoin1);
		addChild(moveCoin2,1);
		m_arrMoveCoin.add(moveCoin2);
		addChild(moveCoin3,1);
		m_arrMoveCoin.add(moveCoin3);
		
		addChild(moveCoin4,1);	
		m_arrMoveCoin.add(moveCoin4);
		addChild(moveCoin5,1);
		m_arrMoveCoin.add(moveCoin5);
		addChild(moveCoin6, 1);
		m_arrMoveCoin.add(moveCoin6);
		
		addChild(moveCoin7,1);
		m_arrMoveCoin.add(moveCoin7);
		addChild(moveCoin8,1);
		m_arrMoveCoin.add(moveCoin8);
		addChild(moveCoin9,1);
		m_arrMoveCoin.add(moveCoin9);
		
		// Gives each coin its first speed. handleDropCoins picks a new one every time the coin
		// wraps back to the top.
		for( int i = 0 ; i < moveCoinBy.length;i++)
		{
			// giveRandom(4) returns 1 to 4, so the speed is 11, 21, 31 or 41 pixels per tick. For
			// example, 3 gives 31.
			moveCoinBy[i] = giveRandom(4)*10+1;
		}
    }
    
    void creatBottomBar()
    {
    	// Ends up as half the bar height, the vertical centre used for the buttons. The two-line
    	// labels sit at 1.2 and 0.8 times that value.
    	float fBottomBarHeight = 0;
    	
    	//Creat Bottom Bar Layer
    	m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166,255), CCDirector.sharedDirector().winSize().width , CCDirector.sharedDirector().winSize().height * 0.15f);
    	m_LayerBottomBar.setPosition(0,0);
    	// With a 320-pixel window the bar is 48 pixels high, so buttons sit at y 24 and label
    	// lines at 28.8 and 19.2.
    	fBottomBarHeight = CGRect.height(m_LayerBottomBar.getBoundingBox()) / 2.0f;
    	
    	//Creat FB Login View
    	viewFBLoggedIn = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166,0), CCDirector.sharedDirector().winSize().width * 0.48f, CCDirector.sharedDirector().winSize().height * 0.15f);
    	viewFBLoggedIn.setPosition(0,0);
    	
    	//Creat Guest Profile Button
    	CCMenuItem guestProfileButton = CCMenuItemImage.item("menu_bottom_profile@2x.png", "menu_bottom_profile@2x.png", this, "showProfile");
    	// Children of these views are placed in bar coordinates, because the views are added to
    	// m_LayerBottomBar at its origin.
    	guestProfileButton.setPosition(winSize.width * 0.18f, fBottomBarHeight);
    	
    	lblDisplayName = CCLabel.makeLabel("Guest", "Helvetica", 15);
    	lblDisplayName.setPosition(winSize.width * 0.21f, fBottomBarHeight * 1.2f);
    	
    	viewFBLoggedIn.addChild(lblDisplayName,3);
    	
    	lblDisplayLevel = CCLabel.makeLabel("Level 1", "Helvetica", 15);
    	lblDisplayLevel.setPosition(winSize.width * 0.21f, fBottomBarHeight * 0.8f);
    	
    	viewFBLoggedIn.addChild(lblDisplayLevel,3);
    	
    	//Creane FreeCoin Button
    	CCMenuItem freeCoinButton = CCMenuItemImage.item("menu_botton_freecoins@2x.png", "menu_botton_freecoins@2x.png", this, "friendsView");
    	freeCoinButton.setPosition(winSize.width * 0.39f, fBottomBarHeight);
    	
    	CCLabel lblFreeCoin1 = CCLabel.makeLabel("Free", "Helvetica", 15);
    	lblFreeCoin1.setPosition(winSize.width * 0.41f, fBottomBarHeight * 1.2f);
    	
    	viewFBLoggedIn.addChild(lblFreeCoin1,3);
    	
    	CCLabel lblFreeCoin2 = CCLabel.makeLabel("Coins", "Helvetica", 15);
    	lblFreeCoin2.setPosition(winSize.width * 0.41f, fBottomBarHeight * 0.8f);
    	
    	viewFBLoggedIn.addChild(lblFreeCoin2,3);
    	
    	//Add Items
    	CCMenu menu1 = CCMenu.menu(guestProfileButton, freeCoinButton);
    	menu1.setPosition(0, 0);
    	viewFBLoggedIn.addChild(menu1,2);
    	viewFBLoggedIn.setIsTouchEnabled(false);
    	
    	//Creat FB NOT Login View
    	viewFBNotLoggedIn = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166,0), CCDirector.sharedDirector().winSize().width * 0.48f, CCDirector.sharedDirector().winSize().height * 0.15f);
    	viewFBNotLoggedIn.setPosition(0,0);
    	
    	//Creat Guest Button
    	CCMenuItem guestButton = CCMenuItemImage.item("menu_botton_empty@2x.png", "menu_botton_empty@2x.png", this, "showProfile");
    	guestButton.setPosition(winSize.width * 0.15f, fBottomBarHeight);
    	
    	lblDisplayNameNOT = CCLabel.makeLabel("Guest", "Helvetica", 15);
    	lblDisplayNameNOT.setPosition(winSize.width * 0.18f, fBottomBarHeight * 1.2f);
    	
    	viewFBNotLoggedIn.addChild(lblDisplayNameNOT,3);
    	
    	lblDisplayLevelNOT = CCLabel.makeLabel("Level 1", "Helvetica", 15);
    	lblDisplayLevelNOT.setPosition(winSize.width * 0.18f, fBottomBarHeight * 0.8f);
    	
    	viewFBNotLoggedIn.addChild(lblDisplayLevelNOT,3);
    	
    	CCMenuItem facebookButton = CCMenuItemImage.item("menu_connect_facebook@2x.png", "menu_connect_facebook@2x.png", this, "registerWithFacebook");
    	facebookButton.setPosition(winSize.width * 0.36f, fBottomBarHeight);
    	
    	CCLabel lblFacebook1 = CCLabel.makeLabel("Connect to", "Helvetica", 15);
    	lblFacebook1.setPosition(winSize.width * 0.38f, fBottomBarHeight * 1.2f);
    	
    	viewFBNotLoggedIn.addChild(lblFacebook1,3);
    	
    	CCLabel lblFacebook2 = CCLabel.makeLabel("Facebook", "Helvetica", 15);
    	lblFacebook2.setPosition(winSize.width * 0.38f, fBottomBarHeight * 0.8f);
    	
    	viewFBNotLoggedIn.addChild(lblFacebook2,3);
    	
    	CCMenu menu2 = CCMenu.menu(guestButton, facebookButton);
    	menu2.setPosition(0, 0);
    	viewFBNotLoggedIn.addChild(menu2,2);
    	viewFBNotLoggedIn.setIsTouchEnabled(true);
    	
    	//Add Items
    	//Creat Buy Coins Button
    	CCMenuItem buyCoinsButton = CCMenuItemImage.item("menu_botton_buycoins@2x.png", "menu_botton_buycoins@2x.png", this, "coinsView");
    	buyCoinsButton.setPosition(winSize.width * 0.2f, fBottomBarHeight);
    	m_LayerBottomBar.addChild(buyCoinsButton,2);
    	
    	CCLabel lblBuyCoins1 = CCLabel.makeLabel("Buy", "Helvetica", 15);
    	lblBuyCoins1.setPosition(winSize.width * 0.21f, fBottomBarHeight * 1.2f);
    	
    	m_LayerBottomBar.addChild(lblBuyCoins1,3);
    	
    	CCLabel lblBuyCoins2 = CCLabel.makeLabel("Coins", "Helvetica", 15);
    	lblBuyCoins2.setPosition(winSize.width * 0.20f, fBottomBarHeight * 0.8f);
    	
    	m_LayerBottomBar.addChild(lblBuyCoins2,3);
    	
    	//Creat More Game Button
    	CCMenuItem moreGameButton = CCMenuItemImage.item("menu_botton_moregames@2x.png", "menu_botton_moregames@2x.png", this, "moreGamesView");
    	moreGameButton.setPosition(winSize.width * 0.8f, fBottomBarHeight);
    	m_LayerBottomBar.addChild(moreGameButton,2);
    	
    	CCLabel lblMoreGames1 = CCLabel.makeLabel("More", "Helvetica", 15);
    	lblMoreGames1.setPosition(winSize.width * 0.85f, fBottomBarHeight * 1.2f);
    	
    	m_LayerBottomBar.addChild(lblMoreGames1,3);
    	
    	CCLabel lblMoreGames2 = CCLabel.makeLabel("Games", "Helvetica", 15);
    	lblMoreGames2.setPosition(winSize.width * 0.85f, fBottomBarHeight * 0.8f);
    	
    	m_LayerBottomBar.addChild(lblMoreGames2,3);
    	
    	//Creat Settings Button Button
    	CCMenuItem settingsButton = CCMenuItemImage.item("menu_bottom_settings@2x.png", "menu_bottom_settings@2x.png", this, "showSettings");
    	settingsButton.setPosition(winSize.width * 0.888f, fBottomBarHeight);
    	m_LayerBottomBar.addChild(settingsButton,2);    

    	//Add Items
    	CCMenu menu3 = CCMenu.menu(buyCoinsButton, moreGameButton, settingsButton);
    	menu3.setPosition(0, 0);
    	m_LayerBottomBar.addChild(menu3,2);
    	m_LayerBottomBar.setIsTouchEnabled(true);
    	// The two Facebook views share the bar, under its own buttons.
    	m_LayerBottomBar.addChild(viewFBLoggedIn,1);
    	m_LayerBottomBar.addChild(viewFBNotLoggedIn,1);
    	addChild(m_LayerBottomBar, 3);
    }
    
    void creatTopBar()
    {
    	//Creat Top Bar Sprite
    	m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
    	// A left-middle anchor at x 0 pins the bar's left edge to the screen edge, centred at 97%
    	// of the window height.
    	m_sprMenuTop.setAnchorPoint(0, 0.5f);
    	m_sprMenuTop.setPosition(0,winSize.height*0.97f);
    	addChild(m_sprMenuTop, 2);
    	
    	// Half the top bar's height. Children of m_sprMenuTop use the bar's own coordinates, so
    	// this centres them vertically in the bar.
    	float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2.0f;
    	
    	//Creat Logo Button
    	m_sprLogo = CCSprite.sprite("logo@2x.png");
    	m_sprLogo.setPosition(winSize.width * 0.5f, fTopBarHeight);
    	m_sprMenuTop.addChild(m_sprLogo, 0);
    	
    	// The three alert labels share one position. changeLbl shows one at a time by setting
    	// opacity, so they never overlap visibly.
    	lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
    	lblAlert1.setPosition(winSize.width * 0.5f, fTopBarHeight);
    	
    	m_sprMenuTop.addChild(lblAlert1, 1);
    	
    	lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
    	lblAlert2.setPosition(winSize.width * 0.5f, fTopBarHeight);
    	
    	m_sprMenuTop.addChild(lblAlert2, 1);
    	
    	lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
    	lblAlert3.setPosition(winSize.width * 0.5f, fTopBarHeight);
    	
    	m_sprMenuTop.addChild(lblAlert3, 1);
    	
    	//2XP Bar
    	showLevel = CCSprite.sprite("level_0@2x.png");		
    	showLevel.setPosition(winSize.width * 0.8f, fTopBarHeight);
    	m_sprMenuTop.addChild(showLevel,1);
    	
    	optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
    	optionLvl.setPosition(winSize.width * 0.72f, fTopBarHeight);
    	m_sprMenuTop.addChild(optionLvl,2);
    	
    	optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
    	optionXP.setPosition(winSize.width * 0.85f, fTopBarHeight);
    	m_sprMenuTop.addChild(optionXP,2);
    	
    	CCSprite spCoin = CCSprite.sprite("coin@2x.png"); 
    	spCoin.setPosition(winSize.width * 0.110f, fTopBarHeight);
    	m_sprMenuTop.addChild(spCoin,2);
    	
    	//Creat Coin Button
    	btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
    	// Anchored at its left edge on the coin icon's x, so the backing strip reaches right from
    	// the coin toward the coin count.
    	btnCoin.setAnchorPoint(0, 0.5f);
    	btnCoin.setScaleX(0.8f);
    	btnCoin.setPosition(spCoin.getPosition().x, fTopBarHeight);
    	
    	displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
    	displayCoins.setPosition(winSize.width * 0.2f, fTopBarHeight);
    	m_sprMenuTop.addChild(displayCoins,2);
    	
    	//Creat Sound ON Button
    	CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
    	
    	//Creat Sound OFF Button
    	CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
    	
    	// Tapping cycles the toggle's image and calls sound. sound then sets the index again from
    	// the stored flag, keeping image and setting in step.
    	m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn,btnSoundOff);
    	m_btnSound.setPosition(winSize.width * 0.95f, fTopBarHeight);
    	
    	//Creat Home Button
    	btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png");
    	btnHome.setPosition(winSize.width * 0.05f, fTopBarHeight);
    	
    	//Add Items
    	CCMenu menu = CCMenu.menu(btnCoin, m_btnSound, btnHome);
    	menu.setPosition(0, 0);
    	m_sprMenuTop.addChild(menu, 1);
    }
    
    void creatFacebookLayer()
    {
		// Built full-screen and transparent, then parked at twice the window width so it stays
		// hidden and takes no taps.
		viewFacebook = CCColorLayer.node( ccColor4B.ccc4(0, 0, 0, 0), CCDirector.sharedDirector().winSize().width, CCDirector.sharedDirector().winSize().height );
		viewFacebook.setPosition(winSize.width * 2, winSize.height);
		
		CCSprite spFacebookBackground = CCSprite.sprite("feature_overlay@2x.png");
		spFacebookBackground.setPosition(winSize.width / 2.0f, winSize.height / 2.0f);
		spFacebookBackground.setOpacity(200);
		viewFacebook.addChild(spFacebookBackground, 0);
		
		CCSprite spAlertView = CCSprite.sprite("alertview@2x.png");
		spAlertView.setPosition(winSize.width / 2.0f, winSize.height * 0.6f);
		viewFacebook.addChild(spAlertView, 0);
		
		float fViewWidth = CGRect.width(spAlertView.getBoundingBox()) / 2.0f;
		float fViewHeight = CGRect.height(spAlertView.getBoundingBox()) / 2.0f;
		
		CCSprite spTextImage = CCSprite.sprite("text_syncwithfacebook@2x.png");
		spTextImage.setPosition(winSize.width / 2.0f, winSize.height * 0.72f);
		viewFacebook.addChild(spTextImage, 1);
		
		CCLabel lblText1 = CCLabel.makeLabel("Connect with Facebook friends and earn", "Helvetica", 20);
		lblText1.setPosition(winSize.width / 2.0f, winSize.height *0.62f);
		viewFacebook.addChild(lblText1, 2);
		
		CCLabel lblText2 = CCLabel.makeLabel("Free Coins, Highscores and More!", "Helvetica", 20);
		lblText2.setPosition(winSize.width / 2.0f, winSize.height * 0.58f);
		viewFacebook.addChild(lblText2, 2);
		
		//Close Button
		CCMenuItem btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideFacebook");
		// Half the alert sprite's width and height are added to its centre, which puts the close
		// button on the alert's top-right corner.
		btnClose.setPosition(winSize.width / 2.0f + fViewWidth, winSize.height * 0.6f + fViewHeight);
		
		//Later Button
		CCMenuItem btnLater = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "hideFacebook");
		btnLater.setPosition(winSize.width * 0.4f, winSize.height * 0.48f);
		
		// The text labels sit at z 3, above the menu at z 2, so they draw on top of the button
		// images at the same point.
		CCLabel lblLaterText = CCLabel.makeLabel("Later", "Helvetica", 20);
		lblLaterText.setPosition(winSize.width * 0.4f, winSize.height * 0.48f);
		viewFacebook.addChild(lblLaterText, 3);
		
		//Connect Button
		CCMenuItem btnConnect = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "registerWithFacebook");
		btnConnect.setPosition(winSize.width * 0.6f, winSize.height * 0.48f);
		
		CCLabel lblConnectText = CCLabel.makeLabel("Connect", "Helvetica", 20);
		lblConnectText.setPosition(winSize.width * 0.6f, winSize.height * 0.48f);
		viewFacebook.addChild(lblConnectText, 3);
		
		//Add Items
		CCMenu menu = CCMenu.menu(btnClose, btnLater, btnConnect);
		menu.setPosition(0, 0);
		viewFacebook.addChild(menu, 2);
		addChild(viewFacebook, 4);
		
		viewFacebook.setPosition(winSize.width * 2, winSize.height);
    }
    
    void creatSettingUI()
    {
		viewSettings = CCColorLayer.node( ccColor4B.ccc4(0, 0, 0, 0), CCDirector.sharedDirector().winSize().width, CCDirector.sharedDirector().winSize().height );
		viewSettings.setPosition(0,0);
		
		//Creat Settings Overlay
		CCSprite spSettingsBackground = CCSprite.sprite("feature_overlay@2x.png");
		spSettingsBackground.setPosition(winSize.width / 2.0f, winSize.height / 2.0f);
		spSettingsBackground.setOpacity(200);
		viewSettings.addChild(spSettingsBackground, 0);
		
		//Creat Passport Outline of Setting View
		CCSprite spAlertImage = CCSprite.sprite("alertview@2x.png");
		spAlertImage.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		viewSettings.addChild(spAlertImage, 1);
		
		CGRect rect = spAlertImage.getBoundingBox();
		
		//Creat Close Button
		CCMenuItem btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideSettings");
		// Offsets of 49% of width and 48% of height from the centre place the close button just
		// inside the alert's top-right corner.
		btnClose.setPosition(winSize.width * 0.5f + CGRect.width(rect) * 0.49f, winSize.height * 0.5f + CGRect.height(rect) * 0.48f);		
		
		// One switch beside each label below; index 0 is on and 1 is off, as for m_btnSound.
		switchSound = CCMenuItemToggle.item(this, "changePublic", CCMenuItemImage.item("select1.png", "select1.png"), CCMenuItemImage.item("select2.png", "select2.png"));
		switchNotif = CCMenuItemToggle.item(this, "changePublic", CCMenuItemImage.item("select1.png", "select1.png"), CCMenuItemImage.item("select2.png", "select2.png"));
		switchPublic = CCMenuItemToggle.item(this, "changePublic", CCMenuItemImage.item("select1.png", "select1.png"), CCMenuItemImage.item("select2.png", "select2.png"));
		// Switches live in the menu's layer coordinates, so the alert's origin is added. The
		// labels below are children of the alert sprite and use its local coordinates, without the
		// origin. Both use rows at 77%, 50% and 23% of the alert height.
		switchSound.setPosition(rect.origin.x + CGRect.width(rect) * 0.75f, rect.origin.y + CGRect.height(rect) * 0.77f);
		switchNotif.setPosition(rect.origin.x + CGRect.width(rect) * 0.75f, rect.origin.y + CGRect.height(rect) * 0.5f);
		switchPublic.setPosition(rect.origin.x + CGRect.width(rect) * 0.75f, rect.origin.y + CGRect.height(rect) * 0.23f);
		
		CCMenu menu = CCMenu.menu(btnClose, switchSound, switchNotif, switchPublic);
		menu.setPosition(0,0);
		viewSettings.addChild(menu,2);
		
		//Creat Settings Label
		CCLabel lblSound = CCLabel.makeLabel("Sound", "Helvetica", 20);		
		CCLabel lblNotif = CCLabel.makeLabel("Notifications", "Helvetica", 20);		
		CCLabel lblProf = CCLabel.makeLabel("Public profile", "Helvetica", 20);
		
		lblSound.setAnchorPoint(0,0.5f);
		lblNotif.setAnchorPoint(0,0.5f);
		lblProf.setAnchorPoint(0,0.5f);
		
		lblSound.setPosition(CGRect.width(rect) * 0.2f,CGRect.height(rect) * 0.77f);
		lblNotif.setPosition(CGRect.width(rect) * 0.2f,CGRect.height(rect) * 0.5f);
		lblProf.setPosition(CGRect.width(rect) * 0.2f,CGRect.height(rect) * 0.23f);		
		
		spAlertImage.addChild(lblSound,2);
		spAlertImage.addChild(lblNotif,2);
		spAlertImage.addChild(lblProf,2);
		
		addChild(viewSettings,4);
		// Settings stays off screen until showSettings brings it back.
		viewSettings.setPosition(winSize.width*2,winSize.height);
    }
    
    void creatScrollUI()
    {
    	CCSprite spButton = CCSprite.sprite("game1@2x.png");
    	float f = CGRect.height(spButton.getBoundingBox()) * 1.05f;
    	float fWidth = CGRect.width(spButton.getBoundingBox());
    	// Four button widths span from here, so with width w the first page's buttons centre at
    	// half the screen width minus 1.5w, 0.5w, then plus 0.5w and 1.5w.
    	scrollFirstPosX = winSize.width / 2.0f - 1.5f * fWidth;  	
    	//Creat View Scroll
    	viewScroll = CCColorLayer.node( ccColor4B.ccc4(255, 255, 255, 0), winSize.width * 3, winSize.height );

    	//play modes
    	game1 = CCMenuItemImage.item("game1@2x.png", "game1@2x.png", this, "GameClassic20");
    	
    	game2 = CCMenuItemImage.item("game2@2x.png", "game2@2x.png", this, "GameHorse20");
    	
    	// Games 3 to 12 start with locked images. viewWillAppear resets every button's image and
    	// enabled state from the current level.
    	game3 = CCMenuItemImage.item("game3_locked@2x.png", "game3_locked@2x.png", this, "GameMega20");
    	
    	game4 = CCMenuItemImage.item("game4_locked@2x.png", "game4_locked@2x.png", this, "GameClassic30");
    	
    	game5 = CCMenuItemImage.item("game5_locked@2x.png", "game5_locked@2x.png", this, "GameHorse30");
    	
    	game6 = CCMenuItemImage.item("game6_locked@2x.png", "game6_locked@2x.png", this, "GameGem30");
    	
    	game7 = CCMenuItemImage.item("game7_locked@2x.png", "game7_locked@2x.png", this, "GameMega30");
    	
    	game8 = CCMenuItemImage.item("game8_locked@2x.png", "game8_locked@2x.png", this, "GameBingo30");
    	
    	game9 = CCMenuItemImage.item("game9_locked@2x.png", "game9_locked@2x.png", this, "GameZoo30");
    	
    	game10 = CCMenuItemImage.item("game10_locked@2x.png", "game10_locked@2x.png", this, "GameKings30");
    	
    	game11 = CCMenuItemImage.item("game11_locked@2x.png", "game11_locked@2x.png", this, "GameSports30");
    	
    	game12 = CCMenuItemImage.item("game12_locked@2x.png", "game12_locked@2x.png", this, "GameSnacks30");
    	
    	m_arrGameButton = new ArrayList<CCMenuItem>();
    	
    	m_arrGameButton.add(game1);
    	m_arrGameButton.add(game2);
    	m_arrGameButton.add(game3);
    	
    	m_arrGameButton.add(game4);
    	m_arrGameButton.add(game5);
    	m_arrGameButton.add(game6);
    	
    	m_arrGameButton.add(game7);
    	m_arrGameButton.add(game8);
    	m_arrGameButton.add(game9);
    	
    	m_arrGameButton.add(game10);
    	m_arrGameButton.add(game11);
    	m_arrGameButton.add(game12);
    	
    	// four buttons per screen page
    	for( int i = 0 ; i < 12 ; i++)
    	{
    		final CCMenuItem button = m_arrGameButton.get(i);
    		// Page is i / 4 and column is i % 4. For example, i = 5 lands on page 1, column 1, at
    		// one window width plus one button width plus scrollFirstPosX.
    		button.setPosition(winSize.width * (i / 4) + i % 4 * fWidth + scrollFirstPosX, winSize.height * 0.5f);
    	}
    	    	
    	CCMenu menu = CCMenu.menu(game1,game2,game3, game4, game5, game6, game7, game8, game9, game10, game11, game12);
    	menu.setPosition(0,0);
    	viewScroll.addChild(menu);
    	viewScroll.setPosition(0,0);
    	
    	addChild(viewScroll, 3);
    }
    
    /**
     * The notification argument is not read. It resets the prize shuffle count and swaps this
     * layer for BonusView.
     */
    public void DailyBonus(Notification notif)
    {
    	prizeShuffleCounter = 0;
		pushLoadPrize();
    }

    /**
     * Refreshes every coin, XP, name and level label from storage, then runs viewWillAppear so the
     * game locks follow the new XP.
     */
    public void updateCoins(Notification notif)
    {
		int coin = SharedPref.getIntValue( "coins", 0);
		displayCoins.setString(String.format("%d", coin));
		
		int xp = SharedPref.getIntValue( "exp",0);
		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));
		
		lblDisplayName.setString(SharedPref.getStringValue("username", ""));
		lblDisplayLevel.setString(String.format("Level %s", returnLevel(xp)));
		
		lblDisplayNameNOT.setString(SharedPref.getStringValue("username", ""));
		lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));
		
		viewWillAppear();
    	
    }
    
    void viewWillAppear()
    {
    	// The labels are refreshed only when the stored coins are non-zero. With 0 coins they keep
    	// their previous text.
    	prizeShuffleCounter = 0;
    	int coin = SharedPref.getIntValue( "coins", 0);
    	if(coin != 0){
    		displayCoins.setString(String.format("%d", coin));
    		
    		int xp = SharedPref.getIntValue( "exp",0);
    		optionXP.setString(String.format("%d", xp));
    		optionLvl.setString(returnLevel(xp));
    		
    		lblDisplayLevel.setString(String.format("Level %s", returnLevel(xp)));
    		
    		lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));
    	}
    	
    	
    	String newfb = SharedPref.getStringValue("FBid", null);
    	
    	// When the stored "a" flag reads "called", the Facebook popup is moved off screen and the
    	// stored Facebook details are copied to the "efb" keys. newfb is parsed as a number, so a
    	// null or non-numeric "FBid" throws here.
    	if(SharedPref.getStringValue("a", "").contentEquals("called"))
		{
			viewFacebook.setPosition(winSize.width * 2, winSize.height);
			SharedPref.putValue("efbid", String.format("%.0f", new BigDecimal(newfb)));
			SharedPref.putValue("efbemail", SharedPref.getStringValue("FBemail", ""));
			SharedPref.putValue("efbname", SharedPref.getStringValue("FBname", ""));
		}
		else
		{
			// Stored counter that cycles 0, 1, ..., 8, 0 across calls. On a zero reading the
			// popup's position is left alone, and on the other eight readings the popup is parked
			// off screen.
			int fbcalling = SharedPref.getIntValue("fbcalling", 0);
			
			if(fbcalling == 0)
			{
				fbcalling++;
			}
			else
			{
				viewFacebook.setPosition(winSize.width * 2, winSize.height);
				if(fbcalling == 8)
				{
					fbcalling = 0;
				}
				else
				{
					fbcalling++;
				}
				
			}			
			
			SharedPref.putValue("fbcalling", fbcalling);

		}
    	
    	String fbname = SharedPref.getStringValue("FBname", null);
    	
    	if(fbname != null)
    	{
    		lblDisplayName.setString(fbname);
			lblDisplayNameNOT.setString(fbname);
    	}   		

    	int xp = SharedPref.getIntValue( "exp",0);
    	// returnLevel's string is parsed back to the whole level. For example, 150 XP gives level
    	// 3, which unlocks index 2 below.
    	int level = Integer.valueOf(returnLevel(xp));
    	System.out.println("The vlaue of level is "+level);
    	for(int i = 0; i < 12; i++)
    	{
    		final CCMenuItemSprite button = (CCMenuItemSprite) m_arrGameButton.get(i);
    		// Each button starts disabled and is enabled only when its case sets bLevelFlag. A
    		// button whose level is not yet reached stays unclickable.
    		button.setIsEnabled(false);
    		boolean bLevelFlag = false;
    		switch (i) 
    		{
    		// Indexes 0 and 1 are open at every level. The thresholds for the rest match the level
    		// that isLevelUnlocked announces: index 2 from level 3, index 3 from level 5, up to
    		// index 11 from level 30.
    		case 0:
    			bLevelFlag = true;
    			break;
    		case 1:
    			bLevelFlag = true;
    			break;
    			
    		case 2:
    			if (level>2) 
    			{
    				bLevelFlag=true;
   				}
    			break;
    				
    		case 3:
    			if (level>4) 
    			{
    				bLevelFlag=true;
   				}
    			break;
    				
    		case 4: 
    			if (level>6) 
    			{
    				bLevelFlag=true;
    			}
    			break;
    				
    		case 5:
    			if (level>8) 
    			{
    				bLevelFlag=true;
    			}
    			break;
    				
    		case 6:
    			if (level>10) 
    			{
    				bLevelFlag=true;
    			}
    			break;
    			
    		case 7:
    			if (level>14) 
    			{
    				bLevelFlag=true;
   				}
    			break;
    				
    		case 8: 
    			if (level>19) 
    			{
    				bLevelFlag=true;
   				}
    			break; 
    				
    		case 9:
    			if (level>23) 
    			{
    				bLevelFlag=true;
    			}
    			break;
    				
    		case 10:
    			if (level>27) 
    			{
    				bLevelFlag=true;
    			}
    			break;
    				
    		case 11:
    			if (level>29) 
    			{
    				bLevelFlag=true;
    			}
    			break;    			
    				
    		default:
    			bLevelFlag = false;
    			break;
    		}
    		
    		String strButton;
    		if(bLevelFlag)
    		{
    			strButton = String.format("game%d@2x.png", i+1);
    			button.setIsEnabled(true);
    		}
    		else
    		{
    			strButton = String.format("game%d_locked@2x.png", i+1);
    		}
    		
    		CCSprite spButton = CCSprite.sprite(strButton);
    		button.setNormalImage(spButton);
    		button.setSelectedImage(spButton);
    		
    		SharedPref.putValue("alertpromo", "DONE");
    		SharedPref.putValue("alertpromo0", "DONE");
    		String str = SharedPref.getStringValue("adrelease", "");
    		
    		if(!SharedPref.getStringValue(String.format("alertpromo%s", str), "").contentEquals("DONE"))
    			SharedPref.putValue(String.format("alertpromo%s", str), "DONE");
    	}
    }
    
  //Prize Load Scene
    void pushLoadPrize()
    {
		// Replaces this layer with BonusView via the shared Macros helper.
		Macros.REPLACE_LAYER(this, new BonusView());
    }
    //level check and their unlocked games
	public static String isLevelUnlocked(int level)
	{
		// Maps the level that opens a game to its unlock message. Every other level returns "NO".
		return(level==3?"Unlocked Mega Bullions (20 Lines)":
			   level==5?"Unlocked Classic Slots (30 Lines)":
			   level==7?"Unlocked Horse Time! (30 Lines)":
			   level==9?"Unlocked Gem Slots (30 Lines)":
			   level==11?"Unlocked Mega Bullions (30 Lines)":
			   level==15?"Unlocked Bingo Slots (30 Lines)":
			   level==20?"Unlocked Crazy Zoo! (30 Lines)":
			   level==24?"Unlocked Kings & Pirates (30 Lines)":
			   level==28?"Unlocked Cool Sports (30 Lines)":
			   level==30?"Unlocked Snacks (30 Lines)":"NO" );
	}
	
	//Level reached with the given experience points
	public String returnLevel(int exp)
	{
		// Solving gives whole level L from 25·L·(L−1) XP. For example, 0 XP yields (25+25)/50 = 1,
		// 50 XP yields (25+75)/50 = 2, and 150 XP yields (25+125)/50 = 3.
		float expis = (25.0f + (float) Math.sqrt(exp*100+625))/50.0f;
	    int level = (int) Math.floor(expis); //floor of expis will give the value of 1 or 2 or 3 and so on
		return String.format("%d", level);
	}
	
  //Screen Swip Method
    public void manageSlide()
    {
    	// Pages run from 0 to 2. Each end page hides and disables the arrow that would leave the
    	// range, and the middle page shows both.
    	if(moveSlides == 0)
    	{
    		btnMoveLeft.setIsEnabled(false);
    		btnMoveLeft.setVisible(false);
    		
    		btnMoveRight.setIsEnabled(true);
    		btnMoveRight.setVisible(true);
    	}
    	else if(moveSlides == 2)
    	{
    		btnMoveLeft.setIsEnabled(true);
    		btnMoveLeft.setVisible(true);
    		
    		btnMoveRight.setIsEnabled(false);
    		btnMoveRight.setVisible(false);
    	}
    	else
    	{
    		btnMoveLeft.setIsEnabled(true);
    		btnMoveLeft.setVisible(true);
    		
    		btnMoveRight.setIsEnabled(true);
    		btnMoveRight.setVisible(true);
    	}
    }
    
    public void changeLbl(float dt)
    {
    	// State 0 shows the welcome label, state 1 a tip, and state 2 the XP-to-next-level label
    	// from sortLevelBar. Each tick advances one state.
    	if(lblCounter == 0)
    	{
    		lblCounter =1;
    		
    		lblAlert1.setOpacity(255);
    		lblAlert2.setOpacity(0);
    		lblAlert3.setOpacity(0);
    	}
    	else if(lblCounter == 1)
    	{
    		ArrayList<String> defaultMsg = new ArrayList<String>(5);
    		String str1 = "Tap Spin to Play";
    		String str2 = "3 'Bonus' for Bonus Game";
    		String str3 = "Wild plays anything!";
    		String str4 = "Bet More, Win More!";
    		String str5 = "Play more Lines and win more!";
    		
    		defaultMsg.add(str1);
    		defaultMsg.add(str2);
    		defaultMsg.add(str3);
    		defaultMsg.add(str4);
    		defaultMsg.add(str5);
    		
    		// Math.random()*100 lies in [0,100), so the remainder by 5 gives an index from 0 to 4
    		// among the five tips.
    		int random = (int) ((Math.random()*100.0) % defaultMsg.size());
    		
    		if(defaultMessages)
    		{
    			lblAlert2.setString(defaultMsg.get(random));
    		}
    		
    		lblAlert1.setOpacity(0);
    		lblAlert2.setOpacity(255);
    		lblAlert3.setOpacity(0);
    		
    		lblCounter =2;
    	}
    	else if(lblCounter == 2)
    	{
    		lblAlert1.setOpacity(0);
    		lblAlert2.setOpacity(0);
    		lblAlert3.setOpacity(255);
    		
    		lblCounter = 0;
    	}
    }
    
    //Close Facebook Event Listener
    public void hideFacebook(Object sender){
		// Parked at twice the window width, the same off-screen spot used when the popup is built.
		viewFacebook.setPosition(winSize.width * 2, winSize.height);
		Log.i("closebutton", "Clicked");
    }
    
    //Click Connet Button With Facebook
    public void registerWithFacebook(Object sender) {
    	registerFacebook();
		Log.i("facebookbutton", "Clicked");
    }
    
    void registerFacebook()
	{
    	// Login is handed to a static method on the activity, which runs outside this layer.
    	VegasSlotsActivity.requestFacebookLogin();
	}
    
    //ShowProfile
    public void showProfile(Object sender) {
    	
		
    }
    
    //Navigate to Friend View
    public void friendsView(Object sender) {
    	
    }
    
  //GoTo Buy Coins View Layer
    public void coinsView(Object sender) {
    	// The coins view is pushed as a new scene, so this menu stays beneath it.
    	// onEnterTransitionDidFinish refreshes the coin count each time the menu finishes
    	// entering.
    	CCScene scene = CCScene.node();
		scene.addChild(new CoinsView());
		CCDirector.sharedDirector().pushScene(scene);
    }

  //Screen Swipe Event Listener
    public void moveLeft(Object sender)
    {
    	moveSlides--;    	
    	// Adding one window width slides the content right, which brings the previous page into
    	// view.
    	viewScroll.setPosition(CGPoint.ccpAdd(viewScroll.getPosition(), CGPoint.ccp(winSize.width,0)));
    	manageSlide();
    }
    
    public void moveRight(Object sender)
    {
    	moveSlides++;    	
    	// Subtracting one window width slides the content left, which brings the next page into
    	// view.
    	viewScroll.setPosition(CGPoint.ccpSub(viewScroll.getPosition(), CGPoint.ccp(winSize.width,0)));
    	manageSlide();
    }
    
  //Go to More Games Layer
    public void moreGamesView(Object sender) {
    	((VegasSlotsActivity) CCDirector.sharedDirector().getActivity()).moreGames();
    }
    
  //Return XP
    public String returnExp(int exp)
	{
		// Returns only the two fractional digits of the level value, as a string such as "72". The
		// format's locale is fixed, so the text always holds a '.' to split on.
		float expis = (25.0f + (float) Math.sqrt(exp*100+625))/50.0f;
	    // For example, 100 XP gives 2.5616, formatted as "2.56", so the method returns "56".
	    String express = String.format(Locale.US, "%.2f",expis);
	    String []x = express.split("\\.");
	    return x[1];
	}
    
  //Return Sort XP
    void sortLevelBar()
    {
		int exp = SharedPref.getIntValue( "exp",0);
		// The same level formula as returnLevel. The fraction of this value is the progress
		// through the current level.
		float expis = (25.0f + (float) Math.sqrt(exp*100+625))/50.0f;
		
		String strshow = String.format(Locale.US, "%.2f",expis);
		int newint = 0;
		
		for(int i = 0; i < strshow.length(); i++)
		{
			if(strshow.charAt(i) == '.')
			{
				// With the "%.2f" format the substring after the point is always two digits, so
				// the value lies in 0..99. The format's locale is fixed, so the decimal mark is
				// always '.'.
				newint = Integer.valueOf( strshow.substring(i + 1));
				break;
			}
		}
		String  item;
		if(newint < 10)
			item = "1";
		else if(newint < 20)
			item = "2";
		else if(newint < 30)
			item = "3";
		else if(newint < 40)
			item = "4";
		else if(newint < 50)
			item = "5";
		else if(newint < 60)
			item = "6";
		else if(newint < 70)
			item = "7";
		else if(newint < 80)
			item = "8";
		else if(newint < 90)
			item = "9";
		else
			item = "full";
		
		// A throwaway sprite loads the image. Only its texture is copied into showLevel, so the
		// bar node keeps its place in the top bar.
		image = CCSprite.sprite(String.format("level_%s@2x.png", item));
		showLevel.setTexture(image.getTexture());
		
		String lvl = String.valueOf(expis);
		int lvlcurrent = 1;
        try
        {
        	// The unrounded value is parsed back to get the whole level, so it matches returnLevel
        	// for the same XP (2.999 stays level 2). If parsing throws, the level stays 1.
        	lvlcurrent = (int) Math.floor(Float.valueOf(lvl));    //floor value will give the data of level
        }catch(Exception e){}
        
        int nextlvl;
        nextlvl = lvlcurrent+1;
        // 25·n·(n−1) is the XP where level n starts. For example, 100 XP is level 2, so next level
        // 3 needs 150 XP and the label shows "50 XP for Next Level".
        int nextxp = nextlvl*25*nextlvl-nextlvl*25;
        int remainxp = nextxp-exp;
        lblAlert3.setString(String.format("%d XP for Next Level", remainxp));	      
    }
    
  //Rendom Method
   int giveRandom(int by)
    {
	   int randis;
	   double r = (Math.random()*10000.0);
	   // r lies in [0,10000), so the remainder by "by" is from 0 to by−1 and the result is from 1
	   // to by. For example, by = 4 gives 1 to 4.
	   randis = (int)(r%by) + 1;
	   return randis;
    }
   
  //{self randomCoinImg- randomly generates an image from multiple available images.
   String randomCoinImg()
    {
    	String image;
    	// Each of the three coin images is picked with equal weight: values 1 and 2 pick the left
    	// and right images, and 3 picks the plain coin.
    	int randomNo = giveRandom(3);
    	if(randomNo == 1)
    	{
    		image = "move_coin_left@2x.png";
    	}
    	else if(randomNo == 2)
    	{
    		image = "move_coin_right@2x.png";
    	}
    	else
    	{
    		image =  "move_coin@2x.png";
    	}
    	return image;
    }
   
  //Move Coin DropFlow Animation
   public void handleDropCoins(float dt)
    {
    	// The wrap line is just below the bottom edge. With a 320-pixel window it is (int)(−3.2) =
    	// −3.
    	int minY = (int) (-winSize.height * 0.01f);
    	
    	for( int i = 0 ; i < 9 ; i++)
    	{
    		final CCSprite moveCoin = m_arrMoveCoin.get(i);    		
    		// A coin that has fallen past the line is recycled. It gets a new speed, opacity from
    		// 1 to 255, a start of 5 to 75 pixels above the top, and a random coin image, while
    		// keeping its x.
    		if(moveCoin.getPosition().y < minY)
    		{
    			moveCoinBy[i] = giveRandom(4)*10+1;
    			moveCoin.setOpacity(giveRandom(255));
    			moveCoin.setPosition(moveCoin.getPosition().x, winSize.height + giveRandom(15) * 5);
    			
    			CCSprite spCoin = CCSprite.sprite(randomCoinImg());
    			moveCoin.cleanup();
    			moveCoin.setTexture(spCoin.getTexture());
    			}
    		// This runs for every coin, recycled or not. At 0.1 seconds per tick, speeds of 11 to
    		// 41 pixels per tick mean 110 to 410 pixels per second.
    		moveCoin.setPosition(moveCoin.getPosition().x, moveCoin.getPosition().y - moveCoinBy[i]);
    	}    	
    }
    
    //Close Setting View
    public void hideSettings(Object sender)
    {
    	Log.i("closebutton", "clicked");
		viewSettings.setPosition(winSize.width*2,winSize.height);
    }
    
    public void showSettings(Object sender)
    {
		// Each switch is set from its stored flag before the popup is shown: index 0 for on and
		// index 1 for off.
		switchNotif.setSelectedIndex(SharedPref.getBooleanValue("notif", false) ? 0 : 1);
		switchPublic.setSelectedIndex(SharedPref.getBooleanValue("public", false) ? 0 : 1);
		
		switchSound.setSelectedIndex(SharedPref.getBooleanValue("sound", false) ? 0 : 1);
		viewSettings.setPosition(0, 0);
    }
    
    //Set Settings
    public void changePublic(Object sender)
    {
    	// All three stored flags are flipped in one call. Each paired switch is set to match, with
    	// index 0 for on and 1 for off.
    	if(SharedPref.getBooleanValue( "public", false))
        {
            SharedPref.putValue("public",false);
            switchPublic.setSelectedIndex(1);
        }
    	else
    	{
            SharedPref.putValue("public",true);
            switchPublic.setSelectedIndex(0);
        }
    	
    	if(SharedPref.getBooleanValue("notif", false))
        {
            SharedPref.putValue("notif",false);
            switchNotif.setSelectedIndex(1);
        }
    	else
    	{
            SharedPref.putValue("notif",true);
            switchNotif.setSelectedIndex(0);
        }
    	
    	if(SharedPref.getBooleanValue("sound", false))
        {
            SharedPref.putValue("sound",false);
            switchSound.setSelectedIndex(1);
            // The top-bar sound toggle is set alongside the settings switch so both show the same
            // sound state.
            m_btnSound.setSelectedIndex(1);
        }
    	else
    	{
            SharedPref.putValue("sound",true);
            switchSound.setSelectedIndex(0);
            m_btnSound.setSelectedIndex(0);
        }
    }
    
    public void sound(Object sender)
    {
    	// Flips the stored sound flag and sets the toggle to match, overriding whatever index the
    	// tap itself moved to.
    	if(SharedPref.getBooleanValue("sound", false))
        {
            SharedPref.putValue("sound",false);
            m_btnSound.setSelectedIndex(1);
        }
    	else
    	{
            SharedPref.putValue("sound",true);
            m_btnSound.setSelectedIndex(0);
        }
    }
    
    public void downloadNow(Object sender) {
    	
    }
    
    public void downloadCancel(Object sender) {
    	
    }

    //GameMega20 method
    public void GameMega20(Object sender)
    {
    	gameengine("mega", "20");
    }
    
    public void GameMega30(Object sender)
    {
    	gameengine("mega", "30");
    }
    //Game Classic 20 event Listener
    public void GameClassic20(Object sender)
    {
    	gameengine("slot", "20");
    }
  //Game Classic 30 event Listener
    public void GameClassic30(Object sender)
    {
    	gameengine("slot", "30");
    }
  //Game Gems 30 event Listener
    public void GameGem30(Object sender)
    {
    	gameengine("gems", "30");
    }
  //Game Horse 20 event Listener
    public void GameHorse20(Object sender)
    {
    	gameengine("horse", "20");
    }
  //Game Horse 30 event Listener
    public void GameHorse30(Object sender)
    {
    	gameengine("horse", "30");
    }
  //Game Bingo 30 event Listener
    public void GameBingo30(Object sender)
    {
    	gameengine("bingo", "30");
    }
  //Game Sports 30 event Listener
    public void GameSports30(Object sender)
    {
    	gameengine("sports", "30");
    }
  //Game Snacks 30 event Listener
    public void GameSnacks30(Object sender)
    {
    	gameengine("snacks", "30");
    }
  //Game Kings 30 event Listener
    public void GameKings30(Object sender)
    {
    	gameengine("kings", "30");
    }
  //Game Zoo 30 event Listener
    public void GameZoo30(Object sender)
    {
    	gameengine("zoo", "30");
    }
    
    public void gameengine(String gamename,String lines)
    {
		// For example, gameengine("mega", "30") stores "mega (30)" as the name, 30 as the line
		// count and "mega" as the id. Integer.valueOf needs a numeric lines string, and every
		// caller here passes "20" or "30".
		SharedPref.putValue("game_name", String.format("%s (%s)", gamename, lines));
		SharedPref.putValue("game_lines", Integer.valueOf(lines).intValue());
		SharedPref.putValue("game_id", gamename);
		// The coin timer is stopped before this layer is replaced, so handleDropCoins stops
		// ticking once the game starts.
		unschedule("handleDropCoins");
    	Macros.REPLACE_LAYER(this, new GameLayer());
    }
    
    @Override
    public void onEnterTransitionDidFinish()
    {
		// Runs each time the layer finishes entering, such as when the pushed coins scene is
		// popped, so purchases show up in the top bar.
		int coin = SharedPref.getIntValue( "coins", 0);
		displayCoins.setString(String.format("%d", coin));    	
    }
}
