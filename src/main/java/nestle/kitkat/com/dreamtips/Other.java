package nestle.kitkat.com.dreamtips;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Other extends Activity {
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.others);
        textView=findViewById(R.id.textView2);
        textView.setText("Hello friends as told earlier we crossed about 35000 downloads so we are starting with free ipl tickets so that we can get our app the top and at the trending\n" +"\n"+
                "so friends here is the procedure for free ipl tickets\n"+"1)FRIENDS YOU WILL BE PROVIDED WITH A QR CODE OR NUMBER ON MY APP WHICH IS LINKED WITH EITHER\n" +
                "-PAYTM\n" +
                "-FREE CHARGE\n" +
                "-PHONE PE\n"+"\n"+ "2)AFTER THIS U NEED TO SEND A LITTLE AMT OF MONEY TO THE QR CODE (NOT MORE THAN 35)\n"+"\n"+
                "3)THAN AFTER THIS U NEED TO SEND TO THE CONFIRMATION MESSAGE EITHER THROUGH MAIL OR THROUGH WHATSAPP OR THROUGH FB,INSTAGRAM TO THE CONTACTS PROVIDED ON THAT DAY"+"\n"+"\n"+
                "4)THAN 5 WINNERS WILL BE GIVEN FREE IPL TICKETS AND 5 WINNERS WITH GIFT HAMPER\n" +
                "\n" +
                "NOTE-THE LAST THREE MATCHES WILL BE WITH \n" +
                "FREE TICKETS+HOTEL STAY+TRAVELLING TICKET\n" +
                "\n" +
                "THE MATCH TICKET WILL BE FOR THE MATCH WHICH AFTER 2 DAYS THAT IS IF THE MATCH IS ON 2ND MAY THAN THE QR CODE WILL BE PUT ON 30 APRIL\n" +
                "\n" +
                "EVERYONE WILL GET A EQUAL CHANCE\n" +
                "\n" +
                "U NEED TO SND THE CONFIRMATION MESSAGE ALONG WITH UR\n" +
                "-NAME\n" +
                "-EMAIL ID,CITY\n" +
                "-NUMBER\n" +
                "\n" +
                "NOTE-IF SOMETHING FOUND SUSPICIOUS HE/SHE WILL BE BLOCKED FROM THE APP");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
