package com.airpush.injector.internal.ads.types.mraid.fullscreen;

import com.airpush.injector.internal.ads.types.mraid.MraidCreative;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public class InterstitialActivityController {
    public InterstitialActivityController(MraidCreative creative) {
    }
}
