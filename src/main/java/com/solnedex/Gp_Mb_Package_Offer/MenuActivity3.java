/*
 * Shows a menu of six buttons, each opening ViewActivity with its own title, description and
 * drawable, and may put a full-screen interstitial ad in front of that step. onCreate starts
 * loading the ad, reads the twelve text strings into fields and binds one click listener per
 * button. Each listener either shows the loaded ad and opens the page when the ad is closed, or
 * opens the page at once. onResume points the +1 button at this app's store page, using the
 * package name read in onCreate.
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

public class MenuActivity3 extends AppCompatActivity {
    private String packageName;
    private String appsTitle;
    private PlusOneButton plusOneButton;
    /**
     * One ad object shared by all six menu listeners; each listener checks isLoaded at click time
     * to choose between showing the ad and navigating directly.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Each menu button is found by an id that matches the name of its title string resource, so
     * button N is paired with ma3titleN, ma3descN and ma3pageN.
     */
    private Button backBtn,menuBtn1,menuBtn2,menuBtn3,menuBtn4,menuBtn5,menuBtn6;
    private int img1;
    /**
     * These are filled once in onCreate; the click listeners read the fields later, when tapped,
     * instead of looking the resources up again.
     */
    private String ma3title1,ma3title2,ma3title3,ma3title4,ma3title5,ma3title6;
    private String ma3desc1,ma3desc2,ma3desc3,ma3desc4,ma3desc5,ma3desc6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null and
        // the later setOnClickListener calls fail.
        setContentView(R.layout.activity_menu3);

        plusOneButton = findViewById(R.id.plus_one_button);
        // The package name read here feeds the store URL that onResume builds.
        packageName = getApplication().getPackageName();
        appsTitle=getApplication().getString(R.string.app_name);

        // Loading starts here so the ad can arrive before the user taps a menu item; a tap made
        // before it has loaded skips the ad entirely.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitialAd_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        backBtn = findViewById(R.id.backBtn);

        menuBtn1=findViewById(R.id.ma3title1);
        menuBtn2=findViewById(R.id.ma3title2);
        menuBtn3=findViewById(R.id.ma3title3);
        menuBtn4=findViewById(R.id.ma3title4);
        menuBtn5=findViewById(R.id.ma3title5);
        menuBtn6=findViewById(R.id.ma3title6);

        ma3title1 = getApplication().getString(R.string.ma3title1);
        ma3title2 = getApplication().getString(R.string.ma3title2);
        ma3title3 = getApplication().getString(R.string.ma3title3);
        ma3title4 = getApplication().getString(R.string.ma3title4);
        ma3title5 = getApplication().getString(R.string.ma3title5);
        ma3title6 = getApplication().getString(R.string.ma3title6);

        ma3desc1 = getApplication().getString(R.string.ma3desc1);
        ma3desc2 = getApplication().getString(R.string.ma3desc2);
        ma3desc3 = getApplication().getString(R.string.ma3desc3);
        ma3desc4 = getApplication().getString(R.string.ma3desc4);
        ma3desc5 = getApplication().getString(R.string.ma3desc5);
        ma3desc6 = getApplication().getString(R.string.ma3desc6);


        // Delegates to onBackPressed, so this on-screen button and the system back key take the
        // same path.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        menuBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When an ad is ready, navigation waits for it: the intent is started only from
                // onAdClosed. Example: tap while loaded, the ad shows, the user closes it, then
                // ViewActivity opens with ma3title1, ma3desc1 and ma3page1.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                            newIntent.putExtra("TITLE", ma3title1);
                            newIntent.putExtra("DESC", ma3desc1);
                            // The image travels as its drawable resource id, an int, rather than
                            // as bitmap data.
                            newIntent.putExtra("IMG", R.drawable.ma3page1);
                            startActivity(newIntent);
                        }

                    });
                }
                else{

                    // No ad is ready, so the page opens at once with the same three extras as the
                    // ad path, giving ViewActivity identical input either way.
                    Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                    newIntent.putExtra("TITLE", ma3title1);
                    newIntent.putExtra("DESC", ma3desc1);
                    newIntent.putExtra("IMG", R.drawable.ma3page1);
                    startActivity(newIntent);

                }

            }
        });

        // Buttons 2 to 6 repeat the button 1 logic with only the index of the title, description
        // and drawable changed, so an edit to one listener has to be copied to the others to keep
        // them alike.
        menuBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // As with button 1, the second page opens only after the ad is dismissed.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                            newIntent.putExtra("TITLE", ma3title2);
                            newIntent.putExtra("DESC", ma3desc2);
                            newIntent.putExtra("IMG", R.drawable.ma3page2);
                            startActivity(newIntent);
                        }

                    });
                }
                else{

                    Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                    newIntent.putExtra("TITLE", ma3title2);
                    newIntent.putExtra("DESC", ma3desc2);
                    newIntent.putExtra("IMG", R.drawable.ma3page2);
                    startActivity(newIntent);

                }
            }
        });

        // Button 3 maps to ma3title3, ma3desc3 and ma3page3.
        menuBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                            newIntent.putExtra("TITLE", ma3title3);
                            newIntent.putExtra("DESC", ma3desc3);
                            newIntent.putExtra("IMG", R.drawable.ma3page3);
                            startActivity(newIntent);
                        }

                    });
                }
                else{

                    Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                    newIntent.putExtra("TITLE", ma3title3);
                    newIntent.putExtra("DESC", ma3desc3);
                    newIntent.putExtra("IMG", R.drawable.ma3page3);
                    startActivity(newIntent);

                }

            }
        });
        // Button 4 maps to ma3title4, ma3desc4 and ma3page4.
        menuBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                            newIntent.putExtra("TITLE", ma3title4);
                            newIntent.putExtra("DESC", ma3desc4);
                            newIntent.putExtra("IMG", R.drawable.ma3page4);
                            startActivity(newIntent);
                        }

                    });
                }
                else{

                    Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                    newIntent.putExtra("TITLE", ma3title4);
                    newIntent.putExtra("DESC", ma3desc4);
                    newIntent.putExtra("IMG", R.drawable.ma3page4);
                    startActivity(newIntent);

                }

            }
        });
        // Button 5 maps to ma3title5, ma3desc5 and ma3page5.
        menuBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                            newIntent.putExtra("TITLE", ma3title5);
                            newIntent.putExtra("DESC", ma3desc5);
                            newIntent.putExtra("IMG", R.drawable.ma3page5);
                            startActivity(newIntent);
                        }

                    });
                }
                else{

                    Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                    newIntent.putExtra("TITLE", ma3title5);
                    newIntent.putExtra("DESC", ma3desc5);
                    newIntent.putExtra("IMG", R.drawable.ma3page5);
                    startActivity(newIntent);

                }

            }
        });
        // Button 6 maps to ma3title6, ma3desc6 and ma3page6, the last of the pages this menu
        // opens.
        menuBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Only the ad-closed callback starts the sixth page, so while the ad is on
                    // screen nothing else happens.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                            newIntent.putExtra("TITLE", ma3title6);
                            newIntent.putExtra("DESC", ma3desc6);
                            newIntent.putExtra("IMG", R.drawable.ma3page6);
                            startActivity(newIntent);
                        }

                    });
                }
                else{

                    // The direct path for button 6 uses the same keys, TITLE, DESC and IMG, as
                    // every other branch.
                    Intent newIntent = new Intent(MenuActivity3.this, ViewActivity.class);
                    newIntent.putExtra("TITLE", ma3title6);
                    newIntent.putExtra("DESC", ma3desc6);
                    newIntent.putExtra("IMG", R.drawable.ma3page6);
                    startActivity(newIntent);

                }

            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // This builds the Play Store details URL for this app's package. For example, the package
        // com.solnedex.Gp_Mb_Package_Offer gives ...details?id=com.solnedex.Gp_Mb_Package_Offer. packageName
        // is set in onCreate, which always runs before onResume.
        String url = "https://play.google.com/store/apps/details?id="+packageName;
        // The 0 is the request code handed to the +1 button; running this in onResume
        // re-initializes the button each time the activity returns to the foreground.
        plusOneButton.initialize(url,0);

    }

    /**
     * Only calls the superclass, so both back routes get the activity's default back behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
