// Stand-in for Google Mobile Ads (not served by the registry here): no network and no real ads;
// every load answers on the main looper with a blank ad, or with "no fill" while StandIn.noFill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What every stand-in ad shares: how a load is answered and how a full-screen ad is shown. */
public final class StandIn {
    /** While true, every load fails with "no fill"; tests set it. */
    public static boolean noFill = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void answer(Runnable loaded, Runnable failed) {
        MAIN.post(noFill ? failed : loaded);
    }

    public static LoadAdError noFillError() {
        return new LoadAdError();
    }

    /** The full-screen ad shown last; tests read it. */
    public static Object lastShown;

    /** The ad reports itself shown at once and dismissed by the user on the next loop. */
    public static void show(Object ad, FullScreenContentCallback callback) {
        lastShown = ad;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        MAIN.post(callback::onAdDismissedFullScreenContent);
    }
}
