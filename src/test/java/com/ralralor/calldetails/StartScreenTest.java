/*
 * Tests the start and SIM details screens and their native ads. Each test sets the unit in
 * AdConfig, opens the screen, and idles the main looper so the ad callbacks run. It then reads the
 * ad views that the listener filled into containerLayout. The tests cover both buttons, the back
 * dialog, a failed load that starts a new one, and the telephony texts.
 */
package com.ralralor.calldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.ralralor.calldetails.Activity.HomeActivity;
import com.ralralor.calldetails.Activity.StartActivity;
import com.ralralor.calldetails.Activity.YourSimDetailsActivity;

import app.ads.callbacks.DetailsAdCallback;
import app.ads.callbacks.StartAdCallback;
import app.ads.callbacks.StartNativeAdListener;
import app.calls.core.helpers.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Sets the unit before building the screen so loadNativeAd reads it, and idles afterwards so
     * the posted ad result fills containerLayout.
     */
    static StartActivity openStart() {
        AdConfig.fbBanner = "start-unit";
        // Adds NO_ANIMATION, the flag SplashTest checks on the splash's intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    /**
     * Fails with an exception if id is not in root's tree or is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreenShowsNativeAdAndButtonsOpenBothScreens() {
        StartActivity start = openStart();
        LinearLayout ad = start.containerLayout;
        // The title and body are built from the unit id, which shows which unit was loaded.
        assertEquals("Ad for start-unit", text(ad, R.id.native_ad_title));
        assertEquals("Shown in the placement start-unit.", text(ad, R.id.native_ad_body));
        Button action = ad.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Learn More", action.getText().toString());
        LinearLayout choices = ad.findViewById(R.id.ad_choices_container);
        // One child means the options view was added once, for this ad.
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);

        // A click on a registered ad view is logged under start.tag.
        ad.findViewById(R.id.native_ad_title).performClick();
        assertTrue(ShadowLog.getLogsForTag(start.tag).stream().anyMatch(log -> log.msg.equals("Native ad clicked!")));

        // The SIM details button is clicked first because it leaves the screen open; the call
        // details button then finishes the screen.
        start.findViewById(R.id.bt_sim_details).performClick();
        assertEquals(YourSimDetailsActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertFalse(start.isFinishing());
        start.findViewById(R.id.bt_call_details).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void backAsksToExitAndDismissKeepsTheScreen() {
        StartActivity start = openStart();
        // First round: No closes the dialog and keeps the screen. Second round: Yes finishes the
        // screen.
        start.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the posted dismiss run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void adErrorStartsANewLoadThatFillsTheAd() {
        StartActivity start = openStart();
        // The failed ad is kept to prove that onError replaced it with a new one.
        NativeAd failed = start.nativeAd;
        // The unit is changed before onError, so the new title proves a new request was made.
        AdConfig.fbBanner = "second-unit";
        // The listener is called directly, in place of the SDK's error callback.
        new StartNativeAdListener(start).onError(failed, new AdError(1001, "No fill"));
        assertNotSame(failed, start.nativeAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad for second-unit", text(start.containerLayout, R.id.native_ad_title));
    }

    @Test
    public void simDetailsShowTelephonyValuesAndItsOwnAd() {
        Context app = RuntimeEnvironment.getApplication();
        // The telephony values are set before the screen is built, because onCreate reads them
        // only once.
        android.telephony.TelephonyManager telephony = app.getSystemService(android.telephony.TelephonyManager.class);
        shadowOf(telephony).setSimOperatorName("Test SIM");
        shadowOf(telephony).setSimCountryIso("in");
        shadowOf(telephony).setNetworkOperatorName("Test Network");
        AdConfig.fbBanner1 = "details-unit";
        YourSimDetailsActivity details = Robolectric.buildActivity(YourSimDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = details.getWindow().getDecorView();
        assertEquals("SIM operator: Test SIM", text(root, R.id.txtSimOperator));
        assertEquals("Country code: in", text(root, R.id.txtCountryCode));
        assertEquals("Network operator: Test Network", text(root, R.id.txtNetworkOperator));
        assertEquals("Ad for details-unit", text(details.containerLayout, R.id.native_ad_title));
        // The details screen's own ad options container holds exactly one view.
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.ad_choices_container)).getChildCount());

        // onVideoEnd must not throw either with a null activity or with a real one.
        new StartAdCallback(null).onVideoEnd();
        new DetailsAdCallback(details).onVideoEnd();
    }
}
