package app.ads.callbacks;

import com.ralralor.calldetails.Activity.StartActivity;

import com.google.android.gms.ads.VideoController;

/**
 * The overridden onVideoEnd() does nothing, and the activity passed in is not kept.
 */
public class StartAdCallback extends VideoController.VideoLifecycleCallbacks {
    public StartAdCallback(StartActivity activity) {}

    @Override
    public void onVideoEnd() {}
}
