package com.airpush.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.airpush.AirPush;
import com.airpush.injector.internal.InlineBannerAdCreator;
import com.airpush.injector.internal.InterstitialAdCreator;
import com.airpush.injector.internal.activity.AirPushActivity;
import com.airpush.injector.internal.ads.types.mraid.MraidCreative;
import com.airpush.injector.internal.ads.types.mraid.fullscreen.InterstitialActivityController;
import com.airpush.injector.internal.common.AirPushView;
import com.airpush.injector.internal.common.AirPushViewContainer;
import com.airpush.injector.internal.common.Logger;
import com.airpush.injector.internal.parser.Delay;
import com.airpush.injector.internal.parser.ICreative;
import com.airpush.injector.internal.skeleton.AdLoader;
import com.airpush.injector.internal.skeleton.IAirPushViewEventsListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMobAdapter implements CustomEventBanner, CustomEventInterstitial {

    private Context ctx;

    private MraidCreative creative;

    private CustomEventInterstitialListener interstitialListener;

    @Override
    public void requestBannerAd(final Context ctx, final CustomEventBannerListener customEventBannerListener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        this.ctx = ctx;

        String apiKey;
        String appId;
        try {
            JSONObject json = new JSONObject(serverParameter);
            apiKey = getApiKeyFromJson(json);
            appId = getAppIdFromJson(json);
        } catch (JSONException e) {
            Logger.logPublicMessage("Wrong Airpush request params: " + serverParameter);
            customEventBannerListener.onAdFailedToLoad(0);
            return;
        }

        try {
            Method method = AirPush.class.getDeclaredMethod("changeCredentials", String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, apiKey, appId);
        } catch (Exception e) {
            Logger.logCriticalError(e);
        }

        final InlineBannerAdCreator adCreator = new InlineBannerAdCreator(ctx);
        adCreator.loadCreative(new AdLoader.IAdLoaderListener() {
            @Override
            public void onCreative(final ICreative creative) {
                final AirPushViewContainer container = new AirPushView(ctx);
                customEventBannerListener.onAdLoaded(container);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adCreator.showInContainer(container, creative, new IAirPushViewEventsListener() {
                            @Override
                            public void onClose() {
                                customEventBannerListener.onAdClosed();
                            }

                            @Override
                            public void onClick() {
                                customEventBannerListener.onAdClicked();
                                customEventBannerListener.onAdLeftApplication();
                            }

                            @Override
                            public void onError(Exception exc) {
                                customEventBannerListener.onAdFailedToLoad(0);
                            }

                            @Override
                            public boolean onFullyLoaded() {
                                return true;
                            }
                        });
                        customEventBannerListener.onAdOpened();
                    }
                });
            }

            @Override
            public void onDelay(Delay delay) {

            }

            @Override
            public void onError(Exception exc) {
                customEventBannerListener.onAdFailedToLoad(0);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
        this.ctx = context;
        this.interstitialListener = customEventInterstitialListener;

        String apiKey;
        String appId;
        try {
            JSONObject json = new JSONObject(serverParameter);
            apiKey = getApiKeyFromJson(json);
            appId = getAppIdFromJson(json);
        } catch (JSONException e) {
            Logger.logPublicMessage("Wrong Airpush request params: " + serverParameter);
            customEventInterstitialListener.onAdFailedToLoad(0);
            return;
        }

        try {
            Method method = AirPush.class.getDeclaredMethod("changeCredentials", String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, apiKey, appId);
        } catch (Exception e) {
            Logger.logCriticalError(e);
        }

        InterstitialAdCreator adCreator = new InterstitialAdCreator(context);
        adCreator.loadCreative(new AdLoader.IAdLoaderListener() {
            @Override
            public void onCreative(ICreative iCreative) {
                creative = (MraidCreative) iCreative;
                interstitialListener.onAdLoaded();
            }

            @Override
            public void onDelay(Delay delay) {

            }

            @Override
            public void onError(Exception exc) {
                interstitialListener.onAdFailedToLoad(0);
            }
        });

    }

    @Override
    public void showInterstitial() {
        final Handler adEventsHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 0:
                        interstitialListener.onAdClicked();
                        interstitialListener.onAdLeftApplication();
                        break;
                    case 1:
                        interstitialListener.onAdClosed();
                        break;
                    case 2:
                        interstitialListener.onAdFailedToLoad(0);
                        break;
                    case 3:
                        interstitialListener.onAdOpened();
                        break;
                }
            }
        };

        AirPushActivity.start(ctx, new InterstitialActivityController(creative), new Messenger(adEventsHandler));
    }

    private String getApiKeyFromJson(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString("apiKey");
    }

    private String getAppIdFromJson(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString("appId");
    }


}
