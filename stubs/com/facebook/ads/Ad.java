package com.facebook.ads;

/** Stand-in for the native ad SDK (no ad service can be had here): an ad handed to listeners. */
public interface Ad {}
