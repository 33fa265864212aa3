/*
 * Fills its text and image views from the launching Intent during onCreate, loads a banner ad that
 * is switched to visible only from its onAdLoaded callback, and re-initializes the +1 button with
 * the app's store page on every resume.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;

/**
 * Detail page for one menu entry. It shows the DESC text and IMG drawable sent by the menu screens.
 */
public class ViewActivity extends AppCompatActivity {

    private PlusOneButton plusOneButton;
    private String packageName, appsTitle;
    private Button backBtn;
    private AdView mAdView;
    private TextView showDesc;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        plusOneButton = findViewById(R.id.plus_one_button);
        packageName = getApplication().getPackageName();
        appsTitle = getApplication().getString(R.string.app_name);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The callback only ever sets VISIBLE, so if no ad loads the banner keeps whatever
        // visibility the layout gave it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // rec and intent read the same extras; the code relies on the launcher supplying DESC and
        // IMG, as every MenuActivity4 button does.
        Bundle rec = getIntent().getExtras();
        Intent intent = getIntent();
        String pass_desc = intent.getStringExtra("DESC");

        // Bundle.getInt returns 0 when IMG is absent.
        int img_resource = rec.getInt("IMG");

        showDesc = findViewById(R.id.showDesc);
        imageView = findViewById(R.id.imgView);
        showDesc.setText(pass_desc);
        imageView.setImageResource(img_resource);

        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume(){
        super.onResume();
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        plusOneButton.initialize(url, 0);
    }
}
