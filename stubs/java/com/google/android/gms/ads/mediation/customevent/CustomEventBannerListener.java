package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what AdMobAdapter uses. */
public interface CustomEventBannerListener extends CustomEventListener {
    void onAdLoaded(View view);
}
