package com.airpush.injector.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.airpush.injector.internal.common.AirPushViewContainer;
import com.airpush.injector.internal.parser.ICreative;
import com.airpush.injector.internal.skeleton.AdLoader;
import com.airpush.injector.internal.skeleton.IAirPushViewEventsListener;

/**
 * Stand-in for the AirPush SDK (an ad service, not served here): only what AdMobAdapter uses.
 * A creative shows as a plain placeholder; a click on it is reported to the events listener.
 */
public class InlineBannerAdCreator extends AdLoader {
    public InlineBannerAdCreator(Context context) {
        super(context);
    }

    public void showInContainer(AirPushViewContainer container, ICreative creative,
                                final IAirPushViewEventsListener events) {
        container.removeAllViews();
        container.addView(placeholder(container.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.onClick();
            }
        }));
    }

    /** What a creative shows as here: a solid box with the word "Ad". */
    public static View placeholder(Context context, View.OnClickListener onClick) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0, 90, 160));
        placeholder.setOnClickListener(onClick);
        return placeholder;
    }
}
