package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's video controller (no ad service can be had here): only its callbacks
 * class, whose onVideoEnd() the app's callbacks override.
 */
public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
