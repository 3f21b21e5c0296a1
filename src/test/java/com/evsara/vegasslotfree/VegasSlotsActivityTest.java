/*
 * Checks start-up and the main menu's timed effects: a first launch writes default settings, while
 * a launch that finds a stored id1 keeps what is there. It also checks that the three alert labels
 * take turns at full opacity and that the falling coins move.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.evsara.vegasslotfree.Layers.MainMenuLayer;

import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;

public class VegasSlotsActivityTest extends AppTestBase {
    @Test
    public void firstLaunchStoresTheDefaultsAndShowsTheMainMenu() {
        start();
        MainMenuLayer menu = layer(MainMenuLayer.class);

        SharedPreferences p = prefs();
        assertEquals(3000, p.getInt("coins", -1));
        assertEquals(200, p.getInt("bet", -1));
        assertEquals(0, p.getInt("won", -1));
        assertTrue(p.getBoolean("sound", false));
        assertEquals(20, p.getInt("optionLines", -1));
        assertEquals(1, p.getInt("optionBet", -1));
        assertEquals(0, p.getInt("exp", -1));
        assertTrue(p.getBoolean("notif", false));
        assertTrue(p.getBoolean("public", false));
        assertEquals("Guest", p.getString("username", null));
        // Some id1 is written, and later launches look for it.
        assertNotNull(p.getString("id1", null));

        assertEquals("3000", text(menu, "displayCoins"));
        assertEquals("0", text(menu, "optionXP"));
        assertEquals("1", text(menu, "optionLvl"));
        // At 0 XP the level is 1, and level 2 is 50 XP away.
        assertEquals("level_1@2x.png", image(get(menu, "showLevel")));
        assertEquals("50 XP for Next Level", text(menu, "lblAlert3"));
    }

    @Test
    public void aLaterLaunchKeepsWhatIsStored() {
        // The stored id1 marks an earlier launch, so the defaults are not written, and bet stays
        // absent.
        prefs().edit().putString("id1", "earlier").putInt("coins", 1234).putInt("exp", 60).putBoolean("sound", false).commit();
        start();
        MainMenuLayer menu = layer(MainMenuLayer.class);

        assertEquals(1234, prefs().getInt("coins", -1));
        assertFalse(prefs().contains("bet"));
        assertEquals("1234", text(menu, "displayCoins"));
        assertEquals("2", text(menu, "optionLvl"));
        assertEquals("90 XP for Next Level", text(menu, "lblAlert3"));
        // With sound stored as false, the toggle shows index 1.
        assertEquals(1, AppTestBase.<CCMenuItemToggle>get(menu, "m_btnSound").getSelectedIndex());
    }

    @Test
    public void theAlertLabelsTakeTurnsAndTheCoinsFall() {
        start();
        MainMenuLayer menu = layer(MainMenuLayer.class);
        CCNode coin = get(menu, "moveCoin1");
        float y = coin.getPosition().y;

        assertShowing(menu, "lblAlert1");
        // The second alert shows after 4.1 seconds, then each next one after 2 seconds, wrapping
        // back to the first.
        idle(4.1);
        assertShowing(menu, "lblAlert2");
        idle(2);
        assertShowing(menu, "lblAlert3");
        idle(2);
        assertShowing(menu, "lblAlert1");
        assertTrue(coin.getPosition().y != y);
    }

    /**
     * Exactly the named label has opacity 255, and the other two have 0.
     */
    private static void assertShowing(Object menu, String label) {
        for (String name : new String[] { "lblAlert1", "lblAlert2", "lblAlert3" })
            assertEquals(name, name.equals(label) ? 255 : 0, AppTestBase.<CCNode>get(menu, name).getOpacity());
    }
}
