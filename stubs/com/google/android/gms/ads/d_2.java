package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad size.
 */
public class d_2 {

    public d_2(int width, int height) {
    }
}
