package com.facebook.ads;

/** Stand-in for the native ad SDK (no ad service can be had here): why a load failed. */
public class AdError {
    private final String errorMessage;

    /**
     * This stub drops errorCode, unlike the SDK's AdError, which also returns it from
     * getErrorCode.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
