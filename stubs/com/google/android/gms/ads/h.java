package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's banner view made in code. No ad service is reached here: it
 * loads nothing and stays hidden.
 */
public class h extends AdView {

    public h(Context context) {
        super(context, null);
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
