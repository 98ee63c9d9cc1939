package com.airpush.injector.internal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;

import com.airpush.injector.internal.InlineBannerAdCreator;
import com.airpush.injector.internal.ads.types.mraid.fullscreen.InterstitialActivityController;

/**
 * Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses.
 * A full-screen placeholder that tells its Messenger arg1 3 when it opens, 0 when tapped and 1
 * when it closes.
 */
public class AirPushActivity extends Activity {
    private static final String EXTRA_MESSENGER = "messenger";

    private Messenger messenger;

    public static void start(Context context, InterstitialActivityController controller, Messenger messenger) {
        Intent intent = new Intent(context, AirPushActivity.class).putExtra(EXTRA_MESSENGER, messenger);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = getIntent().getParcelableExtra(EXTRA_MESSENGER);
        setContentView(InlineBannerAdCreator.placeholder(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(0);
            }
        }));
        send(3);
    }

    @Override
    protected void onDestroy() {
        send(1);
        super.onDestroy();
    }

    private void send(int event) {
        Message message = Message.obtain();
        message.arg1 = event;
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            finish();
        }
    }
}
