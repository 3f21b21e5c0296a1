package com.evsara.vegasslotfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.SharedPref;
import com.standin.billing.Store;
import com.standin.facebook.FacebookLogin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * The app's one activity: it shows the engine's view and runs the main menu, and it buys from the
 * store, opens More Games and asks for the Facebook login.
 */
public class VegasSlotsActivity extends Activity {
    /** The Google Play build: the remove-ads button shows, and coin packs are bought by product id. */
    public static boolean isGooglePlayVersion = true;

    /**
     * Only this product sets isAdRemoved when paid.
     */
    static final String REMOVE_ADS = "com.bfcapps.beachgirlslots.removeads";
    /** The coin packs' products and the coins each adds, as CoinsView.purchaseCoins names them. */
    static final Map<String, Integer> COIN_PACKS = new LinkedHashMap<String, Integer>();
    static {
        // Amounts must stay distinct, because handlerIAP finds a pack by its amount alone.
        COIN_PACKS.put("com.bfcapps.beachgirlslots.coint1k", 1000);
        COIN_PACKS.put("com.bfcapps.beachgirlslots.coin3k2", 3200);
        COIN_PACKS.put("com.bfcapps.beachgirlslots.coin8000", 8000);
        COIN_PACKS.put("com.bfcapps.beachgirlslots.coin20k", 20000);
        COIN_PACKS.put("com.bfcapps.beachgirlslots.coin80k", 80000);
        COIN_PACKS.put("com.bfcapps.beachgirlslots.coin200k", 200000);
    }

    /** The coin store that is open; it registers itself here. */
    public CoinsView buyCoinLayer;

    /** The other build's way to buy: the message's BUYCOIN_KIND is the coin amount of the pack. */
    public Handler handlerIAP = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 0 when the message carries no amount; then no pack matches and nothing is bought.
            int coins = msg.getData().getInt("BUYCOIN_KIND");
            for (Map.Entry<String, Integer> pack : COIN_PACKS.entrySet()) {
                // An Integer compared with an int is unboxed, so the comparison is by number and
                // not by identity.
                if (pack.getValue() == coins) {
                    actuallyBuyProduct(pack.getKey());
                    SessionManager.setSKUToBePurchased(pack.getKey());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CCGLSurfaceView view = new CCGLSurfaceView(this);
        setContentView(view);
        // The view is attached before runWithScene so that the scene has a view to draw in.
        CCDirector.sharedDirector().attachInView(view);
        CCScene scene = CCScene.node();
        scene.addChild(new MainMenuLayer());
        CCDirector.sharedDirector().runWithScene(scene);
    }

    /**
     * Asks the store for the product. Paid, a coin pack adds its coins and the remove-ads product
     * removes the ads, as SessionManager names the product, and the coin store closes itself;
     * unpaid, nothing changes.
     */
    public void actuallyBuyProduct(String sku) {
        Store.purchase(sku, new Store.Listener() {
            @Override
            public void onPurchaseFinished(boolean paid) {
                if (!paid)
                    return;
                // A null or unknown product adds nothing, yet the open store is still told to
                // close below.
                String product = SessionManager.getSKUToBePurchased();
                if (REMOVE_ADS.equals(product))
                    SharedPref.putValue("isAdRemoved", true);
                else if (COIN_PACKS.containsKey(product))
                    SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0) + COIN_PACKS.get(product));
                // Set only when a coin store has registered itself.
                if (buyCoinLayer != null)
                    buyCoinLayer.isBuying = true;
            }
        });
    }

    /** Opens the store's listing of more games. */
    public void moreGames() {
        // Needs an app that handles market: links; without one, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=slots&c=apps")));
    }

    /** Asks Facebook for a login; the user it gives is stored as MainMenuLayer reads it. */
    public static void requestFacebookLogin() {
        FacebookLogin.login(new FacebookLogin.Callback() {
            @Override
            public void onLoggedIn(String id, String name, String email) {
                SharedPref.putValue("FBid", id);
                SharedPref.putValue("FBname", name);
                SharedPref.putValue("FBemail", email);
                SharedPref.putValue("a", "called");
            }
        });
    }
}
