package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad listener. onAdClosed() is called when an ad closes, which here
 * never happens.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
