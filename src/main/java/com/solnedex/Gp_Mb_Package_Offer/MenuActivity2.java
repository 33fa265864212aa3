/*
 * Shows a menu of fourteen buttons, each opening ViewActivity with its own title, description and
 * drawable id passed as the "TITLE", "DESC" and "IMG" extras, plus a back button and a +1 button.
 * onCreate requests one interstitial ad, looks up the views, reads the title and description
 * strings once, and attaches a listener to each button. On a menu click, a loaded ad is shown
 * first and ViewActivity starts only from the ad's close callback; if the ad is not loaded,
 * ViewActivity starts at once. All fourteen buttons share the single interstitial object, and the
 * ad is requested only in onCreate. onResume points the +1 button at the app's Play Store page
 * each time the screen comes back to the front.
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

public class MenuActivity2 extends AppCompatActivity {

    /**
     * On-screen back control; its click goes through onBackPressed so it behaves like the system
     * back key.
     */
    private Button backBtn;
    /**
     * Menu buttons one to nine; button N is bound to view id titleN and opens page N.
     */
    private Button menuBtn1, menuBtn2, menuBtn3, menuBtn4, menuBtn5, menuBtn6, menuBtn7, menuBtn8, menuBtn9;
    /**
     * Menu buttons ten to fourteen, following the same N-to-page mapping as the first nine.
     */
    private Button menuBtn10, menuBtn11, menuBtn12, menuBtn13, menuBtn14;
    /**
     * Looked up in onCreate but only initialized in onResume, which always runs after onCreate, so
     * it is non-null by then.
     */
    private PlusOneButton plusOneButton;
    /**
     * packageName feeds the Play Store URL built in onResume; appsTitle is read from the app_name
     * string in onCreate.
     */
    private String packageName, appsTitle;
    /**
     * One ad object shared by every menu button; whichever button shows it last also installs the
     * listener that decides which page opens when it closes.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Title text for each page, filled once in onCreate and captured by the click listeners when
     * they run.
     */
    private String title1, title2, title3, title4, title5, title6, title7, title8, title9;
    private String title10, title11, title12, title13, title14;

    /**
     * Description text for each page, paired by number with the titles above.
     */
    private String desc1, desc2, desc3, desc4, desc5, desc6, desc7, desc8, desc9;
    private String desc10, desc11, desc12, desc13, desc14;

    private int img1;


    /**
     * Set-up order matters: the layout must be inflated before any findViewById call, and the
     * strings must be read before a click can fire, which holds because listeners are attached
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that supplies every view id looked up below; without it each lookup
        // returns null.
        setContentView(R.layout.activity_menu2);

        // Kept in a field because the URL can only be given to it in onResume.
        plusOneButton = findViewById(R.id.plus_one_button);

        // Read through the application context; the value is the installed package name, which
        // onResume appends to the store URL.
        packageName = getApplication().getPackageName();
        appsTitle = getApplication().getString(R.string.app_name);

        //Create the interstitial
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitialAd_id));
        // Loading is asynchronous, so isLoaded stays false until the request completes; clicks
        // made before then take the direct branch and open the page without an ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

//Button Initialize

        backBtn = findViewById(R.id.backBtn);
        // Each id must exist in activity_menu2 as a Button. A wrong view type fails when assigned,
        // and a missing id gives null, which fails at setOnClickListener below.
        menuBtn1 = findViewById(R.id.title1);
        // Buttons two to nine follow the same pattern, each id titleN matching field menuBtnN.
        menuBtn2 = findViewById(R.id.title2);
        menuBtn3 = findViewById(R.id.title3);
        menuBtn4 = findViewById(R.id.title4);
        menuBtn5 = findViewById(R.id.title5);
        menuBtn6 = findViewById(R.id.title6);
        menuBtn7 = findViewById(R.id.title7);
        menuBtn8 = findViewById(R.id.title8);
        menuBtn9 = findViewById(R.id.title9);

        // Buttons ten to fourteen continue the numbering; a button missing from this list keeps a
        // null field.
        menuBtn10 = findViewById(R.id.title10);
        menuBtn11 = findViewById(R.id.title11);
        menuBtn12 = findViewById(R.id.title12);
        menuBtn13 = findViewById(R.id.title13);
        menuBtn14 = findViewById(R.id.title14);

//Title set

        title1 = getApplication().getString(R.string.title1);
        title2 = getApplication().getString(R.string.title2);
        title3 = getApplication().getString(R.string.title3);
        title4 = getApplication().getString(R.string.title4);
        title5 = getApplication().getString(R.string.title5);
        title6 = getApplication().getString(R.string.title6);
        title7 = getApplication().getString(R.string.title7);
        title8 = getApplication().getString(R.string.title8);
        title9 = getApplication().getString(R.string.title9);

        title10 = getApplication().getString(R.string.title10);
        title11 = getApplication().getString(R.string.title11);
        title12 = getApplication().getString(R.string.title12);
        title13 = getApplication().getString(R.string.title13);
        title14 = getApplication().getString(R.string.title14);

//Description set

        desc1 = getApplication().getString(R.string.desc1);
        desc2 = getApplication().getString(R.string.desc2);
        desc3 = getApplication().getString(R.string.desc3);
        desc4 = getApplication().getString(R.string.desc4);
        desc5 = getApplication().getString(R.string.desc5);
        desc6 = getApplication().getString(R.string.desc6);
        desc7 = getApplication().getString(R.string.desc7);
        desc8 = getApplication().getString(R.string.desc8);
        desc9 = getApplication().getString(R.string.desc9);

        desc10 = getApplication().getString(R.string.desc10);
        desc11 = getApplication().getString(R.string.desc11);
        desc12 = getApplication().getString(R.string.desc12);
        desc13 = getApplication().getString(R.string.desc13);
        desc14 = getApplication().getString(R.string.desc14);

        // Routes the on-screen back button through onBackPressed so both back paths run the same
        // code.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Trace for button one: with the ad loaded, the ad is shown, and closing it starts
        // ViewActivity with title1, desc1 and ma2page1; with no ad loaded, the else branch starts
        // the same ViewActivity immediately.
        menuBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every click because the shared ad can be loaded for one click and not
                // for the next.
                if (mInterstitialAd.isLoaded()) {
                    // show only displays the ad; the page opens later from onAdClosed, not on this
                    // line.
                    mInterstitialAd.show();

                    // Setting a listener replaces the previous one on the shared ad, so if buttons
                    // one and then five each reach this line, only button five's page opens when
                    // the ad closes.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Runs on close of the ad, so the user sees the ad first and then the
                            // chosen page.
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title1);
                            viewActivity.putExtra("DESC", desc1);
                            // The IMG extra carries an int resource id, not image data, so the
                            // receiving screen has to resolve it as a drawable.
                            viewActivity.putExtra("IMG", R.drawable.ma2page1);
                            startActivity(viewActivity);

                        }
                    });


                } else {
                    // Fallback when no ad is ready; it builds exactly the same intent as the close
                    // callback, so the two branches must be edited together.
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title1);
                    viewActivity.putExtra("DESC", desc1);
                    viewActivity.putExtra("IMG", R.drawable.ma2page1);
                    startActivity(viewActivity);
                }
            }
        });

        // Same flow as button one, using title2, desc2 and ma2page2.
        menuBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // Installing this listener drops any listener set by another button, for the
                    // reason given at button one.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title2);
                            viewActivity.putExtra("DESC", desc2);
                            viewActivity.putExtra("IMG", R.drawable.ma2page2);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    // Direct path for page two, identical to the intent built in the close
                    // callback above.
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title2);
                    viewActivity.putExtra("DESC", desc2);
                    viewActivity.putExtra("IMG", R.drawable.ma2page2);
                    startActivity(viewActivity);
                }
            }
        });

        // Page three: same ad-then-page flow, with index three used for the title, description and
        // drawable.
        menuBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title3);
                            viewActivity.putExtra("DESC", desc3);
                            viewActivity.putExtra("IMG", R.drawable.ma2page3);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title3);
                    viewActivity.putExtra("DESC", desc3);
                    viewActivity.putExtra("IMG", R.drawable.ma2page3);
                    startActivity(viewActivity);
                }
            }
        });

        // Page four follows the same pattern; the drawable id is a constant, so a wrong page image
        // means the wrong constant is used here.
        menuBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title4);
                            viewActivity.putExtra("DESC", desc4);
                            viewActivity.putExtra("IMG", R.drawable.ma2page4);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title4);
                    viewActivity.putExtra("DESC", desc4);
                    viewActivity.putExtra("IMG", R.drawable.ma2page4);
                    startActivity(viewActivity);
                }
            }
        });

        // Page five: the extra keys stay TITLE, DESC and IMG, the same in both branches as for
        // every other button.
        menuBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title5);
                            viewActivity.putExtra("DESC", desc5);
                            viewActivity.putExtra("IMG", R.drawable.ma2page5);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title5);
                    viewActivity.putExtra("DESC", desc5);
                    viewActivity.putExtra("IMG", R.drawable.ma2page5);
                    startActivity(viewActivity);
                }
            }
        });

        // Page six, with the same two-branch structure as button one.
        menuBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title6);
                            viewActivity.putExtra("DESC", desc6);
                            viewActivity.putExtra("IMG", R.drawable.ma2page6);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title6);
                    viewActivity.putExtra("DESC", desc6);
                    viewActivity.putExtra("IMG", R.drawable.ma2page6);
                    startActivity(viewActivity);
                }
            }
        });

        // Page seven, using title7, desc7 and ma2page7 in both branches.
        menuBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title7);
                            viewActivity.putExtra("DESC", desc7);
                            viewActivity.putExtra("IMG", R.drawable.ma2page7);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title7);
                    viewActivity.putExtra("DESC", desc7);
                    viewActivity.putExtra("IMG", R.drawable.ma2page7);
                    startActivity(viewActivity);
                }
            }
        });

        // Page eight; if the ad is not loaded, it opens without any ad delay.
        menuBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title8);
                            viewActivity.putExtra("DESC", desc8);
                            viewActivity.putExtra("IMG", R.drawable.ma2page8);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title8);
                    viewActivity.putExtra("DESC", desc8);
                    viewActivity.putExtra("IMG", R.drawable.ma2page8);
                    startActivity(viewActivity);
                }
            }
        });

        // Page nine, the last button in the first group of fields.
        menuBtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title9);
                            viewActivity.putExtra("DESC", desc9);
                            viewActivity.putExtra("IMG", R.drawable.ma2page9);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title9);
                    viewActivity.putExtra("DESC", desc9);
                    viewActivity.putExtra("IMG", R.drawable.ma2page9);
                    startActivity(viewActivity);
                }
            }
        });

        // Page ten begins the second group of fields; its strings come from title10 and desc10.
        menuBtn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title10);
                            viewActivity.putExtra("DESC", desc10);
                            viewActivity.putExtra("IMG", R.drawable.ma2page10);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title10);
                    viewActivity.putExtra("DESC", desc10);
                    viewActivity.putExtra("IMG", R.drawable.ma2page10);
                    startActivity(viewActivity);
                }
            }
        });

        // Page eleven follows the same ad-or-direct choice.
        menuBtn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title11);
                            viewActivity.putExtra("DESC", desc11);
                            viewActivity.putExtra("IMG", R.drawable.ma2page11);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title11);
                    viewActivity.putExtra("DESC", desc11);
                    viewActivity.putExtra("IMG", R.drawable.ma2page11);
                    startActivity(viewActivity);
                }
            }
        });

        // Page twelve; the close callback captures the outer activity as MenuActivity2.this to
        // build the intent.
        menuBtn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title12);
                            viewActivity.putExtra("DESC", desc12);
                            viewActivity.putExtra("IMG", R.drawable.ma2page12);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title12);
                    viewActivity.putExtra("DESC", desc12);
                    viewActivity.putExtra("IMG", R.drawable.ma2page12);
                    startActivity(viewActivity);
                }
            }
        });

        // Page thirteen, with matching title, description and drawable for index thirteen.
        menuBtn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title13);
                            viewActivity.putExtra("DESC", desc13);
                            viewActivity.putExtra("IMG", R.drawable.ma2page13);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title13);
                    viewActivity.putExtra("DESC", desc13);
                    viewActivity.putExtra("IMG", R.drawable.ma2page13);
                    startActivity(viewActivity);
                }
            }
        });

        // Page fourteen, the last menu entry; adding a fifteenth would need a new field, view id,
        // strings, drawable and a listener like this one.
        menuBtn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // As with the other buttons, this listener stays installed on the shared ad
                    // after it runs until another click replaces it.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                            viewActivity.putExtra("TITLE", title14);
                            viewActivity.putExtra("DESC", desc14);
                            viewActivity.putExtra("IMG", R.drawable.ma2page14);
                            startActivity(viewActivity);
                        }
                    });


                } else {
                    // Direct path for the final page, matching the close-callback intent above it.
                    Intent viewActivity = new Intent(MenuActivity2.this, ViewActivity.class);
                    viewActivity.putExtra("TITLE", title14);
                    viewActivity.putExtra("DESC", desc14);
                    viewActivity.putExtra("IMG", R.drawable.ma2page14);
                    startActivity(viewActivity);
                }
            }
        });


    }

    /**
     * Runs after onCreate and again each time the activity returns to the front, for example after
     * closing ViewActivity, so the +1 button is re-initialized every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        // The second argument is the activity request code passed to the +1 button's initialize
        // call.
        plusOneButton.initialize(url, 0);
    }

    /**
     * Only delegates to the default behaviour, which closes this activity; the on-screen back
     * button reaches the same path through its listener.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
