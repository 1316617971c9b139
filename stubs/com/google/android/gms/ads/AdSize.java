package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad size.
 */
public class AdSize {
    public static final int FULL_WIDTH = -1;

    /**
     * Both are ignored here; the library keeps them.
     */
    public AdSize(int width, int height) {
    }
}
