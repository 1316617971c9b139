package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's interstitial ad. No ad service is reached here, so no ad ever
 * loads: isLoaded() answers false, and nothing is shown or closed.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }

    /**
     * In the library this turns true once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }
}
