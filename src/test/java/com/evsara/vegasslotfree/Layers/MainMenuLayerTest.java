/*
 * Drives the main menu through the shared test harness: it taps menu items by name, reads private
 * fields of layers and checks the stored preferences. It covers paging the game list, opening
 * games by level, the sound and settings switches, the coin store, a Facebook sign-in, the
 * more-games link, ad requests and going home. Several tests carry on from the menu into a game,
 * so that the same buttons are checked in both places.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsara.vegasslotfree.AppTestBase;
import com.standin.facebook.FacebookLogin;

import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;

public class MainMenuLayerTest extends AppTestBase {
    @Test
    public void theArrowsPageThroughTheGamesAndHideAtTheirEnds() {
        start();
        MainMenuLayer menu = layer(MainMenuLayer.class);
        CCNode scroll = get(menu, "viewScroll");
        // The list starts on its first page, so the left arrow is hidden.
        assertFalse(AppTestBase.<CCNode>get(menu, "btnMoveLeft").getVisible());

        tap("moveRight");
        // Each page is 960 units wide, so two moves right bring the list to −1920, its last page,
        // where the right arrow hides.
        assertEquals(-960f, scroll.getPosition().x, 0.01f);
        assertTrue(AppTestBase.<CCNode>get(menu, "btnMoveLeft").getVisible());
        tap("moveRight");
        assertEquals(-1920f, scroll.getPosition().x, 0.01f);
        assertFalse(AppTestBase.<CCNode>get(menu, "btnMoveRight").getVisible());
        tap("moveLeft");
        assertEquals(-960f, scroll.getPosition().x, 0.01f);
        assertTrue(AppTestBase.<CCNode>get(menu, "btnMoveRight").getVisible());
    }

    @Test
    public void aLockedGameShowsItsLockedImageAndDoesNothing() {
        start();
        MainMenuLayer menu = layer(MainMenuLayer.class);
        CCMenuItemSprite game3 = get(menu, "game3");
        assertEquals("game3_locked@2x.png", image(game3.getNormalImage()));

        tap(game3);
        // The same menu instance stays on screen and no game_id is stored, so nothing was opened.
        assertEquals(menu, layer(MainMenuLayer.class));
        assertFalse(prefs().contains("game_id"));
    }

    @Test
    public void theGameButtonsOpenByTheLevelGates() {
        start();
        // The number of open games at a level: 1 and 2 always, then one more past each gate.
        int[][] levelOpen = { { 1, 2 }, { 3, 3 }, { 5, 4 }, { 7, 5 }, { 9, 6 }, { 11, 7 }, { 15, 8 }, { 20, 9 }, { 24, 10 }, { 28, 11 }, { 30, 12 } };
        for (int[] row : levelOpen) {
            int level = row[0];
            // 25 × L × L − 25 × L is the least XP for level L; for example, level 5 needs 500 and
            // opens games 1 to 4.
            prefs().edit().putInt("exp", 25 * level * level - 25 * level).commit();
            MainMenuLayer menu = new MainMenuLayer();
            for (int i = 1; i <= 12; i++) {
                CCMenuItemSprite game = get(menu, "game" + i);
                boolean open = i <= row[1];
                assertEquals("game " + i + " at level " + level, open, game.getIsEnabled());
                assertEquals(String.format(open ? "game%d@2x.png" : "game%d_locked@2x.png", i), image(game.getNormalImage()));
            }
            // One level lower keeps the last of them locked.
            prefs().edit().putInt("exp", 25 * level * level - 25 * level - 1).commit();
            // At level 1 the level > 1 term makes the check pass, since games 1 and 2 have no
            // gate; above level 1 the gate's game must stay shut one XP short.
            assertFalse(AppTestBase.<CCMenuItem>get(new MainMenuLayer(), "game" + row[1]).getIsEnabled() && level > 1);
        }
    }

    @Test
    public void anOpenGameStoresItselfAndShowsTheSlotMachine() {
        // 2750 XP is 25 × 11 × 10, which is level 11, and by the gate table that opens seven
        // games.
        prefs().edit().putString("id1", "earlier").putInt("coins", 3000).putInt("exp", 2750).putInt("optionLines", 20).putInt("optionBet", 1).commit();
        start();

        tap("GameClassic20");
        GameLayer game = layer(GameLayer.class);
        assertEquals("slot (20)", prefs().getString("game_name", null));
        assertEquals(20, prefs().getInt("game_lines", 0));
        assertEquals("slot", prefs().getString("game_id", null));
        assertTrue(AppTestBase.<CCNode>get(game, "lines_20_left").getVisible());
        assertFalse(AppTestBase.<CCNode>get(game, "lines_30_left").getVisible());
        // The game's symbol images come from the chosen game's set: slot here, mega further down.
        assertEquals("slotitem_A@2x.png", image(get(game, "imgA")));

        tap("home");
        // The 30-line mega game sits on the second page, so the list is paged before it is tapped.
        tap("moveRight");
        tap("GameMega30");
        game = layer(GameLayer.class);
        assertEquals("mega (30)", prefs().getString("game_name", null));
        assertEquals(30, prefs().getInt("game_lines", 0));
        assertEquals("mega", prefs().getString("game_id", null));
        assertTrue(AppTestBase.<CCNode>get(game, "lines_30_right").getVisible());
        assertFalse(AppTestBase.<CCNode>get(game, "lines_20_right").getVisible());
        assertEquals("megaitem_A@2x.png", image(get(game, "imgA")));
        CCNode reel = AppTestBase.<List<CCNode>>get(game, "m_arrSlot1").get(0);
        assertTrue(image(reel.getChildren().get(0)).startsWith("mega/"));
        // A 30-line game starts with its 30 lines when 20 were chosen.
        assertEquals("30", text(game, "optionLines"));
    }

    @Test
    public void theSoundToggleFlipsTheSettingAndItsImage() {
        start();
        // Toggle index 1 stands for sound off and 0 for on, matching the stored boolean.
        CCMenuItemToggle sound = get(layer(MainMenuLayer.class), "m_btnSound");

        tap("sound");
        assertFalse(prefs().getBoolean("sound", true));
        assertEquals(1, sound.getSelectedIndex());
        tap("sound");
        assertTrue(prefs().getBoolean("sound", false));
        assertEquals(0, sound.getSelectedIndex());

        // The game screen has its own sound toggle, which writes the same preference.
        tap("GameClassic20");
        sound = get(layer(GameLayer.class), "m_btnSound");
        tap("sound");
        assertFalse(prefs().getBoolean("sound", true));
        assertEquals(1, sound.getSelectedIndex());
    }

    /** Taps each button, which opens the store, whose Close returns to the layer. */
    private void storeOpensAndClosesBackTo(Object layer, List<CCMenuItem> buttons) {
        // For each button, the store layer is looked up on screen; the final equality needs Close
        // to return to the same layer instance, not a rebuilt one.
        for (CCMenuItem button : buttons) {
            tap(button);
            layer(CoinsView.class);
            tap("actionClose");
            assertEquals(layer, layer(layer.getClass()));
        }
    }

    @Test
    public void theCoinStoreOpensFromItsFourButtonsAndClosesBackToWhereItWasOpened() {
        // Five coins are fewer than the 20 that a 20-line spin at bet 1 costs, so the spin below
        // opens the not-enough-coins popup.
        prefs().edit().putString("id1", "earlier").putInt("coins", 5).putInt("optionLines", 20).putInt("optionBet", 1).commit();
        start();
        List<CCMenuItem> buyCoins = visible("coinsView");
        assertEquals(2, buyCoins.size());
        storeOpensAndClosesBackTo(layer(MainMenuLayer.class), buyCoins);

        tap("GameClassic20");
        GameLayer game = layer(GameLayer.class);
        List<CCMenuItem> inGame = visible("coinsView");
        assertEquals(2, inGame.size());
        storeOpensAndClosesBackTo(game, inGame);
        tap("spin");
        assertShown(game, "viewMoreCoins", true);
        List<CCMenuItem> withPopup = visible("coinsView");
        // Taking out the game's own two buttons leaves only those on the popup.
        withPopup.removeAll(inGame);
        storeOpensAndClosesBackTo(game, withPopup);
        assertShown(game, "viewMoreCoins", false);
    }

    @Test
    public void connectToFacebookStoresTheSignedInUserAndTheNextMenuShowsTheLoggedInBar() {
        start();
        // The sign-in result is set up before the tap, so the login hands back this user.
        FacebookLogin.signIn("100001234567890", "Ann Player", "ann@example.com");
        tap("registerWithFacebook");
        idle(0.1);
        assertEquals("100001234567890", prefs().getString("FBid", null));
        assertEquals("Ann Player", prefs().getString("FBname", null));
        assertEquals("ann@example.com", prefs().getString("FBemail", null));
        assertEquals("called", prefs().getString("a", null));

        tap("GameClassic20");
        tap("home");
        MainMenuLayer menu = layer(MainMenuLayer.class);
        // The efbid entry and the logged-in bar are checked only after going through a game and
        // back home, on the menu built at that point.
        assertEquals("100001234567890", prefs().getString("efbid", null));
        assertShown(menu, "viewFBLoggedIn", true);
        assertEquals("Ann Player", text(menu, "lblDisplayName"));
        assertEquals(1, visible("friendsView").size());
        // Once logged in, the menu shows one friends button and hides the register button.
        assertTrue(visible("registerWithFacebook").isEmpty());
    }

    @Test
    public void settingsShowsItsSwitchesWhichChangeTheSettingsAndCloseHidesIt() {
        start();
        MainMenuLayer menu = layer(MainMenuLayer.class);
        CCMenuItemToggle notif = get(menu, "switchNotif");
        // The settings buttons stay hidden until the settings view is opened.
        assertTrue(visible("changePublic").isEmpty());

        tap("showSettings");
        assertShown(menu, "viewSettings", true);
        assertEquals(3, visible("changePublic").size());
        assertEquals(0, notif.getSelectedIndex());

        // A single tap on the notifications switch turns notif, public and sound all off, and it
        // moves those toggles and the sound button to index 1.
        tap(notif);
        assertFalse(prefs().getBoolean("notif", true));
        assertFalse(prefs().getBoolean("public", true));
        assertFalse(prefs().getBoolean("sound", true));
        assertEquals(1, notif.getSelectedIndex());
        assertEquals(1, AppTestBase.<CCMenuItemToggle>get(menu, "switchPublic").getSelectedIndex());
        assertEquals(1, AppTestBase.<CCMenuItemToggle>get(menu, "m_btnSound").getSelectedIndex());

        tap("hideSettings");
        assertTrue(visible("changePublic").isEmpty());
        tap("showSettings");
        // Reopening settings shows the sound switch in its off position as well.
        assertEquals(1, AppTestBase.<CCMenuItemToggle>get(menu, "switchSound").getSelectedIndex());
    }

    @Test
    public void moreGamesOpensTheStoresListFromTheMenuAndTheGame() {
        start();
        tap("moreGamesView");
        // Robolectric records the started activity: a view intent on a market: URI.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getData().getScheme());

        tap("GameClassic20");
        tap("showMoreGames");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void interstitialsAreAskedForWhenTheMenuAndTheGameOpenAndEveryThirdSpin() {
        start();
        // One request is made when the menu opens and a second when the game opens.
        assertEquals(1, requests("Chartboost"));
        tap("GameClassic20");
        assertEquals(2, requests("Chartboost"));
        GameLayer game = layer(GameLayer.class);
        // Three spins to fixed stops should bring exactly one request from the second network.
        for (int i = 0; i < 3; i++)
            spinTo(game, 5, 19, 3, 9, 4);
        assertEquals(1, requests("AppLovin"));
    }

    @Test
    public void homeGoesBackToTheMainMenuWithTheCoinsOfTheGame() {
        GameLayer game = openGame();
        spinTo(game, 5, 19, 3, 9, 4);
        tap("home");
        CCScene scene = CCDirector.sharedDirector().getRunningScene();
        MainMenuLayer menu = layer(MainMenuLayer.class);
        // The running scene holds only the menu, so the game layer was replaced rather than left
        // underneath it.
        assertEquals(1, scene.getChildren().size());
        assertEquals("2980", text(menu, "displayCoins"));
    }
}
