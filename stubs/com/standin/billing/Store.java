/*
 * Stand-in for the app store's billing service. It answers every purchase later, on the main
 * thread, as a real store does, and the answer is "unpaid": only a test's own call to
 * answerPaid makes it answer "paid".
 */
package com.standin.billing;

import android.os.Handler;
import android.os.Looper;

public class Store {
    public interface Listener {
        void onPurchaseFinished(boolean paid);
    }

    private static boolean paid;

    /** For tests only: whether the purchases asked for from now on are paid. */
    public static void answerPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void purchase(final String product, final Listener listener) {
        final boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseFinished(answer);
            }
        });
    }
}
