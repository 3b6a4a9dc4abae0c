package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native ad SDK (no ad service can be had here). A load hands the ad to its
 * listener later on the main thread and never fails on its own; the ad's texts are made from the
 * placement id, and clicks on the registered views reach the listener.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, which may later report onLoggingImpression and onMediaDownloaded, this
     * stub never calls either of them.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public String getAdvertiserName() {
        return "Ad for " + placementId;
    }

    public String getAdBodyText() {
        return "Shown in the placement " + placementId + ".";
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * This stub ignores adView, mediaView and iconView, while the real SDK fills the media views
     * and tracks impressions through them.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
