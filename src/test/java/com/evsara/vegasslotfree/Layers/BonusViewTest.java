/*
 * Pushes each bonus game over the main menu as a scene of its own, plays it by tapping its
 * buttons, and checks the stored coins and won to see what it paid. The seeded settings give a
 * total bet of 2 × 20 = 40, so a bonus prize must be 40 to 400 in steps of 40, and the double game
 * stakes the seeded lastWin of 150. Coins start at 1000 and won at 500, so every prize shows as
 * the same rise in both.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsara.vegasslotfree.AppTestBase;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.junit.Test;

/** The three bonus games' prizes, into the stored coins and won. */
public class BonusViewTest extends AppTestBase {
    /**
     * pushScene keeps the main menu underneath, so the popScene of Back to Game returns to
     * MainMenuLayer.
     */
    private void play(CCLayer bonus) {
        CCScene scene = CCScene.node();
        scene.addChild(bonus);
        CCDirector.sharedDirector().pushScene(scene);
    }

    private void startWith(int lastWin) {
        prefs().edit().putString("id1", "earlier").putInt("coins", 1000).putInt("won", 500).putInt("optionLines", 20).putInt("optionBet", 2)
                .putInt("lastWin", lastWin).commit();
        start();
    }

    /**
     * The change in coins since the seeded 1000; it also asserts that won rose by the same amount
     * from 500, since finish adds the prize to both.
     */
    private int prize() {
        int prize = prefs().getInt("coins", 0) - 1000;
        assertEquals(500 + prize, prefs().getInt("won", 0));
        return prize;
    }

    @Test
    public void theBonusPrizeIsOneToTenTimesTheTotalBet() {
        startWith(0);
        play(new BonusView());
        tap("collect");
        int prize = prize();
        assertTrue(prize >= 40 && prize <= 400 && prize % 40 == 0);
        assertEquals("You collected " + prize + " coins!", text(layer(BonusView.class), "lblInfo"));
        // After finish, Back to Game is the only button left visible.
        assertTrue(visible("collect").isEmpty());
        tap("backToGame");
        layer(MainMenuLayer.class);
    }

    @Test
    public void theTappedChestOpensWithOneToTenTimesTheTotalBet() {
        startWith(0);
        play(new BonusChestView());
        assertEquals(3, visible("openChest").size());
        tap("openChest", 3);
        int prize = prize();
        assertTrue(prize >= 40 && prize <= 400 && prize % 40 == 0);
        assertEquals("Chest 3 held " + prize + " coins!", text(layer(BonusView.class), "lblInfo"));
        assertTrue(visible("openChest").isEmpty());
        assertEquals(1, visible("backToGame").size());
    }

    @Test
    public void doubleWinsTheLastWinOnceMoreOrLosesIt() {
        // Each of the eight rounds is a fresh start with lastWin 150, so both halves of the coin
        // toss get a chance to occur; either way the change is exactly +150 or -150.
        for (int i = 0; i < 8; i++) {
            startWith(150);
            play(new BonusDoubleView());
            tap("doubleWin");
            int prize = prize();
            assertTrue(prize == 150 || prize == -150);
            assertEquals(prize > 0 ? "Doubled! You won 150 more coins!" : "Sorry, you lost 150 coins", text(layer(BonusView.class), "lblInfo"));
        }
    }

    @Test
    public void collectKeepsTheLastWinAsItIs() {
        startWith(150);
        play(new BonusDoubleView());
        tap("collect");
        // Collect finishes with 0, so coins and won stay at 1000 and 500.
        assertEquals(0, prize());
        assertEquals("You kept your 150 coins", text(layer(BonusView.class), "lblInfo"));
    }
}
