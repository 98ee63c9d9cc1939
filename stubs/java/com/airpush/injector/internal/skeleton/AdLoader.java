package com.airpush.injector.internal.skeleton;

import android.content.Context;

import com.airpush.injector.internal.ads.types.mraid.MraidCreative;
import com.airpush.injector.internal.parser.Delay;
import com.airpush.injector.internal.parser.ICreative;

/**
 * Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses.
 * Loading asks no server: the listener gets a placeholder creative at once.
 */
public abstract class AdLoader {
    protected final Context context;

    protected AdLoader(Context context) {
        this.context = context;
    }

    public void loadCreative(IAdLoaderListener listener) {
        listener.onCreative(new MraidCreative());
    }

    public interface IAdLoaderListener {
        void onCreative(ICreative creative);

        void onDelay(Delay delay);

        void onError(Exception exc);
    }
}
