/*
 * Stand-in for the Chartboost ads bridge: it shows no ad and logs each request.
 */
package com.social.ChartboostX;

import android.util.Log;

public class ChartboostXBridge {
    public static void showInterstitial() {
        Log.i("Chartboost", "showInterstitial");
    }
}
