package com.google.android.gms.ads.mediation.customevent;


public interface CustomEventListener {
    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);
}
