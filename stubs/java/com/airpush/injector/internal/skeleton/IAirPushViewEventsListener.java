package com.airpush.injector.internal.skeleton;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public interface IAirPushViewEventsListener {
    void onClose();

    void onClick();

    void onError(Exception exc);

    boolean onFullyLoaded();
}
