// Stand-in for Google Mobile Ads (not served by the registry here): no network and no real ads;
// every load answers on the main looper with a blank ad, or with "no fill" while StandIn.noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A blank banner: an empty strip of the requested height. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        // Each call just sets the minimum height again; the SDK throws if the ad size is set
        // twice.
        setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No check that the size and unit id are set; the SDK throws.
     */
    public void loadAd(AdRequest request) {
        StandIn.answer(() -> {
            if (adListener != null) adListener.onAdLoaded();
        }, () -> {
            if (adListener != null) adListener.onAdFailedToLoad(StandIn.noFillError());
        });
    }
}
