package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the banner ad SDK (no ad service can be had here): a loaded banner is a strip of
 * the banner's height, across its parent, that names its ad unit.
 */
public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This stub ignores the request and fetches nothing, while the real SDK loads an ad over the
     * network and sizes the view itself.
     */
    public void loadAd(AdRequest request) {
        setText("Ad: " + adUnitId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 224, 130));
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        setLayoutParams(params);
    }
}
