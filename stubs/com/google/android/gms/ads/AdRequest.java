package com.google.android.gms.ads;

/** Stand-in for the banner ad SDK (no ad service can be had here): a request for an ad. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
