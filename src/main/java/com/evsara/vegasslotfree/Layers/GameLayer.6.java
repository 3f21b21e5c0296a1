package com.evsara.vegasslotfree.Layers;

import com.bfcapps.beachgirlslots.R;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {
    // >>>>>>>>>>>>>>>>>>> variables
    private CGSize winSize;

    private CCColorLayer slot1Set1, lines_20_left, lines_20_right, lines_30_left, lines_30_right;

    private CCSprite imgA, imgK, imgQ, imgJ, imgLemon, imgDiamond, imgStar, img7, imgWild, imgBonus;

    private CCMenuItemToggle m_btnSound;

    private CCLabel displayCoins, optionBet, optionLines, optionXP, optionLvl, optionWon;

    private CCLabel lblAlert1, lblAlert2, lblAlert3;

    private CCSprite m_spNull, showWin;
    private ArrayList<String> showWinData;

    private CCColorLayer viewAutoSpinMenu, viewLevelUp, viewBigWin, viewBonusWin, viewMoreCoins, viewPayTable;

    int lblCounter = 0;
    int currentWinCoins = 0;
    int coinsAdd;
    int prizeShuffleCounter, showWinItemsCounter;
    float gameViewPosY, autoSpinMenuPosX, autoSpinMenuPosY;
    int linesToSpin, betAmount;

    ArrayList<CCColorLayer> m_arrSlot1;
    ArrayList<CCColorLayer> m_arrSlot2;

    boolean play, autoSpinStatusMenu, defaultMessages, addWinStatus;

    // >>>>>>>>>>>>>>>>>>> slot machine variables
    int[] rowPostion, moveRowAmount, moveRowCounter;
    boolean[] finished;

    void init()
    {
        // Runs before the rest of the setup so the level bar is sorted before the XP and level
        // labels are filled in below.
        sortLevelBar();
        // apply default game layer settings
        showWin.setTexture(m_spNull.getTexture());
        setWinBoxNull();

        showWinData = new ArrayList<String>();

        play = true; autoSpinStatusMenu = false;
        // Parks the auto-spin menu one screen height above its resting spot, so it starts out of
        // view.
        viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY + winSize.height);
        // The pop-up panels are placed at the top-right corner of the screen so they start out of
        // view.
        viewMoreCoins.setPosition(winSize.width, winSize.height);
        viewPayTable.setPosition(winSize.width, winSize.height);
        viewLevelUp.setPosition(winSize.width, winSize.height);
        viewBigWin.setPosition(winSize.width, winSize.height);
        viewBonusWin.setPosition(winSize.width, winSize.height);

        prizeShuffleCounter = 0;
        showWinItemsCounter = 1;

        // Symbol textures are looked up by the current game_id prefix, so each game can load its
        // own reel art into the same sprites.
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

        // A 30-line game shows only the 30-line indicators; any other value of game_lines falls
        // back to the 20-line set.
        if (SharedPref.getIntValue("game_lines", 0) == 30) {
            lines_20_left.setVisible(false); lines_20_right.setVisible(false);
            lines_30_left.setVisible(true);  lines_30_right.setVisible(true);
        } else {
            lines_20_left.setVisible(true);  lines_20_right.setVisible(true);
            lines_30_left.setVisible(false); lines_30_right.setVisible(false);
        }
        displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
        if (SharedPref.getBooleanValue("sound", false)) {
            // Index 0 is the sound-on state of the toggle and index 1 is sound-off.
            m_btnSound.setSelectedIndex(0);
        } else {
            m_btnSound.setSelectedIndex(1);
        }
        int xp = SharedPref.getIntValue("exp", 0);
        optionXP.setString(String.format("%d", xp));

        optionLvl.setString(returnLevel(xp));

        optionLines.setString(String.format("%d", SharedPref.getIntValue("optionLines", 0)));

        // Both corrections are stored before linesToSpin reads optionLines below, so the spin
        // always uses the corrected count. On a 30-line game a saved choice of 20 is raised to 30.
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

        linesToSpin = SharedPref.getIntValue("optionLines", 0);
        betAmount = SharedPref.getIntValue("optionBet", 0);
        sortLines(linesToSpin);

        for (int i = 0; i < 5; i++) {
            rowPostion[i] = 20;
        }

        lblAlert1.setString("Welcome to BeachGirlSlots!");
        lblAlert2.setString("Tap Spin to Play");
        lblAlert1.setOpacity(255); lblAlert2.setOpacity(0); lblAlert3.setOpacity(0);
        currentWinCoins = 0; defaultMessages = true;
        // Starts with only lblAlert1 visible; changeLbl then runs every 2 seconds.
        lblCounter = 0; schedule("changeLbl", 2.0f);
    }

    public void moveRow(float dt)
    {
        // Moving 1/20 of a set's height per tick means 20 ticks scroll one full set.
        float fSpeed = slot1Set1.getContentSize().height / 20;
        int amount;
        for (int i = 0; i < 5; i++) {
            CCColorLayer slot1 = m_arrSlot1.get(i);
            CCColorLayer slot2 = m_arrSlot2.get(i);

            // Each reel runs 20 ticks longer than the one before it, so they stop left to right.
            // For example, reel 2 with moveRowAmount 50 stops after 40 + 50/10 = 45 ticks.
            amount = (20 * i) + (moveRowAmount[i]/10);

            if (moveRowCounter[i] == amount) {
                // stop loop
                if (finished[i]) {
                    finished[i] = true;
                }
                else {
                    // finished[i] is reset to false on every moving tick, so the stop sound plays
                    // only on the first tick a reel reaches its target.
                    if (SharedPref.getBooleanValue("sound", false)) {
                        SoundManager.sharedSoundManager().playEffect(R.raw.finishedspin);
                    }
                    finished[i] = true;
                }
            } else {
                // increment
                moveRowCounter[i] = moveRowCounter[i] + 1;
                // play stays false while any reel is still moving.
                play = false; finished[i] = false;
                slot1.setPosition(slot1.getPosition().x, slot1.getPosition().y - fSpeed);
                slot2.setPosition(slot2.getPosition().x, slot2.getPosition().y - fSpeed);
            }

            // The two strips leapfrog. When one drops to gameViewPosY, the other is placed
            // directly on top of it, so the reel scrolls without a gap.
            if (slot2.getPosition().y <= gameViewPosY) slot1.setPosition(CGPoint.ccpAdd(slot2.getPosition(), CGPoint.ccp(0, slot2.getContentSize().height)));
            if (slot1.getPosition().y <= gameViewPosY) slot2.setPosition(CGPoint.ccpAdd(slot1.getPosition(), CGPoint.ccp(0, slot1.getContentSize().height)));
        }

        // Spinning ends and the win is checked only once all five reels have stopped.
        if (finished[0] && finished[1] && finished[2] && finished[3] && finished[4]) {
            // clear schedule and check if won
            unschedule("moveRow"); play = true; checkIfWon();
        }
    }

    private void manageWin(int winAmount)
    {
        // Only the first 30 coins of a win are counted up on screen. The rest is added to coins
        // and won at once. For example, a win of 100 stores 70 now and counts up 30.
        if (winAmount > 30) {

            int currentWon = SharedPref.getIntValue("won", 0);
            currentWon = currentWon + (winAmount - 30);

            SharedPref.putValue("won", currentWon);

            int currentCoins = SharedPref.getIntValue("coins", 0);
            currentCoins = currentCoins + (winAmount - 30);
            SharedPref.putValue("coins", currentCoins);

            displayCoins.setString(String.format("%d", currentCoins));

            currentWinCoins = currentWinCoins + 30;
            coinsAdd = 0;
            addWinStatus = true;

        } else {
            currentWinCoins = currentWinCoins + winAmount; coinsAdd = 0;
            // Schedules addWinCoins only if it is not already running, so repeated small wins add
            // to the same count instead of starting a second one.
            if (!addWinStatus) {
                schedule("addWinCoins", 0.001f);
                addWinStatus = true;
            }
        }
    }
}
