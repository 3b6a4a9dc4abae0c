package app.ads.callbacks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.ralralor.calldetails.Activity.StartActivity;
import com.ralralor.calldetails.R;

import java.util.ArrayList;

/**
 * Fills StartActivity's native_ad_container once the native ad loads, and starts a new load when
 * loading fails.
 */
public class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(this.activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
        // Every failure starts another load through the activity.
        this.activity.loadNativeAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.activity.tag, "Native ad is loaded and ready to be displayed!");
        // The ad comes from the activity's field, not the callback argument, so that field must
        // hold the ad this listener belongs to.
        NativeAd nativeAd = this.activity.nativeAd;
        // Drops any earlier view registration before the new layout is registered.
        nativeAd.unregisterView();
        this.activity.adLayout = (NativeAdLayout) this.activity.findViewById(R.id.native_ad_container);
        LayoutInflater from = LayoutInflater.from(this.activity);
        // With attachToRoot false, inflate returns the inflated LinearLayout itself, which is
        // added to the container on the next line.
        this.activity.containerLayout = (LinearLayout) from.inflate(R.layout.native_ad_layout, this.activity.adLayout, false);
        this.activity.adLayout.addView(this.activity.containerLayout);
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeAd, this.activity.adLayout);
        // Cleared first so repeated loads leave a single AdOptionsView in the choices container.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) this.activity.containerLayout.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) this.activity.containerLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) this.activity.containerLayout.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) this.activity.containerLayout.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) this.activity.containerLayout.findViewById(R.id.native_ad_body);
        TextView textView4 = (TextView) this.activity.containerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) this.activity.containerLayout.findViewById(R.id.native_ad_call_to_action);
        textView.setText(nativeAd.getAdvertiserName());
        textView3.setText(nativeAd.getAdBodyText());
        textView2.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd.getAdCallToAction());
        textView4.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are registered as clickable; the media and icon views are
        // passed separately.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        nativeAd.registerViewForInteraction(this.activity.containerLayout, mediaView2, mediaView, arrayList);
    }
}
