/*
 * Stand-in for the AppLovin ads SDK's interstitial: it shows no ad and logs each request.
 */
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
    public static void show(Activity activity) {
        Log.i("AppLovin", "show interstitial");
    }
}
