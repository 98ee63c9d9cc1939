package nestle.kitkat.com.dreamtips;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Matchprev extends AppCompatActivity {
    List<getContent> contents;
    SwipeRefreshLayout swipe;
    ProgressBar spinner;
    boolean loaded=false;

    String adid1;
    String adid2;
    String interid1;
    String interid2;
    int index;
    boolean smartwall=true;
    boolean interstitial=true;
    RecyclerView rc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loaded=false;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
             adid1=getResources().getString(R.string.adt_1);
            adid2=getResources().getString(R.string.adt_2);
            interid1=getResources().getString(R.string.interstitialt_1);
        rc=findViewById(R.id.recyclemain);
        swipe=findViewById(R.id.swipe);
        spinner=findViewById(R.id.progressBar1);
        rc.setLayoutManager(new LinearLayoutManager(this));
        contents=new ArrayList<getContent>();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    void loadData(){
        Log.d("res","njnjh");
        StringRequest req=new StringRequest(Request.Method.GET, "https://tips-server.example/intro.txt", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js=new JSONObject(response);
                    JSONArray mainar=js.getJSONArray("matches");
                    contents.clear();
                    for(int i=0;i<mainar.length();i++){
                        JSONArray imgs=mainar.getJSONObject(i).getJSONArray("img");
                        String [] img =new String[imgs.length()];
                        for(int f=0;f<imgs.length();f++){
                            img[f]=imgs.getString(f);
                            Log.d("sarr",img[f]);
                        }

                        getContent gc=new getContent(mainar.getJSONObject(i).getString("head"),mainar.getJSONObject(i).getString("info"),img);
                        contents.add(gc);
                    }
                    loaded=true;
                    Log.d("adapter","as");
                    arrayadapter adapter=new arrayadapter(contents,getApplicationContext());
                    spinner.setVisibility(View.GONE);
                    swipe.setRefreshing(false);
                    rc.setAdapter(adapter);
                    Log.d("shit","sd");

                } catch (JSONException e) {
                    e.printStackTrace();
                    spinner.setVisibility(View.GONE);
                    swipe.setRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),"Check your Internet Connection!!",Toast.LENGTH_LONG).show();
                spinner.setVisibility(View.GONE);
                swipe.setRefreshing(false);

            }
        });
        RequestQueue queue=volleyimageloader.getInstance(getApplicationContext()).getRequestQueue();
        queue.add(req);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
