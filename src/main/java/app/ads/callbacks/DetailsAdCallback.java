package app.ads.callbacks;

import com.ralralor.calldetails.Activity.YourSimDetailsActivity;

import com.google.android.gms.ads.VideoController;

/**
 * The overridden onVideoEnd() does nothing, and the activity passed in is not kept.
 */
public class DetailsAdCallback extends VideoController.VideoLifecycleCallbacks {
    public DetailsAdCallback(YourSimDetailsActivity activity) {}

    @Override
    public void onVideoEnd() {}
}
