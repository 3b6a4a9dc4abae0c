package com.google.android.gms.ads;

/** Stand-in for the banner ad SDK (no ad service can be had here): a banner's height in dp. */
public final class AdSize {
    /**
     * The real BANNER size is 320 by 50 dp, but this stub keeps no width.
     */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
