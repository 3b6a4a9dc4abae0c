/*
 * Shows a full-screen splash, copies ad identifiers from the local adview table into the static
 * AdConfig fields, then posts a Volley request to an address built from an encoded string plus the
 * package name. The response and error are handed to SplashAdConfigListener and
 * SplashErrorListener. Six seconds after onCreate, SplashNavigationRunnable opens StartActivity
 * and closes the splash, whether or not the request has finished.
 */
package com.ralralor.calldetails.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.ralralor.calldetails.R;

import app.ads.callbacks.SplashAdConfigListener;
import app.ads.callbacks.SplashErrorListener;
import app.calls.core.helpers.AdConfig;
import app.calls.core.helpers.DatabaseHelper;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class CallDetails_SplashActivity extends Activity {
    public static final int defaultCount = 0;
    public DatabaseHelper database;


    /**
     * Started with no animation so the switch from splash to StartActivity is immediate; finishing
     * keeps the splash out of the back stack.
     */
    public class SplashNavigationRunnable implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            Intent intent = new Intent(CallDetails_SplashActivity.this, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            CallDetails_SplashActivity.this.startActivity(intent);
            CallDetails_SplashActivity.this.finish();
        }
    }

    public final void loadAdConfig() {
        SQLiteDatabase readableDatabase = this.database.getReadableDatabase();
        Cursor cursor = readableDatabase.rawQuery("select * from adview", null);
        // Columns are read by position, so the adview table's column order must match these nine
        // assignments. Each row overwrites the previous values, so the last row wins; an empty
        // table leaves AdConfig unchanged.
        while (cursor.moveToNext()) {
            AdConfig.admobBanner = cursor.getString(0);
            AdConfig.admobInter = cursor.getString(1);
            AdConfig.admobBanner1 = cursor.getString(2);
            AdConfig.admobInter1 = cursor.getString(3);
            AdConfig.fbBanner = cursor.getString(4);
            AdConfig.fbInter = cursor.getString(5);
            AdConfig.fbBanner1 = cursor.getString(6);
            AdConfig.fbInter1 = cursor.getString(7);
            AdConfig.webLink = cursor.getString(8);
        }
        cursor.close();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.calldetail_activity_splash);
        // The helper must exist before loadAdConfig, which reads through it on the next line.
        this.database = new DatabaseHelper(this);
        loadAdConfig();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Lookup table of 170 chars: ten ASCII symbols at indexes 0 to 9, then chars with codes
        // 161 through 320 at indexes 10 to 169.
        StringBuilder sb = new StringBuilder(")(*&^%$#~!");
        for (int i = 1; i <= 160; i++) {
            sb.append((char) (i + 160));
        }
        // Map each encoded char through its position in the lookup table to the output alphabet
        String str = "";
        // Reads 54 encoded chars, positions 0 to 53. Each char's index in the table picks the char
        // at that index in the 69-char output alphabet. A char missing from the table gives
        // indexOf -1, and an index above 68 falls outside the alphabet; both make substring throw.
        for (int pos = defaultCount; pos <= 53; pos++) {
            int charIndex = sb.indexOf(String.valueOf("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00c3\u00c8\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00d0\u00bf\u00cc\u00ce\u00c3\u00cd\u00bf\u00db\u00c3\u00be\u00d7\u00cf\u00be\u00c3\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9".substring(pos, pos + 1).charAt(defaultCount)));
            str = str + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_".substring(charIndex, charIndex + 1);
        }
        // The decoded text is the address prefix; the package name is appended as its tail.
        requestQueue.add(new StringRequest(Request.Method.POST, str + getPackageName(), new SplashAdConfigListener(this), new SplashErrorListener(this)));
        // A no-argument Handler posts to the looper of the thread running onCreate, here the main
        // thread; 6000 ms is the fixed splash length.
        new Handler().postDelayed(new SplashNavigationRunnable(), 6000);
    }
}
