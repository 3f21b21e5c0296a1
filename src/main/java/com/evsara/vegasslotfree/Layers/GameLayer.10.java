package com.evsara.vegasslotfree.Layers;

import android.util.Log;

import com.bfcapps.beachgirlslots.R;
import com.evsara.vegasslotfree.SessionManager;
import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {
	int 							coinsAdd					= 0;
	boolean 						defaultMessages;
	int 							currentWinCoins				= 0;
	boolean 						addWinStatus;

	private CCLabel 				lblAutoSpin;
	private CCLabel 				lblSpin;
	private CCLabel 				displayCoins;
	private CCLabel 				optionBet;
	private CCLabel 				optionLines;
	private CCLabel 				optionMaxBet;

	private CCSprite 				showWin;
	boolean 						showWinStatus;
	int 							linesToSpin;

	boolean 						autoSpinStatus				= false;
	boolean 						autoSpinStatusMenu			= false;
	int 							autoSpinAmountCounter;
	float 							autoSpinMenuPosX;
	float 							autoSpinMenuPosY;
	public boolean 					kautoSpinOverride;

	boolean 						play;
	int 							prizeShuffleCounter;

	private CCColorLayer 			viewAutoSpinMenu;
	private CCColorLayer 			viewLevelUp;
	private CCColorLayer 			viewMoreCoins;
	private CCColorLayer 			viewPayTable;

	private CGSize 					winSize;

	CCMenuItemImage 				line1;
	CCMenuItemImage 				line2;
	CCMenuItemImage 				line3;
	CCMenuItemImage 				line4;
	CCMenuItemImage 				line5;
	CCMenuItemImage 				line6;
	CCMenuItemImage 				line7;
	CCMenuItemImage 				line8;
	CCMenuItemImage 				line9;
	CCMenuItemImage 				line10;
	CCMenuItemImage 				line11;
	CCMenuItemImage 				line12;
	CCMenuItemImage 				line13;
	CCMenuItemImage 				line14;
	CCMenuItemImage 				line15;
	CCMenuItemImage 				line16;
	CCMenuItemImage 				line17;
	CCMenuItemImage 				line18;
	CCMenuItemImage 				line19;
	CCMenuItemImage 				line20;

	CCMenuItemImage 				line30_1;
	CCMenuItemImage 				line30_2;
	CCMenuItemImage 				line30_3;
	CCMenuItemImage 				line30_4;
	CCMenuItemImage 				line30_5;
	CCMenuItemImage 				line30_6;
	CCMenuItemImage 				line30_7;
	CCMenuItemImage 				line30_8;
	CCMenuItemImage 				line30_9;
	CCMenuItemImage 				line30_10;
	CCMenuItemImage 				line30_11;
	CCMenuItemImage 				line30_12;
	CCMenuItemImage 				line30_13;
	CCMenuItemImage 				line30_14;
	CCMenuItemImage 				line30_15;
	CCMenuItemImage 				line30_16;
	CCMenuItemImage 				line30_17;
	CCMenuItemImage 				line30_18;
	CCMenuItemImage 				line30_19;
	CCMenuItemImage 				line30_20;
	CCMenuItemImage 				line30_21;
	CCMenuItemImage 				line30_22;
	CCMenuItemImage 				line30_23;
	CCMenuItemImage 				line30_24;
	CCMenuItemImage 				line30_25;
	CCMenuItemImage 				line30_26;
	CCMenuItemImage 				line30_27;
	CCMenuItemImage 				line30_28;
	CCMenuItemImage 				line30_29;
	CCMenuItemImage 				line30_30;

	private CCSprite 				m_spNull;
	private CCSprite 				winBox1;
	private CCSprite 				winBox2;
	private CCSprite 				winBox3;
	private CCSprite 				winBox4;
	private CCSprite 				winBox5;
	private CCSprite 				winBox6;
	private CCSprite 				winBox7;
	private CCSprite 				winBox8;
	private CCSprite 				winBox9;
	private CCSprite 				winBox10;
	private CCSprite 				winBox11;
	private CCSprite 				winBox12;
	private CCSprite 				winBox13;
	private CCSprite 				winBox14;
	private CCSprite 				winBox15;



	/**
	 * Runs every 3.4 s while auto-spin is active. The Stop buttons only zero the counter; the
	 * timer is unscheduled here on the next tick that sees 0, so one extra tick always passes
	 * after the last spin.
	 */
	public void autoSpinTimer(float dt) {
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
			spin();
			// Decremented after spin(), so a counter of 1 spins once more and then shows "Tap Spin
			// to Play".
			autoSpinAmountCounter = autoSpinAmountCounter - 1;
			defaultMessages = false;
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
	 * Credits one coin per tick, writing both "won" and "coins" to prefs each time. It stops only
	 * on exact equality, so coinsAdd must start at or below currentWinCoins. coinsAdd is not reset
	 * here; currentWinCoins is.
	 */
	public void addWinCoins(float dt) {
		if  (this.coinsAdd == this.currentWinCoins) {
			unschedule("addWinCoins");
                        if(SharedPref.getBooleanValue("sound", false) == true) {
                            SoundManager.sharedSoundManager().playEffect(R.raw.coindrop);
                        }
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
	 * Dims every line of both the 20-line and 30-line sets, then brightens the first linesOption
	 * of each. The value is stored in "optionLines" before calBet(), which reads it back from
	 * prefs.
	 */
	private void sortLines(int linesOption) {

		linesToSpin = linesOption;
		SharedPref.putValue("optionLines", linesToSpin);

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

		optionLines.setString(String.format("%d",this.linesToSpin));
		calBet();
	}

	/**
	 * Reads both values from prefs rather than fields, so callers must store the new value first.
	 * For example, bet 5 × 20 lines shows 100.
	 */
	private void calBet() {
		int currentLine = SharedPref.getIntValue("optionLines", 0);
		int currentBet = SharedPref.getIntValue("optionBet", 0);
		optionMaxBet.setString(String.format("%d",(currentBet * currentLine)));
	}

	/**
	 * Unschedules only timers whose status flag is set.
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
	 * Returns 1..By. Math.random()*100 gives 0..99, and 99 % 3 = 0, so with By = 3 the value 1
	 * comes up 34 times in 100 and the others 33. By must be positive, since % 0 throws.
	 */
	private int giveRandom(int By) {
		int randis = (int) (Math.random() * 100) % By;
		randis = randis + 1;
		return randis;
	}



	private String randomCoinImg() {
		int randomNo = giveRandom(3);
		if (randomNo == 1)
			return "move_coin_left@2x.png";
		else if (randomNo == 2)
			return "move_coin_right@2x.png";
		else
			return "move_coin@2x.png";

	}

	private CCLabel lblAlert1;
	private CCLabel lblAlert2;
	private CCLabel lblAlert3;
	int lblCounter;

	/**
	 * Shows one of the three alert labels per tick, in the order 1, 2, 3. Only label 2 gets a
	 * random tip, and only while defaultMessages is set, so countdown text on it is kept.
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
			// Index 0..4 from 0..99 % 5.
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

	int betAmount;

	void viewWillDisappear() {
		cleanUpOnClose();
	}

	/**
	 * Refreshes the coin label from prefs, since another scene may have changed the balance.
	 */
	void viewWillAppear() {
		prizeShuffleCounter = 0;
		int coins = SharedPref.getIntValue("coins", 0);
		displayCoins.setString(String.format("%d", coins));
	}


	public void play(Object sender) {

	}

	public void changeLines(Object sender) {
		CCMenuItem button = (CCMenuItem) sender;
		int tagNum = button.getTag();
		// The tag is the line count. Tags above 20 are accepted only when the game has 30 lines.
		if (SharedPref.getIntValue("game_lines", 0) == 30 || tagNum <= 20) {
			if (showWinStatus) {
				unschedule("addWinShowLines");
				showWinStatus = false;
			}

			sortLines(tagNum);
			setWinBoxNull();
			CCSprite spShowWin = CCSprite.sprite(String.format("30_bundle_%d@2x.png", tagNum));
			showWin.setTexture(spShowWin.getTexture());
		}
	}

	/**
	 * Selects every line the game has, then spins.
	 */
	public void maxBex(Object sender) {

	
		sortLines(SharedPref.getIntValue("game_lines", 0));
		spin("");
	}

	public void home(Object sender) {
		Macros.REPLACE_LAYER(this, new MainMenuLayer());
	}

	/**
	 * The CoinsView scene is pushed over this one, and the more-coins popup is moved off-screen
	 * behind it.
	 */
	public void coinsView(Object sender) {
		CCScene scene = CCScene.node_2();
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

	public void connection() {
		CCScene scene = CCScene.node_2();
		scene.addChild(new CoinsView());
		CCDirector.sharedDirector().pushScene(scene);
	}

	private CCMenuItemToggle 		m_btnSound;

	/**
	 * Toggle index 1 shows sound off and 0 shows sound on.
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

	boolean			spinSafe = false;
	/**
	 * spinSafe swallows exactly one tap and clears itself. While auto-spin shows "Stop", a tap
	 * only zeroes the counter, and autoSpinTimer ends the run.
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
	 * A label of "Stop" cancels the auto-spin run. Otherwise the amount menu is toggled by moving
	 * it one screen height up, out of view, or back.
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

	public void changeAllLines(Object sender) {
		setWinBoxNull();
		if (showWinStatus) {
			unschedule("addShowWinLines");
			showWinStatus = false;
		}
		int currentLine = SharedPref.getIntValue("optionLines", 0);
		int nextLine;
		// Cycles 1..game_lines. With 20 lines, 20 wraps to 1.
		if (currentLine == SharedPref.getIntValue("game_lines", 0))
			nextLine = 1;
		else
			nextLine = currentLine + 1;

		sortLines(nextLine);

		CCSprite spWinImage = CCSprite.sprite(String.format("30_bundle_%d@2x.png", nextLine));
		showWin.setTexture(spWinImage.getTexture());
	}

	public void changeBet(Object sender) {

		int currentBet = SharedPref.getIntValue("optionBet", 0);
		int nextBet = 0;
		// Cycle 1→2→5→10→25→50→1. Any other stored value, including the default 0, becomes 0.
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
	 * The sender's tag is the number of spins. The override uses 50000 instead and ignores the
	 * sender.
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
				// autoSpin("") hides the amount menu, because its label reads "Close" rather than
				// "Stop" at this point. It also writes "Auto Spin", so the "Stop" labels must be
				// set after this call.
				autoSpin("");
				schedule("autoSpinTimer", 3.4f);
				autoSpinStatus = true;
				lblAutoSpin.setString("Stop");
				lblSpin.setString("Stop");
			}
			else
			{
				CCMenuItem button = (CCMenuItem) sender;

				autoSpinAmountCounter = button.getTag();
				autoSpin("");
				schedule("autoSpinTimer", 3.4f);
				autoSpinStatus = true;


				lblAutoSpin.setString("Stop");
				lblSpin.setString("Stop");
			}
		}

	}

	public void showMoreGames(Object sender) {
		VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
		activity.moreGames();
	}

	public void removeAdsFromGame(Object sender) {
		Log.d("Game Layer", "Inside remove ads");
		final VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
		// The purchase call runs on the Android UI thread, not the cocos2d thread. The SKU is
		// recorded after the purchase call is started.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.actuallyBuyProduct("com.bfcapps.beachgirlslots.removeads");
				SessionManager.setSKUToBePurchased("com.bfcapps.beachgirlslots.removeads");
			}
		});
	}



	public void showFreeCoins(Object sender)
	{
		coinsView(sender);
	}

	public void showPayTable(Object sender)
	{
		// Shown at the origin. Hiding elsewhere moves the view to (width, height), which is
		// off-screen.
		viewPayTable.setPosition(0, 0);
	}
	public void hidePayTable(Object sender)
	{
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

	public void hideLevel(Object sender)
	{
		viewLevelUp.setPosition(winSize.width, winSize.height);
	}

	public void hideFacebook(Object sender)
	{
		
	}
	public void hideCoinPopup(Object sender)
	{
		viewMoreCoins.setPosition(winSize.width, winSize.height);
		
	}

	/**
	 * Clears all 15 win boxes by giving them the texture of m_spNull.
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
