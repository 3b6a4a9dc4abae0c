package com.facebook.ads;

/** Stand-in for the native ad SDK (no ad service can be had here): what a native ad reports. */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
