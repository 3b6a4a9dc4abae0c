package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the native ad SDK (no ad service can be had here): a plain area where ad media would show. */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
