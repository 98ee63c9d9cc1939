package nestle.kitkat.com.dreamtips;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class Rules extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules);
        TextView tv=findViewById(R.id.rulestext);

        tv.setText(Html.fromHtml("<p style='background-color:#101010 ;border:2px solid black;border-radius:5px ' >1. Follow XY fantasy rules to always win in Fantasy 11.</p>\n" +
                "\n" +
                "<p style='background-color:#101010'>2. Follow my daily updates to win grand leagues and 20 men leagues.</p>\n" +
                "\n" +
                "<p style='background-color:#101010'>3. I have won mega leagues 2 times.\n" +
                "\n" +
                "<p style='background-color:#101010'>4. Make sure to stay updates and win grand prizes in Fantasy 11.\n" +
                "\n" +
                " <p style='background-color:#101010'> Use this invite code  to get Rs.100 for free  in dream 11 : INVITE_CODE\n" +
                "\n" +
                "Follow on Instagram:   www.social-profile.example/sample.tipster.\n" +
                "\n" +
                "Here is my youtube channel: https://video-channel.example/channel/sample-tipster\n"));


    }
}
