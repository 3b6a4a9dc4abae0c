package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the native ad SDK (no ad service can be had here): the ad's options mark, as a word. */
public class AdOptionsView extends TextView {
    /**
     * Ignores both ad arguments and shows fixed text, unlike the SDK's ad-choices icon view.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("Ad options");
    }
}
