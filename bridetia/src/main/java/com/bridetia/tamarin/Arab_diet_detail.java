/*
 * Shows one day of a seven-day diet plan, chosen by an integer extra, with a banner ad and an
 * interstitial. The day index picks a title from days and the two day-specific texts from dejeuner
 * and dinner. The text in f is the same for every day. One font from the assets is applied to the
 * collapsed toolbar title and to all six text views. Ad handling works as in the tip screen: the
 * banner follows the lifecycle, and the interstitial is shown on load only while appNotClosed is
 * still true.
 */
package com.bridetia.tamarin;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Arab_diet_detail extends AppCompatActivity  {
    private AdView mAdView;
    InterstitialAd intersitial;
    boolean appNotClosed = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_diet_detail_ads);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loaded from the app's assets; createFromAsset throws if the file is missing, so the font
        // file must ship with the app.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
        CollapsingToolbarLayout coll=(CollapsingToolbarLayout)findViewById(R.id.toolbar_layout);
        coll.setCollapsedTitleTypeface(typeface);
          // Identical for every day and always placed in txt2, whatever the index.
          String f="في هذا الرجيم وجبة الإفطار ثابتة طوال فترة الرجيم وهي عبارة عن: 2 بيضة مسلوقة + حبة خيار + مرتديلا حسب الرغبة في تناولها ويفضل التقييد والتقليل.\n";
      // days, dejeuner and dinner are parallel arrays of seven entries each, so the day index must
      // be 0 to 6.
      String days[]={"اليوم الأول","اليوم الثاني","اليوم الثالث","اليوم الرابع",
              "اليوم الخامس","اليوم السادس","اليوم السابع"};
        String dejeuner[]={
                "طبق سلطة خضروات (أي بدون طماطم أو جزر). والسبب وراء ذلك شرحناه مسبقاً وهو ان الطماطم تحتوي علي الكثير من الأملاح التي تحبس السوائل في الجسم، بينما يعمل الجزر علي مد الجسم بالكثير من السعرات الحرارية التي تكافح نجاح الرجيم.",
                "دجاج مسلوق أو مشوي حسب الرغبة لكن بدون جلد + علبة زبادي مع ملعقة من مطحون بذرة الكتان.",
                "قطعة مقدار 80 جرام من جبن القريش أو الجبن منزوع الدسم.",
                "ثمرة كيوي أو ثمرتين ويفضل التقيد كما ذكرنا مسبقاً في التعليمات.\n",
                "طبق خضار مسلوق بدون ملح أو بأقل قدر ممكن.\n",
                "لحم مسلوق + سلطة مع ملعقة من مطحون بذرة الكتان.\n",
                "دجاج مسلوق أو مشوي + طبق سلطة خضروات + كوب لبن.\n"
        };
        String dinner[]={"قطعة ستيك من اللحم المشوي بشرط تكون خالية من الملح + علبة زبادي.\n",
                "2 بيضة مسلوقة + طبق سلطة مكون من الخيار والفلفل الأخضر والخس والملفوف والبقدونس.\n",
                "لحم مفروم أو مشوي أو صدر دجاجة بدون جلد مسلوق أو مشوي حسب الرغبة.\n",
                "علبة تونة بدون زيت أو مغسولة بالماء + علبة زبادي مع ملعقة صغير من مطحون بذرة الكتان.\n",
                "تونة بدون زيت أو مصفاة أو سمك أو جمبري + سلطة + كوب لبن خالي أو قليل الدسم.\n",
                "طبق شاورما بدون خبز ولا تكرر هذه الوجبة خلال الرجيم مرة أخري.\n",
                "3 شرائح مرتديلا بقري + كوب لبن.\n"};

          Intent intent=getIntent();
        Bundle b=intent.getExtras();
        // A missing key yields 0 (the first day); 7 or more throws ArrayIndexOutOfBoundsException
        // when the arrays are read.
        int i=b.getInt("daysnumebr");
        setTitle(days[i]);
        TextView txt1=(TextView)findViewById(R.id.txt1);
        TextView txt2=(TextView)findViewById(R.id.txt2);
        TextView txt3=(TextView)findViewById(R.id.txt3);
        TextView txt4=(TextView)findViewById(R.id.txt4);
        TextView txt5=(TextView)findViewById(R.id.txt5);
        TextView txt6=(TextView)findViewById(R.id.txt6);
        // txt1, txt3 and txt5 get no text here, only the font below.
        txt2.setText(f);
        txt4.setText(dejeuner[i]);
        txt6.setText(dinner[i]);
        txt2.setTypeface(typeface);
        txt4.setTypeface(typeface);
        txt6.setTypeface(typeface);
        txt1.setTypeface(typeface);
        txt3.setTypeface(typeface);
        txt5.setTypeface(typeface);

        mAdView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Requested on every onCreate and shown from onAdLoaded through displayInterstitial.
        intersitial = new InterstitialAd(Arab_diet_detail.this);
        // Insert the Ad Unit ID
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));


        // Interstitial ad is prepared
        intersitial.loadAd(new AdRequest.Builder().build());

        // Set AdListener
        intersitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (intersitial.isLoaded() && (appNotClosed)) {
            intersitial.show();
        }
    }


    @Override
    public void onBackPressed() {
        // Cleared first so that an interstitial still loading when the user leaves does not appear
        // afterwards.
        appNotClosed = false;

        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        // Any pause clears the flag for good, since onResume does not restore it.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
