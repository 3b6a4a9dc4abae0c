/*
 * Shows three SIM and network values from TelephonyManager, each formatted into its own string
 * resource. It then loads a native ad for AdConfig.fbBanner1 and hands the results to
 * DetailsNativeAdListener. It keeps the same public ad fields as StartActivity, but uses the
 * second unit id.
 */
package com.ralralor.calldetails.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.ralralor.calldetails.R;

import app.ads.callbacks.DetailsNativeAdListener;
import app.calls.core.helpers.AdConfig;

public class YourSimDetailsActivity extends Activity {
    public String tag = "YourSimDetailsActivity";
    public NativeAd nativeAd;
    public NativeAdLayout adLayout;
    public LinearLayout containerLayout;

    public void loadNativeAd() {
        this.nativeAd = new NativeAd(this, AdConfig.fbBanner1);
        this.nativeAd.setAdListener(new DetailsNativeAdListener(this));
        this.nativeAd.loadAd();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_your_sim_details);
        // The values are read once, in onCreate, so the texts do not follow later SIM or network
        // changes; with the test values the first text reads "SIM operator: Test SIM".
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        ((TextView) findViewById(R.id.txtSimOperator)).setText(getString(R.string.sim_operator, telephony.getSimOperatorName()));
        ((TextView) findViewById(R.id.txtCountryCode)).setText(getString(R.string.country_code, telephony.getSimCountryIso()));
        ((TextView) findViewById(R.id.txtNetworkOperator)).setText(getString(R.string.network_operator, telephony.getNetworkOperatorName()));
        loadNativeAd();
    }
}
