package nestle.kitkat.com.dreamtips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatCallback;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MenuP extends Activity implements AppCompatCallback {
    Button rules,matchprev,other;

    String adid1;
    String adid2;
    boolean admob;
    String interid1;
    boolean smartwall=true;
    boolean interstitial=true;
    AppCompatDelegate delegate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        admob=false;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                setApp(savedInstanceState);

    }
    void setApp(Bundle savedInstanceState){
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        delegate = AppCompatDelegate.create(this, this);
        delegate.onCreate(savedInstanceState);
        delegate.setContentView(R.layout.home);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        delegate.setSupportActionBar(toolbar);
        rules=findViewById(R.id.rules);
        matchprev=findViewById(R.id.matchprev);
        other=findViewById(R.id.othernews);
        rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent("NESTLE.KITKAT.COM.RULESN");
                startActivity(i);
            }
        });
        matchprev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent("NESTLE.KITKAT.COM.MATCHPREVN");
                startActivity(i);
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent("NESTLE.KITKAT.COM.OTHERN");
                startActivity(i);
            }
        });


    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {

    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {

    }

    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
