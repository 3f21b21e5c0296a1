/*
 * Opens the coin store from the main menu or the game and taps a pack by its tag, which is the
 * pack's coin amount, while the store class is set to answer paid or unpaid. With
 * isGooglePlayVersion true a pack is bought by product id; with it false the buy goes through the
 * activity's handlerIAP.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;

import com.evsara.vegasslotfree.AppTestBase;
import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.standin.billing.Store;

import org.junit.Test;

/** Buying coin packs from the store: by product id (Google Play) or through handlerIAP. */
public class CoinsViewTest extends AppTestBase {
    private void openStore() {
        // Several coin buttons may be on the screen; the first one found opens the store.
        tap(visible("coinsView").get(0));
        layer(CoinsView.class);
    }

    @Test
    public void anUnpaidPackChangesNothingOnEitherPath() {
        start();
        openStore();
        tap("purchaseCoins", 1000);
        idle(0.1);
        // The flag is switched between the two taps, so the second pack takes the handlerIAP path.
        VegasSlotsActivity.isGooglePlayVersion = false;
        tap("purchaseCoins", 3200);
        idle(0.1);
        // A fresh start holds 3000 coins and neither unpaid buy added any, so the store is still
        // the running layer.
        assertEquals(3000, prefs().getInt("coins", 0));
        layer(CoinsView.class);
    }

    @Test
    public void eachPaidPackAddsItsCoinsAndTheStoreCloses() {
        start();
        Store.answerPaid(true);
        int coins = 3000;
        for (int pack : new int[] { 1000, 3200, 8000, 20000, 80000, 200000 }) {
            openStore();
            tap("purchaseCoins", pack);
            idle(0.1);
            coins += pack;
            assertEquals(coins, prefs().getInt("coins", 0));
            // The paid store has closed itself, and the main menu shows the new total.
            assertEquals(String.valueOf(coins), text(layer(MainMenuLayer.class), "displayCoins"));
        }
    }

    @Test
    public void aPaidPackOfTheOtherBuildAddsItsCoinsAndTheStoreCloses() {
        VegasSlotsActivity.isGooglePlayVersion = false;
        GameLayer game = openGame();
        Store.answerPaid(true);
        openStore();
        tap("purchaseCoins", 80000);
        idle(0.1);
        // 3000 + 80000 = 83000, shown on the game layer that the store opened over.
        assertEquals(83000, prefs().getInt("coins", 0));
        assertEquals("83000", text(game, "displayCoins"));
    }
}
