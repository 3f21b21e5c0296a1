/*
 * Stand-in for Facebook sign-in. It signs nobody in: only a test's own call to signIn gives it a
 * user, whom it then hands to the next login request, later, on the main thread.
 */
package com.standin.facebook;

import android.os.Handler;
import android.os.Looper;

public class FacebookLogin {
    public interface Callback {
        void onLoggedIn(String id, String name, String email);
    }

    private static String[] user;

    /** For tests only: the user who signs in next (an id of digits, a name, an e-mail); null for none. */
    public static void signIn(String id, String name, String email) {
        user = id == null ? null : new String[] { id, name, email };
    }

    public static void login(final Callback callback) {
        final String[] signedIn = user;
        if (signedIn == null)
            return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoggedIn(signedIn[0], signedIn[1], signedIn[2]);
            }
        });
    }
}
