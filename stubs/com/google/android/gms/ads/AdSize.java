// Stand-in for Google Mobile Ads (not served by the registry here): no network and no real ads;
// every load answers on the main looper with a blank ad, or with "no fill" while StandIn.noFill.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /** A banner of the given width in dp; the stand-in always makes it 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK derives the height from the width.
        return new AdSize(50);
    }
}
