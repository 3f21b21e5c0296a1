package com.evsara.vegasslotfree.Layers;

import android.util.Log;

import com.bfcapps.beachgirlslots.R;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;

/**
 * Game screen layer; checkIfWon settles one finished spin: pays lines, adds XP, re-enables the
 * controls and schedules the win, bonus and big-win displays.
 */
public class GameLayer extends CCLayer {

	private CCLabel displayCoins, lblAlert1, lblAlert2, lblAlert3, lblSpin, lblAutoSpin, optionWon, optionXP, optionLvl;
	private CCMenuItemImage btnHome, btnBet, btnBetMax, btnLines, btnBuyCoins, btnWon;
	CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11, line12, line13, line14, line15, line16, line17, line18, line19, line20;
	CCMenuItemImage line30_1, line30_2, line30_3, line30_4, line30_5, line30_6, line30_7, line30_8, line30_9, line30_10, line30_11, line30_12, line30_13, line30_14, line30_15, line30_16, line30_17, line30_18, line30_19, line30_20, line30_21, line30_22, line30_23, line30_24, line30_25, line30_26, line30_27, line30_28, line30_29, line30_30;
	private CCColorLayer viewBigWin, viewBonusWin, viewLevelUp;
	
	CCLabel lblLevelUpLevel;
	CCLabel lblLevelUp1;
	CCLabel lblLevelUp2;
	
	public boolean kBonus=false;
	int betAmount;
    
	int linesToSpin;
	boolean autoSpinStatus;
	int autoSpinAmountCounter;

	int totalWinAmount;
	boolean defaultMessages;

	boolean showWinStatus;
	int showWinItems;
	int wonCounter;
	
	private ArrayList<String> showWinData;
	
	int[] rowPostion;
	boolean won;
	boolean bonusDoubleStatus;

	/**
	 * Preconditions: rowPostion holds five stops, each 1..20; showWinData is non-null; betAmount
	 * is non-zero, because XP divides by it even when nothing is won.
	 */
	private void checkIfWon() {
		// Symbol strips of the five reels, 20 symbols each
		ArrayList<String[]> arrWinLine = new ArrayList<String[]>();
		
		// The first strip holds neither Wild nor Bonus, so strRow1 is always one of the names in
		// strName and indexOf never returns -1.
		arrWinLine.add(new String[]{"Star","A","Lemon","Diamond","Q","Lemon","J","K","K","Q","Star","Lemon","J","A","Star","Diamond","7","J","J","7"});
		arrWinLine.add(new String[]{"Lemon","J","Q","K","Diamond","7","Wild","K","Star","7","Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","J"});
		arrWinLine.add(new String[]{"Lemon","Diamond","K","Q","A","K","7","Lemon","J","7","Star","A","Bonus","Diamond","Q","Lemon","J","K","Wild","J"});
		arrWinLine.add(new String[]{"Star","Wild","J","A","Bonus","Diamond","7","J","Star","J","Bonus","Diamond","K","Q","A","K","7","Lemon","K","Q"});
		arrWinLine.add(new String[]{"Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","Wild","Lemon","J","Q","K","Diamond","7","A","Bonus","Star","7"});
		
		int[] 
			localPos = new int[5],
			localPosBefore = new int[5],
			localPosAfter = new int[5];
		
		String[]
			rowCurrentWin = new String[5],
			rowCurrentWinBefore = new String[5],
			rowCurrentWinAfter = new String[5];
		
		int bonusCount = 0;
		
		totalWinAmount = 0;
		
		// Grab the current location for the reel using value POS
		// Decrement by 1 to get the array index of the current line,
		// wrapping the neighbouring lines around the ends of the strip
		int x = 0;
		
		for ( x = 0; x < 5; x++ ){
			
			// rowPostion is 1-based. For stop 1: centre index 0, before 1, after 19. For stop 20:
			// centre 19, before 0, after 18. Any other value throws
			// ArrayIndexOutOfBoundsException.
			localPos[x] = rowPostion[x]-1;
			String[] winLine = arrWinLine.get(x);
			rowCurrentWin[x] = winLine[localPos[x]];
			localPosBefore[x] = rowPostion[x];
			if ( localPosBefore[x] == 20 ) localPosBefore[x] = 0;
			rowCurrentWinBefore[x] = winLine[localPosBefore[x]];		
			
			localPosAfter[x] = rowPostion[x]-2;
			if ( localPosAfter[x] == -1 ) localPosAfter[x] = 19;
			rowCurrentWinAfter[x] = winLine[localPosAfter[x]];
			
			// Bonus is counted over all 15 visible cells, whatever the paylines or linesToSpin.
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
		// The order here must match the columns of payout_2..payout_5, since indexOf picks the
		// column.
		String[] strName = {"J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7", "Bonus"};
		
		for ( x=0;x<9;x++ ) {
			payout.add(strName[x]);
		}
		
		// Base payouts per line, one column per symbol; they are multiplied by betAmount only
		// once, after all lines are summed.
		int[] payout_2 = new int[]{2, 4, 0, 0, 10, 0, 0, 0, 0};
		int[] payout_3 = new int[]{4, 8, 5, 10, 30, 100, 20, 25, 0};
		int[] payout_4 = new int[]{8, 16, 10, 20, 60, 200, 40, 50, 0};
		int[] payout_5 = new int[]{16, 32, 20, 40, 120, 400, 80, 100, 0};
		
		// Loop through all possible win combo (30 of them)
		for(int i=0; i < 30; i++){
			
			String strRow1 = "", strRow2 = "", strRow3 = "", strRow4 = "", strRow5 = "";
			
			// Only the first linesToSpin lines are paid; 0 pays nothing and values above 30 act as
			// 30.
			if ( linesToSpin > i ) {
				
				// Each case picks, per reel, the centre cell (rowCurrentWin), the cell at strip
				// index +1 (Before) or at index -1 (After). Line 1 is the centre row.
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
					
					int grabCoins;
					int winAmount;
					
					grabCoins = payout.indexOf(strRow1);
					winAmount = payout_5[grabCoins];
					
					// Entries are "line,count" with a 1-based line number, e.g. "7,3" for i = 6
					// matching three. They are only appended here.
					showWinData.add(String.format("%d,5",i+1));
					
					totalWinAmount+=(winAmount);
					
					
				} else {
				
					if ( ( 	(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")) 
						)) {
						int grabCoins, winAmount;
						grabCoins = payout.indexOf(strRow1);
						winAmount = payout_4[grabCoins];
						showWinData.add(String.format("%d,4",i+1));
						totalWinAmount+=(winAmount);
					} else 
					
					if ( ( 	(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && 
							(strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild"))	
						)) {
						
						int grabCoins, winAmount;
						grabCoins = payout.indexOf(strRow1);
						winAmount = payout_3[grabCoins];
						showWinData.add(String.format("%d,3",i+1));
						totalWinAmount+=(winAmount);
					} else 
					
					if ( 	
							(strRow1.contentEquals("J") ||
							strRow1.contentEquals("Q") ||
							strRow1.contentEquals("Star"))
							&& 
							(strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) ){
						int grabCoins, winAmount;
						grabCoins = payout.indexOf(strRow1);
						winAmount = payout_2[grabCoins];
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
			// Example: lines paying 4 and 30 with betAmount 3 give 34 * 3 = 102.
			totalWinAmount*=betAmount;
			optionWon.setString(String.format("%d", totalWinAmount));
			lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
		}
		
		// Update the XP bar and level bar.
		
		int XP = SharedPref.getIntValue("exp", 0);

		// Adds 5 plus the base line total / 6, in integers: 102 / 3 / 6 = 5, so +10 XP.
		XP+=5+(totalWinAmount / betAmount / 6);

		SharedPref.putValue("exp", XP);

		optionXP.setString(String.format("%d", XP));

		Log.i("optionLvl.string = ", optionLvl.toString());
		// Reads the level label before it is updated below. A bonus is given only when the new
		// level is exactly one above the shown one, so a jump of two levels gets none. Both
		// strings must parse as integers.
		if ( Integer.valueOf(optionLvl.getString()).intValue() + 1 == Integer.valueOf(returnLevel(XP)).intValue() ) {

			viewLevelUp.setPosition(0, 0);
			int cLevel = Integer.valueOf(returnLevel(XP));
			int giveCoins;

			// 10 coins per level, capped at 50: level 3 gives 30, level 7 gives 50. Added after
			// the bet multiply, so the bonus is not scaled by the bet and does not appear in
			// optionWon or lblAlert1.
			giveCoins = Integer.valueOf(returnLevel(XP)).intValue()*10;

			if ( giveCoins > 50 ) giveCoins = 50;

			totalWinAmount+=giveCoins;

			String unlockedItem = MainMenuLayer.isLevelUnlocked(cLevel);
			if ( unlockedItem.contentEquals("NO")) {
				lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
				lblLevelUp1.setString( String.format("You have been awarded %d coins", giveCoins));
				lblLevelUp2.setString( " ");
				SharedPref.getStringValue("a", "").contentEquals("called");
			} else {
				lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
				lblLevelUp1.setString(unlockedItem);
				lblLevelUp2.setString("Go to Back Home to Play!");
				SharedPref.getStringValue("a", "").contentEquals("called");
				
			}

		}
	
		// The amount includes any level-up coins, so a level-up with no line win still calls
		// manageWin.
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
		
		// Must stay after the level-up check, which compares against the previous label.
		optionLvl.setString(returnLevel(XP));
		
		sortLevelBar();
		
		// won follows showWinData, not totalWinAmount, so a level-up alone does not count as a
		// win.
		if ( showWinData.size() > 0 )
			won = true;
		else
			won = false;

		if ( won ) {
			wonCounter = 0;
			
			schedule("removeBigWin", 3.0f);
			
			if ( SharedPref.getBooleanValue("sound", false) ) SoundManager.sharedSoundManager().playEffect(R.raw.won);
			
			showWinItems = showWinData.size();
			
			// showWinStatus keeps addShowWinLines from being scheduled twice; the first line shows
			// at once, the rest every 0.6 s.
			if ( !showWinStatus ) {
				
				addShowWinLines(0);
				schedule("addShowWinLines", 0.6f);
			
			}
			
			showWinStatus = true;
			
		}
		
		displayCoins.getString().contentEquals("0");
		
		if ( kBonus ) {

			// The bonus takes precedence; a spin that triggers it skips the big-win check.
			if ( bonusCount >= 3 ) {
				
				// Stop auto spin immediately
				
				autoSpinStatus = true;
				// Stops the auto-spin timer and resets the counter and labels so play resumes
				// manually after the bonus.
				unschedule("autoSpinTimer");
				autoSpinStatus = false;

				autoSpinAmountCounter = 0;
				
				defaultMessages = true;

				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");

				lblAutoSpin.setString("Auto Spin");
				lblSpin.setString("Spin!");

				viewBonusWin.setPosition(0,0);
				schedule("removeBigWin", 1.5f);
				// lastWin is stored only when a line also won; it includes any level-up coins.
				if ( won ){
					bonusDoubleStatus = true;
					SharedPref.putValue("lastWin", totalWinAmount);
				}
				
				// pushBonus fires at 1.4 s, just before removeBigWin at 1.5 s.
				schedule("pushBonus", 1.4f);
				
			} else 
			
			// Check if its a big win, so to speak, the user won at least 50x the bet
			if ( totalWinAmount > betAmount*49 ) {
				
				viewBigWin.setPosition(0,0);
				schedule("removeBigWin", 2.0f);
				
			}
		}
				
	}

}
