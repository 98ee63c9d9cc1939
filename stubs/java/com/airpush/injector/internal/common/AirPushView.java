package com.airpush.injector.internal.common;

import android.content.Context;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public class AirPushView extends AirPushViewContainer {
    public AirPushView(Context context) {
        super(context);
    }
}
