package com.evsara.vegasslotfree.Layers;

import com.applovin.adview.AppLovinInterstitialAd;
import com.evsara.vegasslotfree.common.SharedPref;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Slot-machine screen with five reels of 20 stops each. Coins, total bet, spin count and winnings
 * are kept in SharedPref.
 */
public class GameLayer extends CCLayer{
	private CCSprite showLevel;
	private CCSprite m_spNull;
	
	/**
	 * Per reel, after a spin: the stopped strip index plus one, in 1..20.
	 */
	int rowPostion [];
	/**
	 * Per reel travel for the current spin, 10 units per stop.
	 */
	int moveRowAmount[];
	int moveRowCounter[];
	
	private CCSprite showWin;
	private CGSize winSize;
	int betAmount;
	boolean showWinStatus;
	private ArrayList<String> showWinData;
	int showWinItemsCounter;
	boolean nudgeStatus;
	int nudgeCounter;
	boolean holdStatus;
	static int adCounter=0;
	boolean play;
	int linesToSpin;
	
	private CCMenuItemImage btnHome;
	private CCMenuItemImage btnWon;
	private CCMenuItemImage btnBet;
	private CCMenuItemImage btnLines;
	private CCMenuItemImage btnBetMax;
	private CCMenuItemImage btnBuyCoins;
	private CCColorLayer viewAutoSpinMenu;
	private CCColorLayer viewMoreCoins;
	private CCColorLayer viewBigWin;
	private CCColorLayer viewBonusWin;
	boolean autoSpinStatusMenu;
	
	CCMenuItemImage line1;
	CCMenuItemImage line2;
	CCMenuItemImage line3;
	CCMenuItemImage line4;
	CCMenuItemImage line5;
	CCMenuItemImage line6;
	CCMenuItemImage line7;
	CCMenuItemImage line8;
	CCMenuItemImage line9;
	CCMenuItemImage line10;
	CCMenuItemImage line11;
	CCMenuItemImage line12;
	CCMenuItemImage line13;
	CCMenuItemImage line14;
	CCMenuItemImage line15;
	CCMenuItemImage line16;
	CCMenuItemImage line17;
	CCMenuItemImage line18;
	CCMenuItemImage line19;
	CCMenuItemImage line20;
	
	CCMenuItemImage line30_1;
	CCMenuItemImage line30_2;
	CCMenuItemImage line30_3;
	CCMenuItemImage line30_4;
	CCMenuItemImage line30_5;
	CCMenuItemImage line30_6;
	CCMenuItemImage line30_7;
	CCMenuItemImage line30_8;
	CCMenuItemImage line30_9;
	CCMenuItemImage line30_10;
	CCMenuItemImage line30_11;
	CCMenuItemImage line30_12;
	CCMenuItemImage line30_13;
	CCMenuItemImage line30_14;
	CCMenuItemImage line30_15;
	CCMenuItemImage line30_16;
	CCMenuItemImage line30_17;
	CCMenuItemImage line30_18;
	CCMenuItemImage line30_19;
	CCMenuItemImage line30_20;
	CCMenuItemImage line30_21;
	CCMenuItemImage line30_22;
	CCMenuItemImage line30_23;
	CCMenuItemImage line30_24;
	CCMenuItemImage line30_25;
	CCMenuItemImage line30_26;
	CCMenuItemImage line30_27;
	CCMenuItemImage line30_28;
	CCMenuItemImage line30_29;
	CCMenuItemImage line30_30;
	
	private CCLabel displayCoins;
	private CCLabel lblAlert3;
	private CCLabel lblAutoSpin;
	int autoSpinAmountCounter;
	private CCLabel optionWon;
	
	/**
	 * Returns a random index at which sPos sits on reel 1's 20-stop strip; when the symbol occurs
	 * more than once, any of those stops may be chosen.
	 */
	private int spinMoveToRow1(String sPos){
		String []win7Lines = {"Star","A","Lemon","Diamond","Q","Lemon","J","K","K","Q","Star","Lemon","J","A","Star","Diamond","7","J","J","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		
		int counter = 0;
		for (int i=0;i<win7Lines.length;i++){
			if (win7Lines[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		// Throws ArithmeticException when sPos is not on this strip, since the list is then empty.
		// This strip holds neither Wild nor Bonus, so reel 1 must only be given the other eight
		// symbols.
		int random = (int)(Math.random()*100) % arrValue.size();
		
		int topPos = arrValue.get(random);
		return topPos;
	}
	/**
	 * Reels 2 to 5 use the same lookup on their own strips, and each of those strips holds all ten
	 * symbols setSpinTo can produce.
	 */
	private int spinMoveToRow2(String sPos){
		String []win7Lines = {"Lemon","J","Q","K","Diamond","7","Wild","K","Star","7","Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<win7Lines.length;i++){
			if (win7Lines[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		int topPos = arrValue.get(random);
		return topPos;
	}
	private int spinMoveToRow3(String sPos){
		String []win7Lines = {"Lemon","Diamond","K","Q","A","K","7","Lemon","J","7","Star","A","Bonus","Diamond","Q","Lemon","J","K","Wild","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<win7Lines.length;i++){
			if (win7Lines[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		int topPos = arrValue.get(random);
		return topPos;
	}
	private int spinMoveToRow4(String sPos){
		String []win7Lines = {"Star","Wild","J","A","Bonus","Diamond","7","J","Star","J","Bonus","Diamond","K","Q","A","K","7","Lemon","K","Q"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<win7Lines.length;i++){
			if (win7Lines[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		int topPos = arrValue.get(random);
		return topPos;
	}
	private int spinMoveToRow5(String sPos){
		String []win7Lines = {"Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","Wild","Lemon","J","Q","K","Diamond","7","A","Bonus","Star","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i=0;i<win7Lines.length;i++){
			if (win7Lines[i].equals(sPos)){
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int)(Math.random()*100) % arrValue.size();
		int topPos = arrValue.get(random);
		return topPos;
	}
	
	/**
	 * Each argument is an exact symbol, "random" or "diff". Any "diff" re-rolls all five reels and
	 * ignores the other arguments. Otherwise only "random" reels are rolled, and an exact symbol
	 * must be on that reel's strip. Ends by setting every reel's travel and zeroing its counter.
	 */
	private void setSpinTo(String sTopR1,String sTopR2,String sTopR3,String sTopR4,String sTopR5){
		
		if (sTopR1.contains("diff") || sTopR2.contains("diff") || sTopR3.contains("diff") || sTopR4.contains("diff") || sTopR5.contains("diff")){
			// the first three reels get different symbols from each other
			ArrayList<String> tmpRow2 = new ArrayList<String>();
			ArrayList<String> tmpRow3 = new ArrayList<String>();
			
			String []tmpRow2arr = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"};
			
			for (int i=0;i<tmpRow2arr.length;i++){
				tmpRow2.add(tmpRow2arr[i]);
				tmpRow3.add(tmpRow2arr[i]);
			}
						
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
			// A J on reel 1 removes nothing and still stays distinct, because the candidate list
			// has no J. In this branch reels 2 and 3 never get J or Wild.
			tmpRow2.remove(sTopR1);
			tmpRow3.remove(sTopR1);
			
			int randomRow2 = (int)(Math.random()*100) % tmpRow2.size();
			sTopR2 = tmpRow2.get(randomRow2);
			
			// Removing reel 2's symbol as well keeps reel 3 distinct from both. Six or seven
			// candidates remain, so the modulo never divides by zero.
			tmpRow3.remove(sTopR2);
			int randomRow3 = (int)(Math.random()*100) % tmpRow3.size();
			sTopR3 = tmpRow3.get(randomRow3);
			
			

			// Reels 4 and 5 are unconstrained and may land on any symbol, including Wild or Bonus.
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
		int outstandingRow1ToZero = 20 - rowPostion[0];
		int moveToRow1 = spinMoveToRow1(sTopR1);
		// Example: a reel at position 5 stopping on index 3 travels (15 + 3 + 1) * 10 = 190 units,
		// 19 places. The result is at least 10, and rowPostion must be at most 20 or the distance
		// to zero goes negative.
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
	 * Picks the level-bar sprite from the two digits after the point of the level value, then
	 * shows the XP left to the next level.
	 */
	private void sortLevelBar(){
		// 100 * exp is int arithmetic, so exp above about 21.47 million overflows before the
		// square root.
		int exp = SharedPref.getIntValue("exp", 0);
		// level = (25 + sqrt(625 + 100 * exp)) / 50; the fraction fills the bar
		float fValue = (25 + (float)Math.sqrt(625 + 100 * exp)) / 50;
		
		// Example: exp 60 gives about 2.128, formatted as "2.13", so decPlace is 13 and the bar is
		// level_2.
		String szvalue = String.format("%.2f", fValue);
		int decPlace = 0;
		for (int i=0;i<szvalue.length();i++)
		{
			if (szvalue.charAt(i) == '.')
			{
				// Only '.' is searched for. If the formatted text has none, decPlace stays 0 and
				// the bar shows level_1. Digits 00..89 map in tenths to level_1..level_9, and 90
				// or more to level_full.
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
		
		CCSprite fr1 = CCSprite.sprite(String.format("level_%s@2x.png", num));
		showLevel.setTexture(fr1.getTexture());
		
		int lvlcurrent = (int)(Math.floor(fValue));
		int nextlvl = lvlcurrent + 1;
		
		// Level n starts at 25n² - 25n XP, the inverse of the formula above. Level 3 starts at
		// 150: sqrt(15625) = 125 and (25 + 125) / 50 = 3. Example: exp 60 is level 2, the next
		// starts at 150, so 90 XP remain.
		int nextxp = nextlvl * 25 * nextlvl - (nextlvl * 25);
		int remainxp = nextxp - exp;
		lblAlert3.setString(String.format("%d XP for Next Level", remainxp));
	}
	/**
	 * Whole level from the same formula, rounded down.
	 */
	private String returnLevel(int exp){
		float fValue = (25 +(float) Math.sqrt(625 + 100 * exp)) / 50;
		int lvlcurrent = (int)(Math.floor(fValue));
		return String.format("%d", lvlcurrent);
	}
	/**
	 * Returns the two digits after the point of the level value, such as "13" for exp 60. split[1]
	 * exists only when the formatted text holds a '.'.
	 */
	private String returnExp(int exp){
		float fValue = (25 +(float) Math.sqrt(625 + 100 * exp)) / 50;
		
		String szvalue = String.format("%.2f", fValue);
		
		String split[] = szvalue.split("\\.");
		return split[1];
	}
	private void showAppLovinAd() {
		AppLovinInterstitialAd.show(CCDirector.sharedDirector().getActivity());
    }
	private void spin(){
		// adCounter is static, so the every-third-spin interstitial count is shared by all
		// GameLayer instances. It also advances when the spin is refused because play is false or
		// coins are short.
		adCounter++;
		
		if ((adCounter % 3)==0)
			showAppLovinAd();
		
		hideLevel("");
		hidePayTable("");
		
		if (autoSpinStatusMenu){
			// Panels are hidden by moving them to (winSize.width, winSize.height) and shown by
			// moving them to (0, 0).
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			lblAutoSpin.setString("Auto Spin");
		}
		if (play){
			int currentCoins = SharedPref.getIntValue("coins", 0);
			int countBet = linesToSpin * betAmount;
			
			if (currentCoins >= 0){
				if ((currentCoins - countBet) >= 0){	
					
					// Every button and line selector is disabled, so bet, lines and navigation
					// cannot change while the reels run. Nothing here turns them back on.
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
					
					// The stake is deducted and saved before the reels move. "bet" then includes
					// this spin's stake, and the 90% check below compares against that total.
					currentCoins = currentCoins - countBet;
					SharedPref.putValue("coins", currentCoins);
					displayCoins.setString(String.format("%d", currentCoins));
					
					int currentBet = SharedPref.getIntValue("bet", 0);
					currentBet = currentBet + countBet;
					SharedPref.putValue("bet", currentBet);
					
					int currentSpins = SharedPref.getIntValue("spins", 0);
					currentSpins = currentSpins + 1;
					SharedPref.putValue("spins", currentSpins);
					
					int currentWon = SharedPref.getIntValue("won", 0);
					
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
					
					// Stops the previous win-line cycle so it cannot keep running into the new
					// spin.
					if (showWinStatus){
						unschedule("addShowWinLines");
						showWinStatus = false;
					}
					
					int random = (int) (Math.random() * 100) % 10;
					{
						// once winnings pass 90% of the total bet, most spins are forced to lose
						if (currentWon > (currentBet * 0.9f)){
							// About one spin in ten stays fully random even past the 90%
							// threshold.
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
					
						for (int i=0; i<5;i++ ){
							int placesMoved = moveRowAmount[i] / 10;
							// After this loop rowPostion[i] equals the chosen strip index plus
							// one, in 1..20. Start p plus (20 - p + t + 1) places is 21 + t, and
							// one subtraction of 20 is enough because t is at most 19. It holds
							// the end position before moveRow has moved anything.
							rowPostion[i] = rowPostion[i] + placesMoved;
							if (rowPostion[i] > 20){
								rowPostion[i] = rowPostion[i] -20;
							}
						}
					// Scheduled only after rowPostion and moveRowAmount are set for all five
					// reels.
					schedule("moveRow", .005f);
					
				}
				else{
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
	
	
}
