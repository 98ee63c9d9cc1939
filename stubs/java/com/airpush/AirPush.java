package com.airpush;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public final class AirPush {
    static String apiKey;
    static String appId;

    private AirPush() {
    }

    private static void changeCredentials(String newApiKey, String newAppId) {
        apiKey = newApiKey;
        appId = newAppId;
    }
}
