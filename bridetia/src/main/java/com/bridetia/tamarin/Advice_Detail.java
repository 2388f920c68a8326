/*
 * Shows one weight-loss tip, chosen by an integer extra, together with a banner ad and a
 * full-screen interstitial. In onCreate the index from the launching intent picks a title and a
 * body from two parallel arrays. The body is rendered as HTML with its line breaks kept. The
 * interstitial is requested at the same time and shown from its load callback, but only while
 * appNotClosed is still true. That flag is the state shared between the lifecycle callbacks and
 * displayInterstitial.
 */
package com.bridetia.tamarin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Advice_Detail extends AppCompatActivity {
    /**
     * Banner view found in onCreate; the lifecycle methods forward pause, resume and destroy to
     * it, each guarded against null.
     */
    private AdView mAdView;
    InterstitialAd intersitial;
    /**
     * Starts true and is cleared by onBackPressed, onStop, onPause and onDestroy; nothing sets it
     * back to true, so once this activity has paused even once, this instance never shows the
     * interstitial.
     */
    boolean appNotClosed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_diet_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar installed by setSupportActionBar just above, so
        // this call must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Titles parallel to advice below: entry k of advice_name belongs with entry k of advice,
        // and both arrays hold 14 entries, so the valid indexes are 0 to 13.
        String advice_name[]={
                "Drink Water, Especially Before Meals",
                "Eat Eggs For Breakfast",
                "Drink Coffee (Preferably Black)",
                "Drink Green Tea",
                "Cook With Coconut Oil",
                "Take a Glucomannan Supplement",
                "Cut Back on Added Sugar",
                "Eat Less Refined Carbs",
                "Go on a Low Carb Diet",
                " Use Smaller Plates",
                "Exercise Portion Control or Count Calories",
                "Eat Spicy Foods",
                "Do Aerobic Exercise",
                " Eat More Fiber"

        };

        // Each body uses "\n" for paragraph breaks; they become <br> before Html.fromHtml, which
        // would otherwise collapse plain newlines into spaces.
        String advice[]={"It is often claimed that drinking water can help with weight loss, and this is true.\n" +
                "\n" +
                "Drinking water can boost metabolism by 24-30% over a period of 1-1.5 hours, helping you burn off a few more calories (1, 2).\n" +
                "\n" +
                "One study showed that drinking a half liter (17 oz) of water about a half an hour before meals helped dieters eat fewer calories and lose 44% more weight (3).",

                "Eating whole eggs can have all sorts of benefits, including helping you lose weight.\n" +
                        "\n" +
                        "Studies show that replacing a grain-based breakfast with eggs can help you eat fewer calories for the next 36 hours, and lose more weight and more body fat (4, 5).\n" +
                        "\n" +
                        "If you can’t eat eggs for some reason, then that’s fine. Any source of quality protein for breakfast should do the trick." ,

                "Coffee has been unfairly demonized. Quality coffee is loaded with antioxidants, and can have numerous health benefits.\n" +
                         "\n" +
                         "Studies show that the caffeine in coffee can boost metabolism by 3-11%, and increase fat burning by up to 10-29% (6, 7, 8).\n" +
                         "\n" +
                         "Just make sure NOT to add a bunch of sugar or other high-calorie ingredients to it. That will completely negate any benefit you get from the coffee."   ,

                 "Like coffee, green tea also has many benefits, one of them being weight loss.\n" +
                         "\n" +
                         "Green tea contains small amounts of caffeine, but it is also loaded with powerful antioxidants called catechins, which are also believed to work synergistically with the caffeine to enhance fat burning).\n" +
                         "\n" +
                         "Although the evidence is mixed, there are many studies showing that green tea (either as a beverage or a green tea extract supplement) can help you lose weight ",


                  "Coconut oil is very healthy. It is high in special fats called medium chain triglycerides, which are metabolized differently than other fats.\n" +
                          "\n" +
                          "These fats have been shown to boost metabolism by 120 calories per day, and also reduce your appetite so that you eat up to 256 fewer calories per day .\n" +
                          "\n" +
                          "Keep in mind that this is not about adding coconut oil on top of what you’re already eating, it is about replacing some of your current cooking fats with coconut oil." ,
                        "A fiber called glucomannan has been shown to cause weight loss in several studies.\n" +
                                "\n" +
                                "This is a type of fiber that absorbs water and “sits” in your gut for a while, making you feel more full and helping you eat fewer calories.\n" +
                                "\n" +
                                "Studies have shown that people who supplement with glucomannan lose a bit more weight than those who don’t ."   ,

                "Added sugar is the single worst ingredient in the modern diet, and most people are eating way too much of it.\n" +
                        "\n" +
                        "Studies show that sugar (and high fructose corn syrup) consumption is strongly associated with the risk of obesity, as well as diseases like type 2 diabetes, heart disease and others.\n" +
                        "\n" +
                        "If you want to lose weight, you should be cutting back on added sugars. Just make sure to read labels, because even so-called health foods can be loaded with sugar."                 ,
                "Refined carbohydrates are usually sugar, or grains that have been stripped of their fibrous, nutritious parts (includes white bread and pasta).\n" +
                        "\n" +
                        "Studies show that refined carbs can spike blood sugar rapidly, leading to hunger, cravings and increased food intake a few hours later. Eating refined carbs is strongly linked to obesity.\n" +
                        "\n" +
                        "If you’re going to eat carbs, make sure to eat them with their natural fiber." ,

                "If you want to get all the benefits of carb restriction, then consider taking this all the way and going on a low carb diet.\n" +
                        "\n" +
                        "Numerous studies show that such a diet (or “way of eating”) can help you lose 2-3 times as much weight as a standard low-fat diet, while improving your health at the same time."                          ,

                "Using smaller plates has been shown to help people automatically eat fewer calories in some studies. Weird trick, but it seems to work .",

                "Portion control (eating less) or counting calories can be very useful, for obvious reasons .\n" +
                        "\n" +
                        "There are also studies showing that keeping a food diary and writing down what you eat, or taking pictures of all your meals, can help you lose weight.\n" +
                        "\n" +
                        "Anything that increases your awareness of what you are eating is likely to be useful.",
                         "Spicy foods like Cayenne pepper contain Capsaicin, a compound that can boost metabolism and reduce your appetite slightly",

                    "Doing aerobic exercise (cardio) is an excellent way to burn calories and improve your physical and mental health.\n" +
                            "\n" +
                            "It appears to be particularly effective to lose belly fat, the unhealthy fat that tends to build up around your organs and cause metabolic disease ."                         ,
                      "Fiber is often recommended for the purpose of weight loss. Although the evidence is mixed, some studies show that fiber (especially viscous fiber) can increase satiety and help you control your weight over the long term ."

};

        Intent intent=getIntent();
        // If the intent carries no extras, getExtras returns null and this line throws; if the key
        // is absent, getInt yields 0 and the first tip is shown. Any value outside 0..13 throws
        // ArrayIndexOutOfBoundsException when the arrays are read below.
        final int i=intent.getExtras().getInt("daysnumebr");
        // Passed through Html.fromHtml too, so a title containing markup characters would be
        // interpreted rather than shown literally.
        setTitle(Html.fromHtml(advice_name[i]));
        TextView txt=(TextView)findViewById(R.id.txt_advice);
        // Example: "A\n\nB" becomes "A<br><br>B", which displays as A, a blank line, then B.
        txt.setText(Html.fromHtml(advice[i].replace("\n", "<br>")));
        // Prepare the Interstitial Ad
        intersitial = new InterstitialAd(Advice_Detail.this);
        // Insert the Ad Unit ID
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));


        // Interstitial ad is prepared
        intersitial.loadAd(new AdRequest.Builder().build());

        // Set AdListener
        intersitial.setAdListener(new AdListener() {
            // Runs once the request completes; whether the ad actually appears is decided by the
            // checks in displayInterstitial.
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


    }
    @Override
    public void onBackPressed(){
        // Cleared before super so that an interstitial finishing its load while the activity
        // closes is not shown over the previous screen.
        appNotClosed=false;
        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        // Also cleared here so that a load completing while the activity is hidden does not show
        // the ad.
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        appNotClosed = false;
        if (mAdView != null) {
            // The banner is paused before the activity itself pauses, matching the resume in
            // onResume.
            mAdView.pause();
        }
        super.onPause();
    }


    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            // The banner resumes, but appNotClosed stays false, so the interstitial remains
            // suppressed.
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        appNotClosed = false;
        if (mAdView != null) {
            // Releases the banner; the view must not be used after this.
            mAdView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Called only from onAdLoaded; when the ad is loaded but the flag is false, it does nothing,
     * and nothing retries the ad later.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (intersitial.isLoaded() && (appNotClosed)) {
            intersitial.show();
        }
    }
}
