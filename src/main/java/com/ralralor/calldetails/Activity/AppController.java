/*
 * Publishes the running Application through the static instance, set in onCreate, so getInstance
 * returns null before then; getRequestQueue builds one Volley queue on the application context
 * when first asked and returns that same queue afterwards.
 */
package com.ralralor.calldetails.Activity;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {
    public static AppController instance;
    public RequestQueue requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
