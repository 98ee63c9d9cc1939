package com.airpush.injector.internal;

import android.content.Context;

import com.airpush.injector.internal.skeleton.AdLoader;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public class InterstitialAdCreator extends AdLoader {
    public InterstitialAdCreator(Context context) {
        super(context);
    }
}
