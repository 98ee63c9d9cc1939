package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what AdMobAdapter uses. */
public final class AdSize {
}
