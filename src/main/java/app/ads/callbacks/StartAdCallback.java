package app.ads.callbacks;

import com.ralralor.calldetails.Activity.StartActivity;

import d.c.b.b.a.r;

/**
 * The overridden a() does nothing, and the activity passed in is not kept.
 */
public class StartAdCallback extends r.a {
    public StartAdCallback(StartActivity activity) {}

    @Override
    public void a() {}
}
