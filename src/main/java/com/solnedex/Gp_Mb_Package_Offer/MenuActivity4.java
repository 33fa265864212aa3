/*
 * Shows a menu of eleven buttons, and each one opens ViewActivity with the title, description and
 * drawable that belong to its index. onCreate starts loading one interstitial ad, caches every
 * title and description from string resources into fields, then attaches one click listener per
 * button. A click shows the interstitial if it has finished loading and opens the detail screen
 * from the ad's close callback; otherwise it opens the detail screen at once. onResume points the
 * +1 button at this app's store page.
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

/**
 * Per-entry data is spread over parallel fields matched by index: button N, ma4titleN, ma4descN
 * and drawable ma4pageN go together. Adding or reordering an entry means changing each of these
 * and its listener in step, or a button will send another entry's text or image.
 */
public class MenuActivity4 extends AppCompatActivity {

    /**
     * Looked up in onCreate and initialized in onResume, which the lifecycle always runs after
     * onCreate, so it is never null there.
     */
    private PlusOneButton plusOneButton;
    /**
     * packageName is the running application's package name and is the only variable part of the
     * +1 URL built in onResume.
     */
    private String packageName, appsTitle;
    /**
     * menuBtnN is bound to the view whose id is ma4titleN, the same name as its title string
     * resource.
     */
    private Button backBtn, menuBtn1, menuBtn2, menuBtn3, menuBtn4, menuBtn5, menuBtn6, menuBtn7, menuBtn8, menuBtn9, menuBtn10, menuBtn11;
    /**
     * Filled once in onCreate so the click listeners and ad callbacks can read them later without
     * going back to resources; title N always pairs with description N.
     */
    private String ma4title1, ma4title2, ma4title3, ma4title4, ma4title5, ma4title6, ma4title7, ma4title8, ma4title9, ma4title10, ma4title11,
            ma4desc1, ma4desc2, ma4desc3, ma4desc4, ma4desc5, ma4desc6, ma4desc7, ma4desc8, ma4desc9, ma4desc10, ma4desc11;
    private int img1;

    /**
     * One interstitial shared by all eleven buttons. A click that finds it loaded replaces its ad
     * listener, so the listener attached when the ad closes belongs to the most recent such click.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout has to come before every findViewById below, because the lookups
        // return null while no content view is set.
        setContentView(R.layout.activity_menu4);

        plusOneButton = findViewById(R.id.plus_one_button);
        packageName = getApplication().getPackageName();
        appsTitle = getApplication().getString(R.string.app_name);

        // The request starts in onCreate so it can complete while the user is still reading the
        // menu; a tap that comes before loading has finished takes the direct-navigation branch
        // instead.
        mInterstitialAd = new InterstitialAd(MenuActivity4.this);
        // The ad unit id comes from a string resource, so switching units needs no code change.
        String interstitialAdUnit = getString(R.string.admob_interstitialAd_id);
        mInterstitialAd.setAdUnitId(interstitialAdUnit);
        // A default request with no extra targeting or test-device settings.
        AdRequest adRequestInterstitialAd = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestInterstitialAd);

        backBtn = findViewById(R.id.backBtn);

        // If any of these ids is missing from activity_menu4, the matching field is null and the
        // setOnClickListener call further down throws.
        menuBtn1 = findViewById(R.id.ma4title1);
        menuBtn2 = findViewById(R.id.ma4title2);
        menuBtn3 = findViewById(R.id.ma4title3);
        menuBtn4 = findViewById(R.id.ma4title4);
        menuBtn5 = findViewById(R.id.ma4title5);
        menuBtn6 = findViewById(R.id.ma4title6);
        menuBtn7 = findViewById(R.id.ma4title7);
        menuBtn8 = findViewById(R.id.ma4title8);
        menuBtn9 = findViewById(R.id.ma4title9);
        menuBtn10 = findViewById(R.id.ma4title10);
        menuBtn11 = findViewById(R.id.ma4title11);

        // Titles are sent to ViewActivity as the TITLE extra.
        ma4title1 = getApplication().getString(R.string.ma4title1);
        ma4title2 = getApplication().getString(R.string.ma4title2);
        ma4title3 = getApplication().getString(R.string.ma4title3);
        ma4title4 = getApplication().getString(R.string.ma4title4);
        ma4title5 = getApplication().getString(R.string.ma4title5);
        ma4title6 = getApplication().getString(R.string.ma4title6);
        ma4title7 = getApplication().getString(R.string.ma4title7);
        ma4title8 = getApplication().getString(R.string.ma4title8);
        ma4title9 = getApplication().getString(R.string.ma4title9);
        ma4title10 = getApplication().getString(R.string.ma4title10);
        ma4title11 = getApplication().getString(R.string.ma4title11);

        // Descriptions are sent as the DESC extra, which ViewActivity puts into its text view.
        ma4desc1 = getApplication().getString(R.string.ma4desc1);
        ma4desc2 = getApplication().getString(R.string.ma4desc2);
        ma4desc3 = getApplication().getString(R.string.ma4desc3);
        ma4desc4 = getApplication().getString(R.string.ma4desc4);
        ma4desc5 = getApplication().getString(R.string.ma4desc5);
        ma4desc6 = getApplication().getString(R.string.ma4desc6);
        ma4desc7 = getApplication().getString(R.string.ma4desc7);
        ma4desc8 = getApplication().getString(R.string.ma4desc8);
        ma4desc9 = getApplication().getString(R.string.ma4desc9);
        ma4desc10 = getApplication().getString(R.string.ma4desc10);
        ma4desc11 = getApplication().getString(R.string.ma4desc11);

        // Routes the on-screen back button through onBackPressed, so it behaves the same as the
        // system back key and finishes this screen.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every menu listener follows one pattern: when the interstitial is ready, show it and
        // open ViewActivity only from onAdClosed, so the detail screen comes up after the user
        // dismisses the ad; when it is not ready, open ViewActivity straight away. Both branches
        // send the same three extras.
        menuBtn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // isLoaded is false while the request from onCreate is still pending or if it
                // failed, and in either case the tap goes to the else branch.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            // Built inside the callback, so nothing starts while the ad covers the
                            // screen.
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title1);
                            intent.putExtra("DESC", ma4desc1);
                            // IMG carries an int drawable resource id rather than image data;
                            // ViewActivity reads it with getInt and passes it to setImageResource.
                            intent.putExtra("IMG", R.drawable.ma4page1);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Fallback path with the same TITLE, DESC and IMG values as the ad-closed
                    // path, so the user reaches the same page whether or not an ad appears.
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title1);
                    intent.putExtra("DESC", ma4desc1);
                    intent.putExtra("IMG", R.drawable.ma4page1);
                    startActivity(intent);
                }
            }
        });

        // Entry 2 follows the same flow as entry 1, using ma4title2, ma4desc2 and drawable
        // ma4page2.
        menuBtn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title2);
                            intent.putExtra("DESC", ma4desc2);
                            // For this button the extras come out as TITLE = text of ma4title2,
                            // DESC = text of ma4desc2 and IMG = id of R.drawable.ma4page2.
                            intent.putExtra("IMG", R.drawable.ma4page2);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title2);
                    intent.putExtra("DESC", ma4desc2);
                    intent.putExtra("IMG", R.drawable.ma4page2);
                    startActivity(intent);
                }
            }
        });

        // Entry 3 follows the same flow, using ma4title3, ma4desc3 and drawable ma4page3.
        menuBtn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only this check decides between the ad path and the direct path; nothing here
                // waits for a load that is still in progress.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title3);
                            intent.putExtra("DESC", ma4desc3);
                            intent.putExtra("IMG", R.drawable.ma4page3);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title3);
                    intent.putExtra("DESC", ma4desc3);
                    intent.putExtra("IMG", R.drawable.ma4page3);
                    startActivity(intent);
                }
            }
        });

        // Entry 4 follows the same flow, using ma4title4, ma4desc4 and drawable ma4page4.
        menuBtn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is set on the shared ad object, so it takes the place of any
                    // listener an earlier click attached.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title4);
                            intent.putExtra("DESC", ma4desc4);
                            intent.putExtra("IMG", R.drawable.ma4page4);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title4);
                    intent.putExtra("DESC", ma4desc4);
                    intent.putExtra("IMG", R.drawable.ma4page4);
                    startActivity(intent);
                }
            }
        });

        // Entry 5 follows the same flow, using ma4title5, ma4desc5 and drawable ma4page5.
        menuBtn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title5);
                            intent.putExtra("DESC", ma4desc5);
                            intent.putExtra("IMG", R.drawable.ma4page5);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title5);
                    intent.putExtra("DESC", ma4desc5);
                    intent.putExtra("IMG", R.drawable.ma4page5);
                    startActivity(intent);
                }
            }
        });

        // Entry 6 follows the same flow, using ma4title6, ma4desc6 and drawable ma4page6.
        menuBtn6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title6);
                            intent.putExtra("DESC", ma4desc6);
                            intent.putExtra("IMG", R.drawable.ma4page6);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title6);
                    intent.putExtra("DESC", ma4desc6);
                    intent.putExtra("IMG", R.drawable.ma4page6);
                    startActivity(intent);
                }
            }
        });

        // Entry 7 follows the same flow, using ma4title7, ma4desc7 and drawable ma4page7.
        menuBtn7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title7);
                            intent.putExtra("DESC", ma4desc7);
                            intent.putExtra("IMG", R.drawable.ma4page7);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title7);
                    intent.putExtra("DESC", ma4desc7);
                    intent.putExtra("IMG", R.drawable.ma4page7);
                    startActivity(intent);
                }
            }
        });

        // Entry 8 follows the same flow, using ma4title8, ma4desc8 and drawable ma4page8.
        menuBtn8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title8);
                            intent.putExtra("DESC", ma4desc8);
                            intent.putExtra("IMG", R.drawable.ma4page8);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title8);
                    intent.putExtra("DESC", ma4desc8);
                    intent.putExtra("IMG", R.drawable.ma4page8);
                    startActivity(intent);
                }
            }
        });

        // Entry 9 follows the same flow, using ma4title9, ma4desc9 and drawable ma4page9.
        menuBtn9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title9);
                            intent.putExtra("DESC", ma4desc9);
                            intent.putExtra("IMG", R.drawable.ma4page9);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title9);
                    intent.putExtra("DESC", ma4desc9);
                    intent.putExtra("IMG", R.drawable.ma4page9);
                    startActivity(intent);
                }
            }
        });

        // Entry 10 follows the same flow, using ma4title10, ma4desc10 and drawable ma4page10.
        menuBtn10.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title10);
                            intent.putExtra("DESC", ma4desc10);
                            intent.putExtra("IMG", R.drawable.ma4page10);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title10);
                    intent.putExtra("DESC", ma4desc10);
                    intent.putExtra("IMG", R.drawable.ma4page10);
                    startActivity(intent);
                }
            }
        });

        // Entry 11, the last, follows the same flow, using ma4title11, ma4desc11 and drawable
        // ma4page11.
        menuBtn11.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                            intent.putExtra("TITLE", ma4title11);
                            intent.putExtra("DESC", ma4desc11);
                            intent.putExtra("IMG", R.drawable.ma4page11);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Each extra here must match the ad-closed branch above, or the page shown
                    // would depend on whether an ad was ready.
                    Intent intent = new Intent(MenuActivity4.this, ViewActivity.class);
                    intent.putExtra("TITLE", ma4title11);
                    intent.putExtra("DESC", ma4desc11);
                    intent.putExtra("IMG", R.drawable.ma4page11);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Runs after onCreate and again each time this screen comes back to the foreground, for
     * example after returning from ViewActivity, so the +1 button is re-initialized every time.
     */
    @Override
    protected void onResume(){
        super.onResume();
        // The store details URL takes the package name as its id query parameter, so it always
        // names the installed application.
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        // The second argument is the activity request code that the +1 button uses for the
        // activity it starts, here 0.
        plusOneButton.initialize(url, 0);
    }

    /**
     * Only calls the default behaviour, which finishes this activity and returns to the previous
     * one in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
