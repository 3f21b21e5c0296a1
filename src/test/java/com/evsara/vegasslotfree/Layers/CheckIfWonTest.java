/*
 * Checks how a spin is paid. Each test seeds coins, lines and bet, opens the game, forces the reel
 * stops with spinTo, and then reads the won label, the game's showWinData list and the stored exp.
 * The stop arrays come from GameLayerTest.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;

import com.evsara.vegasslotfree.AppTestBase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The pay lines and the pay table, reached by stopping the reels where a test wants them. */
public class CheckIfWonTest extends AppTestBase {
    /**
     * Seeds 3000 coins and the given lines and bet before the app starts, so the game opens with
     * them.
     */
    private GameLayer openGame(int lines, int bet) {
        prefs().edit().putString("id1", "earlier").putInt("coins", 3000).putInt("optionLines", lines).putInt("optionBet", bet).commit();
        return openGame();
    }

    private List<String> winData(GameLayer game) {
        return get(game, "showWinData");
    }

    @Test
    public void onlyTheChosenLinesPayAndThePayIsMultipliedByTheLineBet() {
        GameLayer game = openGame(1, 2);
        spinTo(game, GameLayerTest.SEVENS);
        assertEquals("200", text(game, "optionWon"));
        assertEquals(Arrays.asList("1,5"), winData(game));

        tap("changeLines", 20);
        tap("changeBet");
        tap("changeBet");
        tap("changeBet");
        tap("changeBet");
        tap("changeBet");
        assertEquals("1", text(game, "optionBet"));
        spinTo(game, GameLayerTest.SEVENS);
        assertEquals("131", text(game, "optionWon"));
        assertEquals(Arrays.asList("1,5", "2,2", "8,2", "10,3", "18,2"), winData(game));
    }

    @Test
    public void wildCountsAsTheSymbolItStandsBeside() {
        GameLayer game = openGame(1, 1);
        // Line 1: K, Wild, K, Star, Diamond pays three Ks.
        spinTo(game, 9, 7, 6, 1, 15);
        assertEquals("5", text(game, "optionWon"));
        assertEquals(Arrays.asList("1,3"), winData(game));
    }

    @Test
    public void twoOfAKindPaysOnlyForJQAndStar() {
        GameLayer game = openGame(1, 1);
        int[][] stops = { { 7, 14, 8, 16, 11 }, { 5, 16, 7, 9, 14 }, { 15, 17, 10, 18, 11 }, { 8, 8, 4, 13, 16 } };
        String[] pays = { "2", "4", "10", "0" };
        for (int i = 0; i < stops.length; i++) {
            spinTo(game, stops[i]);
            assertEquals("line 1 of spin " + i, pays[i], text(game, "optionWon"));
        }
    }

    @Test
    public void bonusIsCountedOverAllFifteenCellsWhateverTheLines() {
        // Only one line is chosen, yet the bonus popup shows, and nothing is won because the Bonus
        // symbols lie on no winning line.
        GameLayer game = openGame(1, 1);
        spinTo(game, GameLayerTest.BONUS);
        assertEquals("0", text(game, "optionWon"));
        assertShown(game, "viewBonusWin", true);
    }

    @Test
    public void xpGrowsByFivePlusASixthOfTheLinePays() {
        // At bet 3 the expected 5 + 100 / 6 = 21 uses the pay-table 100, not the 300 the line pays
        // at bet 3, and integer division drops the remainder; the no-win spin then adds just the
        // 5.
        GameLayer game = openGame(1, 3);
        spinTo(game, GameLayerTest.SEVENS);
        assertEquals(5 + 100 / 6, prefs().getInt("exp", 0));
        spinTo(game, GameLayerTest.NO_WIN);
        assertEquals(5 + 100 / 6 + 5, prefs().getInt("exp", 0));
        assertEquals(String.valueOf(5 + 100 / 6 + 5), text(game, "optionXP"));
    }
}
