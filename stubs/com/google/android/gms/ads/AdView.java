package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads library's banner view. No ad service is reached here: it loads nothing, so
 * it stays hidden and takes no room.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Ignored here; the library's loadAd requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
