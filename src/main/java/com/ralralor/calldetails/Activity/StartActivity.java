/*
 * Runs the start screen, which has two buttons. One opens HomeActivity and finishes this screen;
 * the other opens YourSimDetailsActivity and leaves this screen on the back stack. onCreate then
 * loads a native ad for AdConfig.fbBanner and hands its results to StartNativeAdListener, which
 * gets this activity. The tests find the filled ad in containerLayout.
 */
package com.ralralor.calldetails.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.ralralor.calldetails.R;

import app.ads.callbacks.DismissClickListener;
import app.ads.callbacks.StartNativeAdListener;
import app.calls.core.helpers.AdConfig;

public class StartActivity extends Activity {
    /**
     * The tests look up the ad's click log under this value.
     */
    public String tag = "StartActivity";
    public NativeAd nativeAd;
    public NativeAdLayout adLayout;
    public LinearLayout containerLayout;

    public void loadNativeAd() {
        // The unit id is read at each load, so a later load, such as the one after an ad error,
        // picks up a changed AdConfig.fbBanner.
        this.nativeAd = new NativeAd(this, AdConfig.fbBanner);
        this.nativeAd.setAdListener(new StartNativeAdListener(this));
        this.nativeAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Back asks first instead of leaving: Yes finishes the activity, and No goes to
        // DismissClickListener, which in the tests closes the dialog and keeps the screen.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.no, new DismissClickListener(this))
                .show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        findViewById(R.id.bt_call_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
                // Finishing removes the start screen from the back stack; the grid's own back
                // button starts a new StartActivity, as OperatorFlowTest checks.
                finish();
            }
        });
        findViewById(R.id.bt_sim_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button does not finish, so going back from the SIM details returns to this
                // screen.
                startActivity(new Intent(StartActivity.this, YourSimDetailsActivity.class));
            }
        });
        loadNativeAd();
    }
}
