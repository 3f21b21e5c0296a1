/*
 * Stand-in for the Amazon ads bridge: it shows no ad and logs each request.
 */
package com.social.Amazon;

import android.util.Log;

public class AmazonAd {
    public static void showAd() {
        Log.i("AmazonAd", "showAd");
    }

    public static void hideAd() {
        Log.i("AmazonAd", "hideAd");
    }
}
