package nestle.kitkat.com.dreamtips;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class LiveM extends Activity {
    XmlPullParserFactory xmlPullParserFactory;
    ArrayList<Match> matches;
    TextView textView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livem);
        loadMatches();
        textView=findViewById(R.id.xmltextview);
        textView.setText(R.string.xmltesting);
    }
    void loadMatches(){
        StringRequest stringRequest=new StringRequest(Request.Method.GET,"http://synd.cricbuzz.com/j2me/1.0/livematches.xml", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    xmlPullParserFactory= XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser=xmlPullParserFactory.newPullParser();
                    InputStream inputStream=  new ByteArrayInputStream(response.getBytes()  );
                    xmlPullParser.setInput(inputStream,null);
                    matches=getMatches(xmlPullParser);

                    for(Match m:matches){
                        textView.setText(textView.getText()+"\n id: "+m.getId()+" status: "+m.getStatus()+" team1runs: "+m.getTeam1runs()+" team2runs: "+ m.getTeam2runs());
                    }

                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                }
        });
        RequestQueue requestQueue= volleyimageloader.getInstance(this).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    public ArrayList<Match> getMatches(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        ArrayList<Match> m=null;
        int eventType=xmlPullParser.getEventType();
        Log.d("c","b");
        String id="";
        String status="";
        String matchdesc="";
        String team1="";
        String team1id="";
        String team2="";
        String team1runs="";
        String team2runs="";
        String date="";
        String series="";
        String matchstate="";
        boolean team1bat=true;
        while (eventType!=XmlPullParser.END_DOCUMENT){
            if(eventType==XmlPullParser.START_DOCUMENT){
                m=new ArrayList<Match>();
            }
            else if(eventType==XmlPullParser.START_TAG){
                String name=xmlPullParser.getName();
                if(name.equals("match")){
                    id=xmlPullParser.getAttributeValue(null,"id");
                    matchdesc=xmlPullParser.getAttributeValue(null,"mchDesc");
                    series=xmlPullParser.getAttributeValue(null,"srs");
                }
                if(name.equals("state")){
                    status=xmlPullParser.getAttributeValue(null,"status");
                    matchstate=xmlPullParser.getAttributeValue(null,"mchState");
                }
                if(name.equals("Tm")&&team1.equals("")){
                    team1=xmlPullParser.getAttributeValue(null,"sName");
                    team1id=xmlPullParser.getAttributeValue(null,"id");
                }
                else if(name.equals("Tm")&&!team1.equals("")) {
                    team2 = xmlPullParser.getAttributeValue(null, "sName");
                }




                if(matchstate.equals("complete")) {
                    if (name.equals("btTm")) {
                        String teamid = xmlPullParser.getAttributeValue(null, "id");
                        Log.d("teamid", teamid);
                        if (teamid.equals(team1id)) {
                            team1bat = true;
                        } else
                            team1bat = false;
                    }
                    if (name.equals("Inngs")) {
                        Log.d("innging",xmlPullParser.getAttributeValue(null,"r"));
                        if(team1runs.equals("")&&team2runs.equals("")){
                        if (team1bat)
                            team1runs = xmlPullParser.getAttributeValue(null, "r");
                        else
                            team2runs = xmlPullParser.getAttributeValue(null, "r");
                    }
                    else
                            if(team1runs.equals(""))
                                team1runs = xmlPullParser.getAttributeValue(null, "r");
                            else
                                team2runs = xmlPullParser.getAttributeValue(null, "r");

                        }
                }
                if(name.equals("Tme")){
                    date=xmlPullParser.getAttributeValue(null,"Dt");
                }
            }
            else if (eventType==XmlPullParser.END_TAG){
                String name=xmlPullParser.getName();
                if(name.equals("match")&&!id.equals("")){
                    Match mat=new Match(id,status,matchstate,matchdesc,team1,team2,date,series,team1runs,team2runs);
                    m.add(mat);
                    id="";
                    status="";
                    matchstate="";
                    matchdesc="";
                    team1="";
                    team2="";
                    date="";
                    series="";
                    team1runs="";
                    team2runs="";

                }
                }

            eventType=xmlPullParser.next();
            }
        return m;
    }

}
