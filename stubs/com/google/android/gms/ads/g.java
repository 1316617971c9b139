package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's interstitial ad. No ad service is reached here, so no ad ever
 * loads: a.a() answers false, and nothing is shown or closed.
 */
public class g {
    public final State a = new State();

    public g(Context context) {
    }

    // ad unit
    public void a(String adUnitId) {
    }

    // load request
    public void a(c_2 request) {
    }

    // listener
    public void a(a_2 listener) {
    }

    // show
    public void a() {
    }

    public static class State {
        // whether an ad has loaded
        public boolean a() {
            return false;
        }
    }
}
