/*
 * Volley error listener for the splash activity's configuration request: any network or server
 * error asks the activity to request the configuration again, then logs the error.
 */
package app.ads.callbacks;

import android.util.Log;

import com.ralralor.calldetails.Activity.CallDetails_SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {
    public final CallDetails_SplashActivity activity;

    public SplashErrorListener(CallDetails_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadAdConfig();
        Log.d("Error=", String.valueOf(error));
    }
}
