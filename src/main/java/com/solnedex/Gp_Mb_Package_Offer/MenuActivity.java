/*
 * Shows a menu screen whose four buttons open other screens, possibly after an interstitial ad.
 * onCreate binds the views, reads the package name and two strings, and asks for one ad. Each menu
 * tap checks whether that ad has loaded: if so it shows the ad and opens the target screen only
 * when the ad is closed, otherwise it opens the target at once. The fourth button sends a title,
 * description and image id to ViewActivity. onResume builds a store link from the package name
 * saved in onCreate and hands it to the +1 button.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

public class MenuActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private Button backBtn;
    private Button menuBtn1;
    private Button menuBtn2;
    private Button menuBtn3;
    private Button menuBtn4;


    private int img1;
    /**
     * Set in onCreate and read in onResume to build the store link; onCreate always runs before
     * the first onResume, so it is set by then.
     */
    private String packageName;
    private String appsTitle;

    /**
     * Title and description sent to ViewActivity by the fourth button, on both the ad path and the
     * direct path.
     */
    private String ma5title1;
    private String ma5desc1;

    //google play share button
    private PlusOneButton plusOneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        //google play share button
        plusOneButton = findViewById(R.id.plus_one_button);

        packageName =  getApplication().getPackageName();
        appsTitle = getApplication().getString(R.string.app_name);

        //admob
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so changing it needs no code edit.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitialAd_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so isLoaded() stays false until the ad arrives. A tap before
        // then skips the ad and goes straight to the next screen.
        mInterstitialAd.loadAd(adRequest);

        backBtn = findViewById(R.id.backBtn);
        menuBtn1 = findViewById(R.id.title1);
        menuBtn2 = findViewById(R.id.title2);
        menuBtn3 = findViewById(R.id.title3);
        menuBtn4 = findViewById(R.id.title4);

        ma5title1 = getApplication().getString(R.string.ma5title1);


        ma5desc1 = getApplication().getString(R.string.ma5desc1);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button uses the same path as the system back key, so both
                // close this screen the same way.
                onBackPressed();
            }
        });


        menuBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the ad is shown, navigation waits for onAdClosed. Starting the activity
                // right after show() would open the next screen under the ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is attached after show(), but onAdClosed only fires once the
                    // user dismisses the ad, so it is in place in time.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(MenuActivity.this,MenuActivity2.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MenuActivity.this,MenuActivity2.class);
                    startActivity(i);
                }

            }
        });

        menuBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-then-navigate pattern as the first button, with MenuActivity3 as the
                // target.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(MenuActivity.this,MenuActivity3.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MenuActivity.this,MenuActivity3.class);
                    startActivity(i);
                }


            }
        });

        menuBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern again, with MenuActivity4 as the target.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(MenuActivity.this,MenuActivity4.class);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MenuActivity.this,MenuActivity4.class);
                    startActivity(i);
                }

            }
        });

        menuBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(MenuActivity.this,ViewActivity.class);
                            // These extra keys must match the ones ViewActivity reads. IMG
                            // carries a drawable resource id (an int), not image data.
                            i.putExtra("TITLE",ma5title1);
                            i.putExtra("DESC",ma5desc1);
                            i.putExtra("IMG",R.drawable.cover);
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(MenuActivity.this,ViewActivity.class);
                    // The direct path has to send the same three extras as the ad path, or
                    // ViewActivity shows different content depending on whether an ad was ready.
                    i.putExtra("TITLE",ma5title1);
                    i.putExtra("DESC",ma5desc1);
                    i.putExtra("IMG",R.drawable.cover);
                    startActivity(i);
                }

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        //google play share button
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        // This runs on every resume rather than once in onCreate, so the button is set up again
        // each time the screen returns to the foreground.
        plusOneButton.initialize(url,0);
    }

    /**
     * The back button above calls this method, so anything added here applies to both it and the
     * system back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
