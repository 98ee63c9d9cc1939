package com.airpush.injector.internal.parser;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public interface ICreative {
}
