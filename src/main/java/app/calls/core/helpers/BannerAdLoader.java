/*
 * loadAd builds a new banner-size AdView on each call and gives it the unit id that
 * AdConfig.admobBanner holds at that moment. It adds the view to the layout and only then requests
 * an ad, so every call appends one more banner to the layout.
 */
package app.calls.core.helpers;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Shows a banner ad for the configured unit (AdConfig.admobBanner) in the given layout.
 */
public class BannerAdLoader {
    public final Activity activity;
    public final RelativeLayout layout;

    public BannerAdLoader(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void loadAd() {
        AdView adView = new AdView(this.activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdConfig.admobBanner);
        this.layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
