/*
 * Checks the rules a spin rests on: the coins needed, the "diff" result that keeps the first three
 * reels apart, how a win is paid, stopping an auto-spin run, and which line counts each game
 * allows. Each test opens a game through the helper below, which stores coins, lines and enough XP
 * for the chosen game before start-up. A spin is then forced to known reel stops, or a private
 * method is called through reflection.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.evsara.vegasslotfree.AppTestBase;

import java.lang.reflect.Method;

import org.cocos2d.menus.CCMenuItem;
import org.junit.Test;

/** The rules a spin rests on: coins, the forced-loss rule, paying a win, auto spin and the line choices. */
public class SpinRulesTest extends AppTestBase {
    /**
     * exp 500 is exactly 25 × 5 × 4, which is level 5, the level this test relies on to open the
     * 30-line classic game; with 0 XP only the 20-line game is used.
     */
    private GameLayer openGame(int coins, int lines, int gameLines) {
        prefs().edit().putString("id1", "earlier").putInt("coins", coins).putInt("optionLines", lines).putInt("optionBet", 1)
                .putInt("exp", gameLines == 30 ? 500 : 0).commit();
        start();
        tap(gameLines == 30 ? "GameClassic30" : "GameClassic20");
        return layer(GameLayer.class);
    }

    @Test
    public void withTooFewCoinsTheNotEnoughCoinsPopupShowsInsteadOfASpin() {
        // 19 coins is one short of a 20-line spin at bet 1.
        GameLayer game = openGame(19, 20, 20);
        tap("spin");
        assertShown(game, "viewMoreCoins", true);
        assertEquals(19, prefs().getInt("coins", 0));
        assertFalse(prefs().contains("spins"));
        tap(visible("hideCoinPopup").get(0));
        assertShown(game, "viewMoreCoins", false);

        // With 19 lines the spin costs 19, which leaves exactly 0.
        tap("changeLines", 19);
        spinTo(game, GameLayerTest.NO_WIN);
        assertEquals(0, prefs().getInt("coins", -1));
    }

    @Test
    public void theDiffSpinKeepsTheFirstThreeReelsApart() throws Exception {
        String[][] strips = {
            { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" },
            { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J" },
            { "Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J" } };
        GameLayer game = openGame(3000, 20, 20);
        // setSpinTo is private, so it is called through reflection with "diff" for all five reels.
        Method setSpinTo = GameLayer.class.getDeclaredMethod("setSpinTo", String.class, String.class, String.class, String.class, String.class);
        setSpinTo.setAccessible(true);
        // The array is fetched once and read after each call, so the test expects setSpinTo to
        // write into this same array.
        int[] amount = get(game, "moveRowAmount");
        for (int n = 0; n < 200; n++) {
            setSpinTo.invoke(game, "diff", "diff", "diff", "diff", "diff");
            // From stop 20 a reel travels to the stop it lands on, 10 units a stop.
            String[] symbol = new String[3];
            for (int reel = 0; reel < 3; reel++)
                symbol[reel] = strips[reel][amount[reel] / 10 - 1];
            assertNotEquals(symbol[0], symbol[1]);
            assertNotEquals(symbol[0], symbol[2]);
            assertNotEquals(symbol[1], symbol[2]);
        }
    }

    @Test
    public void aWinOverThirtyIsPaidWholeAndALaterSmallWinIsPaidToo() {
        // One line at bet 1, so each spin costs 1 coin.
        GameLayer game = openGame(3000, 1, 20);
        spinTo(game, GameLayerTest.SEVENS);
        // Right after the spin only 70 of the 100 win has been added; after a second the whole 100
        // is paid and recorded as won.
        assertEquals(2999 + 70, prefs().getInt("coins", 0));
        idle(1);
        assertEquals(2999 + 100, prefs().getInt("coins", 0));
        assertEquals(100, prefs().getInt("won", 0));

        // Line 1: J, J pays 2.
        spinTo(game, 7, 14, 8, 16, 11);
        idle(1);
        // 3099 − 1 + 2 = 3100, both in storage and on screen.
        assertEquals(3099 - 1 + 2, prefs().getInt("coins", 0));
        assertEquals("3100", text(game, "displayCoins"));
    }

    @Test
    public void stopEndsAnAutoSpinRun() {
        GameLayer game = openGame(3000, 20, 20);
        game.kBonus = false;
        tap("autoSpin");
        tap("autoSpinByAmount", 40);
        idle(3.5);
        // After 3.5 seconds, one of the 40 spins is done.
        assertEquals("39 Spin Remaining", text(game, "lblAlert1"));
        // Tapping Spin during auto spin stops the run, and the labels return to their idle text.
        tap("spin");
        assertEquals("Auto Spin", text(game, "lblAutoSpin"));
        assertEquals("Spin!", text(game, "lblSpin"));
        idle(7);
        // Seven seconds later only one spin has still been counted.
        assertEquals(1, prefs().getInt("spins", 0));
        assertEquals("Tap Spin to Play", text(game, "lblAlert1"));

        tap("autoSpin");
        // Two taps open the amount picker and shut it again without starting a run.
        tap("autoSpin");
        assertEquals("Auto Spin", text(game, "lblAutoSpin"));
        assertEquals(0, visible("autoSpinByAmount").size());
    }

    @Test
    public void aLineButtonStopsTheWinLineCycle() {
        GameLayer game = openGame(3000, 20, 20);
        spinTo(game, GameLayerTest.SEVENS);
        // Tapping a line button after a win shows that line bundle and stops the win-line cycle:
        // 1.3 seconds later the image is unchanged and the first win box is blank.
        tap("changeLines", 5);
        assertEquals("30_bundle_5@2x.png", image(get(game, "showWin")));
        idle(1.3);
        assertEquals("30_bundle_5@2x.png", image(get(game, "showWin")));
        assertEquals("null.png", image(get(game, "winBox1")));
    }

    @Test
    public void linesAboveTwentyOnlyOnThirtyLineGames() {
        GameLayer game = openGame(3000, 20, 20);
        // In a 20-line game, activating the 25-line button directly leaves the count at 20.
        AppTestBase.<CCMenuItem>get(game, "line30_25").activate();
        assertEquals("20", text(game, "optionLines"));

        game = openGame(3000, 20, 30);
        tap("changeLines", 25);
        assertEquals("25", text(game, "optionLines"));
        assertEquals(25, prefs().getInt("optionLines", 0));
        tap("changeLines", 30);
        // From 30 lines, the all-lines button goes to 1.
        tap("changeAllLines");
        assertEquals("1", text(game, "optionLines"));
    }
}
