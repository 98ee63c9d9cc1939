package com.airpush.injector.internal.common;

import android.util.Log;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public final class Logger {
    private static final String TAG = "AirPush";

    private Logger() {
    }

    public static void logPublicMessage(String message) {
        Log.i(TAG, message);
    }

    public static void logCriticalError(Throwable error) {
        Log.e(TAG, "Critical error", error);
    }
}
