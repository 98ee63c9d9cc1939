package com.google.android.gms.ads.mediation.customevent;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what AdMobAdapter uses. */
public interface CustomEvent {
    void onDestroy();

    void onPause();

    void onResume();
}
