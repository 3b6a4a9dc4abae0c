package app.ads.callbacks;

import com.ralralor.calldetails.Activity.YourSimDetailsActivity;

import d.c.b.b.a.r;

/**
 * The overridden a() does nothing, and the activity passed in is not kept.
 */
public class DetailsAdCallback extends r.a {
    public DetailsAdCallback(YourSimDetailsActivity activity) {}

    @Override
    public void a() {}
}
