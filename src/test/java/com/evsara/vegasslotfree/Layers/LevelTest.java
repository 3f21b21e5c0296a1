/*
 * Checks how stored XP becomes a level, a level-bar image and an XP-left count on the game and
 * main-menu screens, and what a level-up pays or unlocks. Each case writes XP straight into the
 * preferences, then either spins a no-win result or builds a fresh menu so that the screen reads
 * the new value. The expected numbers fit a threshold of 25 × L × (L − 1) XP for level L: 0, 50
 * and 150 for levels 1 to 3, then 1050 for level 7 and 1400 for level 8.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;

import com.evsara.vegasslotfree.AppTestBase;

import java.util.Locale;

import org.junit.Test;

/** XP and level: the level from XP, the level bar and the XP left, and the level-up award. */
public class LevelTest extends AppTestBase {
    @Test
    public void theGameShowsTheLevelTheBarAndTheXpLeft() {
        // As in the later-launch test, a stored id1 keeps start-up from writing its defaults over
        // these values; 20 lines at bet 1 make each spin cost 20 coins.
        prefs().edit().putString("id1", "earlier").putInt("coins", 3000).putInt("exp", 20).putInt("optionLines", 20).putInt("optionBet", 1).commit();
        GameLayer game = openGame();
        // exp, level, bar image, XP left to the next level
        Object[][] rows = { { 25, "1", "level_7@2x.png", 25 }, { 49, "1", "level_full@2x.png", 1 }, { 60, "2", "level_2@2x.png", 90 }, { 1200, "7", "level_5@2x.png", 200 } };
        for (Object[] row : rows) {
            // XP is set five short because the test expects the no-win spin to add the last 5, so
            // the screen refreshes after the spin with exactly row[0].
            prefs().edit().putInt("exp", (Integer) row[0] - 5).commit();
            spinTo(game, GameLayerTest.NO_WIN);
            assertEquals(row[1], text(game, "optionLvl"));
            assertEquals(row[2], image(get(game, "showLevel")));
            assertEquals(row[3] + " XP for Next Level", text(game, "lblAlert3"));
        }
    }

    @Test
    public void theMenuShowsTheLevelTheBarAndTheXpLeft() {
        start();
        prefs().edit().putInt("exp", 25).commit();
        // A new menu is built after each write so that it reads the stored XP afresh.
        MainMenuLayer menu = new MainMenuLayer();
        assertEquals("1", text(menu, "optionLvl"));
        assertEquals("level_7@2x.png", image(get(menu, "showLevel")));
        assertEquals("25 XP for Next Level", text(menu, "lblAlert3"));
        prefs().edit().putInt("exp", 60).commit();
        menu = new MainMenuLayer();
        assertEquals("2", text(menu, "optionLvl"));
        // At level 2 this second label also spells the level out in words.
        assertEquals("Level 2", text(menu, "lblDisplayLevelNOT"));
        assertEquals("90 XP for Next Level", text(menu, "lblAlert3"));
    }

    @Test
    public void aCommaDecimalMarkShowsTheSameBarAndXpLeft() {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, and the bar and XP left must still match
        // what a point-decimal locale shows; the finally block puts the former locale back for
        // later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            prefs().edit().putString("id1", "earlier").putInt("coins", 3000).putInt("exp", 60).commit();
            start();
            MainMenuLayer menu = layer(MainMenuLayer.class);
            assertEquals("level_2@2x.png", image(get(menu, "showLevel")));
            assertEquals("90 XP for Next Level", text(menu, "lblAlert3"));
            tap("GameClassic20");
            assertEquals("level_2@2x.png", image(get(layer(GameLayer.class), "showLevel")));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aLevelUpAwardsTenCoinsALevelAtMostFiftyOrTellsOfTheUnlockedGame() {
        // 145 XP plus the spin's 5 reaches 150, the threshold for level 3.
        prefs().edit().putString("id1", "earlier").putInt("coins", 3000).putInt("exp", 145).putInt("optionLines", 20).putInt("optionBet", 1).commit();
        GameLayer game = openGame();
        spinTo(game, GameLayerTest.NO_WIN);
        assertEquals("Congratulations! Reached Level 3", text(game, "lblLevelUpLevel"));
        assertEquals("Unlocked Mega Bullions (20 Lines)", text(game, "lblLevelUp1"));
        assertEquals("Go to Back Home to Play!", text(game, "lblLevelUp2"));
        idle(1);
        // 3000 − 20 for the spin, plus 10 × 3 = 30 for reaching level 3, paid only after the
        // one-second wait.
        assertEquals(2980 + 30, prefs().getInt("coins", 0));
        tap("hideLevel");

        // 25 × 36 − 25 × 6 − 5 = 745, and the spin's 5 makes 750, the level 6 threshold; for that
        // level no popup is expected.
        prefs().edit().putInt("exp", 25 * 36 - 25 * 6 - 5).commit();
        spinTo(game, GameLayerTest.NO_WIN);
        assertShown(game, "viewLevelUp", false);
        // 1045 + 5 = 1050 reaches level 7, whose popup names the newly unlocked game.
        prefs().edit().putInt("exp", 25 * 49 - 25 * 7 - 5).commit();
        spinTo(game, GameLayerTest.NO_WIN);
        assertShown(game, "viewLevelUp", true);
        assertEquals("Unlocked Horse Time! (30 Lines)", text(game, "lblLevelUp1"));
        // 1395 + 5 = 1400 reaches level 8; the earlier popup is closed first so that the new one
        // can show.
        prefs().edit().putInt("exp", 25 * 64 - 25 * 8 - 5).commit();
        tap("hideLevel");
        spinTo(game, GameLayerTest.NO_WIN);
        assertEquals("Congratulations! Reached Level 8", text(game, "lblLevelUpLevel"));
        assertEquals("You have been awarded 50 coins", text(game, "lblLevelUp1"));
        // With no second line to show, the label holds a single space.
        assertEquals(" ", text(game, "lblLevelUp2"));
        idle(1);
        // Levels 7 and 8 give 50 each, not 70 and 80.
        assertEquals(3010 - 60 + 50 + 50, prefs().getInt("coins", 0));
    }
}
