package com.airpush.injector.internal.ads.types.mraid;

import com.airpush.injector.internal.parser.ICreative;

/** Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses. */
public class MraidCreative implements ICreative {
}
