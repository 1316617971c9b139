package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad listener. c() is called when an ad closes, which here never
 * happens.
 */
public abstract class a_2 {

    public void c() {
    }
}
