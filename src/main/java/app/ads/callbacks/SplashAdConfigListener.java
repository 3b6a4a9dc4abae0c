/*
 * Handles the ad configuration response for the splash activity. It reads the array under
 * "message", replaces the rows of the adview table and copies each entry into the static AdConfig
 * fields. On a JSON error it asks the activity to load the configuration again.
 */
package app.ads.callbacks;

import com.ralralor.calldetails.Activity.CallDetails_SplashActivity;

import com.android.volley.Response;

import app.calls.core.helpers.AdConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdConfigListener implements Response.Listener<String> {
    public final CallDetails_SplashActivity activity;

    public SplashAdConfigListener(CallDetails_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray entries = new JSONObject(response).getJSONArray("message");
            try {
                // The table is emptied before any entry is read, and a failed delete is ignored.
                this.activity.database.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception unused) {
            }

            // With several entries AdConfig ends with the last entry's values while the table gets
            // one row per entry; an empty array leaves AdConfig unchanged and the table empty.
            for (int i = 0; i < entries.length(); i++) {
                JSONObject jsonObject = entries.getJSONObject(i);
                AdConfig.admobBanner = jsonObject.getString("admob_banner");
                AdConfig.admobInter = jsonObject.getString("admob_inter");
                AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
                AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
                AdConfig.fbBanner = jsonObject.getString("fb_banner");
                AdConfig.fbInter = jsonObject.getString("fb_inter");
                AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");
                AdConfig.fbInter1 = jsonObject.getString("fb_inter1");
                AdConfig.webLink = jsonObject.getString("web_link");
                // The value is discarded, but a missing fb_reward key still throws JSONException
                // and leads to the reload below.
                jsonObject.getString("fb_reward");

                this.activity.database.insertAdView(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.webLink);
            }
        } catch (JSONException e) {
            this.activity.loadAdConfig();
            e.printStackTrace();
        }
    }
}
