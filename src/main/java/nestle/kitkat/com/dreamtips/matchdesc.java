/*
 * Shows the details of one entry, with its headline and text in a list header above one row per
 * image name. onCreate reads the "head", "info" and "img" extras, sets an imgadapter over the
 * names and adds the matchdesc layout as the list header before filling its two text views.
 */
package nestle.kitkat.com.dreamtips;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class matchdesc extends Activity {
    String head="abc";
    String info="fuck";
    String img="https://media-host.example/images/";
    String[] imgs;
    String adid2;
    String interid2;
    String bannerid2;
    int index;
    Drawable drawable;
    ListView listView;
    TextView headView;
    TextView tvdesc;
    RelativeLayout imageloader;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        head=getIntent().getStringExtra("head");
        info=getIntent().getStringExtra("info");
        // A missing extra gives null here, and the value is passed to the adapter as it is.
        imgs=getIntent().getStringArrayExtra("img");
        adid2=getResources().getString(R.string.adt_2);
        interid2=getResources().getString(R.string.interstitialt_2);
        bannerid2=getResources().getString(R.string.bannert_2);
        setContentView(R.layout.listim);
        listView=findViewById(R.id.listView);
        // imgs is the array from the "img" extra, one image name per row.
        imgadapter adapter= new imgadapter(this,imgs);
        listView.setAdapter(adapter);
        View header= LayoutInflater.from(this).inflate(R.layout.matchdesc,null);
        listView.addHeaderView(header);

        // Both views belong to the inflated header and not to listim, so this lookup has to run
        // after addHeaderView.
        headView=findViewById(R.id.tvhead);
        tvdesc=findViewById(R.id.tvinfo);
        Display display=getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        // This is 40% of the screen height in pixels, so a height of 2000 gives 800. The result
        // goes into a local index, not into the field.
        int index=(int)(size.y*0.4);
        headView.setText(head);
        tvdesc.setText(info);
    }

    @Override
    public void onBackPressed() {
        head="";
        super.onBackPressed();
    }
}
