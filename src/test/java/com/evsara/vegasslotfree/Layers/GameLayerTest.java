/*
 * Drives a whole game from the main menu with taps at screen coordinates and with main-looper
 * time. It checks the stake, reel motion, pay table, win display, sound, level up, the line and
 * bet buttons, auto spin, the pay table popup, the bonus game and ad removal. The three stop
 * arrays below are copied into the game's rowPostion while the reels turn, so a spin lands where a
 * test needs it; CheckIfWonTest reuses them. Tests that seed nothing run from a fresh start: 3000
 * coins, 20 lines and bet 1.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.bfcapps.beachgirlslots.R;
import com.evsara.vegasslotfree.AppTestBase;
import com.evsara.vegasslotfree.common.SoundManager;
import com.standin.billing.Store;

import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

public class GameLayerTest extends AppTestBase {
    /** Stops with no winning line and no Bonus. */
    static final int[] NO_WIN = { 5, 19, 3, 9, 4 };
    /** Five 7s on line 1 (100 a coin) and four small wins on lines 2, 8, 10 and 18: 131 at 20 lines. */
    static final int[] SEVENS = { 17, 6, 7, 7, 16 };
    /** Three Bonus symbols, none on a winning line. */
    static final int[] BONUS = { 3, 9, 12, 10, 19 };

    @Test
    public void spinTakesTheStakeTurnsTheReelsAndPaysByThePayTable() {
        GameLayer game = openGame();
        // Each of the two strips of a reel holds its own symbols.
        for (String strips : new String[] { "m_arrSlot1", "m_arrSlot2" })
            for (CCNode strip : AppTestBase.<List<CCNode>>get(game, strips))
                for (CCNode symbol : strip.getChildren())
                    assertEquals(strip, symbol.getParent());
        // The first strip of reel 5, whose y must have moved half a second into the spin.
        CCNode reel = AppTestBase.<List<CCNode>>get(game, "m_arrSlot1").get(4);
        float y = reel.getPosition().y;

        tap("spin");
        assertEquals("2980", text(game, "displayCoins"));
        assertEquals(2980, prefs().getInt("coins", 0));
        assertEquals(1, prefs().getInt("spins", 0));
        assertEquals(220, prefs().getInt("bet", 0));
        idle(0.5);
        assertNotEquals(y, reel.getPosition().y, 0.01f);

        // Overwrites the stops after the spin has started, as spinTo does, so the reels land on
        // SEVENS.
        System.arraycopy(SEVENS, 0, AppTestBase.<int[]>get(game, "rowPostion"), 0, 5);
        reelsStop(game);
        assertEquals("131", text(game, "optionWon"));
        assertEquals("26", text(game, "optionXP"));
        idle(1);
        assertEquals(2980 + 131, prefs().getInt("coins", 0));
        assertEquals(131, prefs().getInt("won", 0));
    }

    @Test
    public void winningLinesShowOneAfterAnotherWhileTheWinCountsUp() {
        GameLayer game = openGame();
        spinTo(game, SEVENS);

        assertEquals("Last Win 131 Coins", text(game, "lblAlert1"));
        assertShown(game, "viewBigWin", true);
        assertEquals("30_line1@2x.png", image(get(game, "showWin")));
        for (int box = 6; box <= 10; box++)
            assertEquals("box_1@2x.png", image(get(game, "winBox" + box)));
        assertEquals("null.png", image(get(game, "winBox1")));
        // All but the last 30 coins at once, the 30 one at a time.
        assertEquals(2980 + 101, prefs().getInt("coins", 0));

        idle(0.65);
        assertEquals("30_line2@2x.png", image(get(game, "showWin")));
        assertEquals("box_2@2x.png", image(get(game, "winBox1")));
        assertEquals("null.png", image(get(game, "winBox6")));
        // After 2.1 s in all, the count-up has reached 2980 + 131 = 3111 and the popup has closed.
        idle(1.45);
        assertEquals("3111", text(game, "displayCoins"));
        assertShown(game, "viewBigWin", false);
    }

    @Test
    public void effectsPlayOnlyWhileTheSoundIsOn() {
        GameLayer game = openGame();
        // SoundManager holds each effect until its pool reports it loaded. The test reports each
        // of the three sounds as loaded, which lets the sound that was waiting play.
        ShadowSoundPool pool = shadowOf(AppTestBase.<SoundPool>get(SoundManager.sharedSoundManager(), "soundPool"));
        spinTo(game, SEVENS);
        idle(1);
        for (int sound : new int[] { R.raw.finishedspin, R.raw.won, R.raw.coindrop }) {
            pool.notifyResourceLoaded(sound, true);
            assertTrue(pool.wasResourcePlayed(sound));
        }

        pool.clearPlayed();
        // Turns the sound off. The second spin then starts none of the three effects at all,
        // rather than playing them at volume 0.
        tap("sound");
        spinTo(game, SEVENS);
        idle(1);
        assertTrue(pool.getResourcePlaybacks(R.raw.finishedspin).isEmpty());
        assertTrue(pool.getResourcePlaybacks(R.raw.won).isEmpty());
        assertTrue(pool.getResourcePlaybacks(R.raw.coindrop).isEmpty());
    }

    @Test
    public void aLevelUpShowsItsAwardUntilClosed() {
        // The seeded 45 XP plus the 5 a no-win spin adds makes 50, which the test expects to reach
        // level 2.
        prefs().edit().putString("id1", "earlier").putInt("coins", 3000).putInt("exp", 45).putInt("optionLines", 20).putInt("optionBet", 1).commit();
        GameLayer game = openGame();
        spinTo(game, NO_WIN);

        assertShown(game, "viewLevelUp", true);
        assertEquals("Congratulations! Reached Level 2", text(game, "lblLevelUpLevel"));
        assertEquals("You have been awarded 20 coins", text(game, "lblLevelUp1"));
        assertEquals("2", text(game, "optionLvl"));
        idle(1);
        // 2980 after the stake plus the 20-coin award gives the 3000 still stored a second later.
        assertEquals(3000, prefs().getInt("coins", 0));
        tap("hideLevel");
        assertShown(game, "viewLevelUp", false);
    }

    @Test
    public void aLineButtonSelectsThatManyLinesAndTheLinesButtonStepsAndWraps() {
        GameLayer game = openGame();
        tap("changeLines", 5);
        assertEquals("5", text(game, "optionLines"));
        assertEquals(5, prefs().getInt("optionLines", 0));
        assertEquals(255, AppTestBase.<CCNode>get(game, "line5").getOpacity());
        assertEquals(100, AppTestBase.<CCNode>get(game, "line6").getOpacity());
        assertEquals("30_bundle_5@2x.png", image(get(game, "showWin")));
        assertEquals("5", text(game, "optionMaxBet"));

        // changeAllLines steps 5 to 6, and from 20 it wraps to 1.
        tap("changeAllLines");
        assertEquals("6", text(game, "optionLines"));
        tap("changeLines", 20);
        tap("changeAllLines");
        assertEquals("1", text(game, "optionLines"));
    }

    @Test
    public void theBetButtonStepsThroughTheBetsAndMaxBetShowsLinesTimesBet() {
        GameLayer game = openGame();
        // From bet 1, the taps step through 2, 5, 10, 25, 50 and back to 1, and max bet is the 20
        // lines times the bet each time.
        for (int bet : new int[] { 2, 5, 10, 25, 50, 1 }) {
            tap("changeBet");
            assertEquals(String.valueOf(bet), text(game, "optionBet"));
            assertEquals(bet, prefs().getInt("optionBet", 0));
            assertEquals(String.valueOf(20 * bet), text(game, "optionMaxBet"));
        }
    }

    @Test
    public void maxBetSelectsAllTheLinesAndSpins() {
        GameLayer game = openGame();
        tap("changeLines", 5);
        // With 5 lines chosen, max bet raises them to 20 and spins, taking the 20-coin stake and
        // counting one spin.
        tap(AppTestBase.<CCNode>get(game, "btnBetMax"));
        assertEquals("20", text(game, "optionLines"));
        assertEquals(2980, prefs().getInt("coins", 0));
        assertEquals(1, prefs().getInt("spins", 0));
    }

    @Test
    public void autoSpinSpinsTheChosenNumberOfTimesCountingDown() {
        GameLayer game = openGame();
        game.kBonus = false;
        tap("autoSpin");
        assertEquals("Close", text(game, "lblAutoSpin"));
        // The auto spin menu offers four amounts, and tag 5 starts five spins.
        assertEquals(4, visible("autoSpinByAmount").size());

        tap("autoSpinByAmount", 5);
        assertTrue(visible("autoSpinByAmount").isEmpty());
        assertEquals("Stop", text(game, "lblSpin"));
        // The first spin comes within 3.5 s and each later one about 3.4 s apart, with the alert
        // counting the spins left. After the fifth the game goes back to Tap Spin to Play, and
        // another 3.4 s brings no sixth spin.
        idle(3.5);
        assertEquals(1, prefs().getInt("spins", 0));
        assertEquals("4 Spin Remaining", text(game, "lblAlert1"));
        idle(3 * 3.4);
        assertEquals(4, prefs().getInt("spins", 0));
        assertEquals("1 Spin Remaining", text(game, "lblAlert2"));
        idle(3.4);
        assertEquals(5, prefs().getInt("spins", 0));
        assertEquals("Tap Spin to Play", text(game, "lblAlert1"));
        idle(3.4);
        assertEquals(5, prefs().getInt("spins", 0));
        assertEquals("Auto Spin", text(game, "lblAutoSpin"));
        assertEquals("Spin!", text(game, "lblSpin"));
    }

    @Test
    public void thePayTableOpensOverTheGameAndBackToGameClosesIt() {
        GameLayer game = openGame();
        tap("showPayTable");
        assertShown(game, "viewPayTable", true);
        tap("hidePayTable");
        assertShown(game, "viewPayTable", false);
    }

    @Test
    public void threeBonusSymbolsLeadToABonusGameWhosePrizeTheGameShowsOnReturn() {
        GameLayer game = openGame();
        spinTo(game, BONUS);
        assertShown(game, "viewBonusWin", true);
        // About 1.5 s after the Bonus popup, the bonus game replaces the view. It is a BonusView
        // or a BonusChestView, never a BonusDoubleView.
        idle(1.5);

        BonusView bonus = layer(BonusView.class);
        assertFalse(bonus instanceof BonusDoubleView);
        if (bonus instanceof BonusChestView)
            tap("openChest", 2);
        else
            tap("collect");
        // Either kind pays 1 to 10 times the total bet of 20 lines × bet 1, so 20 to 200 in steps
        // of 20.
        int prize = prefs().getInt("coins", 0) - 2980;
        assertTrue(prize >= 20 && prize <= 200 && prize % 20 == 0);
        // Back to Game pops the bonus scene and returns to the same GameLayer, which then shows
        // the new balance and has hidden the Bonus popup.
        tap("backToGame");
        assertEquals(game, layer(GameLayer.class));
        assertEquals(String.valueOf(2980 + prize), text(game, "displayCoins"));
        assertShown(game, "viewBonusWin", false);
    }

    @Test
    public void removeAdsUnpaidKeepsTheAdsAndPaidRemovesThemAndTheButton() {
        openGame();
        // The first tap is answered unpaid, so isAdRemoved stays unset.
        tap("removeAdsFromGame");
        idle(0.1);
        assertFalse(prefs().getBoolean("isAdRemoved", false));

        Store.answerPaid(true);
        tap("removeAdsFromGame");
        idle(0.1);
        assertTrue(prefs().getBoolean("isAdRemoved", false));
        // Ad requests are counted by their log tag. Reopening the game after the paid removal asks
        // for no ads and offers no remove-ads button.
        int asked = requests("Chartboost");
        tap("home");
        tap("GameClassic20");
        assertEquals(asked, requests("Chartboost"));
        assertTrue(visible("removeAdsFromGame").isEmpty());
    }

    @Test
    public void aFreshStartWithAdsRemovedOffersNoRemoveAdsButton() {
        prefs().edit().putBoolean("isAdRemoved", true).commit();
        // The static flag is cleared, so only the stored isAdRemoved can hide the button and stop
        // the ad request.
        GameLayer.isAdsRemoved = false;
        openGame();
        assertTrue(visible("removeAdsFromGame").isEmpty());
        assertEquals(0, requests("Chartboost"));
    }
}
