package app.ads.callbacks;

import android.util.Log;

import com.ralralor.calldetails.Activity.CallDetails_SplashActivity;

import d.a.b.q;
import d.a.b.u;

/**
 * On a request error the splash activity asks for the ad config again, then logs the error.
 */
public class SplashErrorListener implements q.a {
    public final CallDetails_SplashActivity activity;

    public SplashErrorListener(CallDetails_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u uVar) {
        int count = CallDetails_SplashActivity.defaultCount;
        this.activity.loadAdConfig();
        Log.d("Error=", String.valueOf(uVar));
    }
}
