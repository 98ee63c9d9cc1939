/*
 * Drives com.airpush.mediation.AdMobAdapter through the Google custom-event interfaces and checks
 * the exact order of the callbacks it makes. Each test builds a fresh adapter reflectively and
 * gives it a dynamic-proxy listener that appends each callback's method name to calls. The banner
 * and interstitial tests expect onAdLoaded to arrive synchronously. Later events only appear after
 * the main looper is idled. The parameter test expects both ad kinds to fail and log once for each
 * malformed input.
 */
package com.airpush.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.airpush.injector.internal.activity.AirPushActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The adapter as the ads SDK uses it: made from its class name, with a listener that records. */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {
    /**
     * Well-formed server parameter with both fields; badParametersFailTheLoad shows that JSON
     * without apiKey is rejected.
     */
    private static final String PARAMS = "{\"apiKey\":\"key\",\"appId\":\"app\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per method, so this starts empty in each test. Within a test
     * it collects calls from every adapter made, which is how the loop expects four failures.
     */
    private final List<String> calls = new ArrayList<>();
    private View banner;

    private <T> T recorder(Class<T> type) {
        // Returning null is only valid because every listener method shown returns void; a
        // primitive return type would throw when unboxed.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            // args is null for no-argument callbacks such as onAdClicked. The View check captures
            // the banner from onAdLoaded(View) so the test can click it.
            if (args != null && args[0] instanceof View) {
                banner = (View) args[0];
            }
            return null;
        }));
    }

    /**
     * Built the way the ads SDK builds custom events, by name with the no-argument constructor; a
     * private or absent one makes this throw.
     */
    private static Object adapter() throws Exception {
        return Class.forName("com.airpush.mediation.AdMobAdapter").getDeclaredConstructor().newInstance();
    }

    private void idle() {
        // Runs every task already posted to the main looper, which is where the adapter's later
        // events are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsOpensAndRelaysClicks() throws Exception {
        CustomEventBanner adapter = (CustomEventBanner) adapter();
        adapter.requestBannerAd(app, recorder(CustomEventBannerListener.class), PARAMS, new AdSize(), null, null);
        // Checked before idling, so onAdLoaded must be called inside requestBannerAd itself, not
        // from a posted task.
        assertEquals(Arrays.asList("onAdLoaded"), calls);
        idle();
        // performClick returns true only if child 0 of the banner has a click listener. Its click
        // must add opened, clicked and left-application in that order.
        assertTrue(((ViewGroup) banner).getChildAt(0).performClick());
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClicked", "onAdLeftApplication"), calls);
    }

    @Test
    public void badParametersFailTheLoad() throws Exception {
        // Two bad inputs: text that is not JSON, and JSON missing apiKey. Each pass makes a banner
        // and an interstitial adapter, so 2 inputs × 2 adapters gives the four failures asserted
        // below.
        for (String params : new String[] {"not json", "{\"appId\":\"app\"}"}) {
            ((CustomEventBanner) adapter()).requestBannerAd(app, recorder(CustomEventBannerListener.class),
                    params, new AdSize(), null, null);
            ((CustomEventInterstitial) adapter()).requestInterstitialAd(app,
                    recorder(CustomEventInterstitialListener.class), params, null, null);
            idle();
            // The filter keys on this pass's params, so exactly 2 matching lines means one log per
            // adapter.
            assertEquals(2, ShadowLog.getLogsForTag("AirPush").stream()
                    .filter(log -> log.msg.equals("Wrong Airpush request params: " + params)).count());
        }
        assertEquals(Arrays.asList("onAdFailedToLoad", "onAdFailedToLoad", "onAdFailedToLoad", "onAdFailedToLoad"),
                calls);
    }

    @Test
    public void interstitialLoadsThenRelaysItsActivityEvents() throws Exception {
        CustomEventInterstitial adapter = (CustomEventInterstitial) adapter();
        adapter.requestInterstitialAd(app, recorder(CustomEventInterstitialListener.class), PARAMS, null, null);
        assertEquals(Arrays.asList("onAdLoaded"), calls);
        adapter.showInterstitial();
        // showInterstitial must start AirPushActivity from the application context given at load
        // time; getNextStartedActivity returns that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AirPushActivity.class.getName(), started.getComponent().getClassName());

        // Building from the started intent passes the adapter's extras to the activity. setup runs
        // create, start and resume.
        ActivityController<AirPushActivity> ad = Robolectric.buildActivity(AirPushActivity.class, started).setup();
        idle();
        assertTrue(((ViewGroup) ad.get().findViewById(android.R.id.content)).getChildAt(0).performClick());
        idle();
        // Destroying the activity must be what produces onAdClosed, which arrives only after the
        // following idle.
        ad.pause().stop().destroy();
        idle();
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClicked", "onAdLeftApplication", "onAdClosed"),
                calls);
    }
}
