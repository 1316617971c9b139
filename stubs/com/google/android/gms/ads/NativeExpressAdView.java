package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's native express ad view. No ad service is reached here: it
 * loads nothing and stays hidden.
 */
public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context) {
        super(context, null);
    }

    /**
     * Ignored here; the library keeps the size.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
