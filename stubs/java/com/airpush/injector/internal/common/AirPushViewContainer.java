package com.airpush.injector.internal.common;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public abstract class AirPushViewContainer extends FrameLayout {
    protected AirPushViewContainer(Context context) {
        super(context);
    }
}
