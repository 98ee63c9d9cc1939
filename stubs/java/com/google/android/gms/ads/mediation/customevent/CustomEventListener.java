package com.google.android.gms.ads.mediation.customevent;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what AdMobAdapter uses. */
public interface CustomEventListener {
    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);
}
