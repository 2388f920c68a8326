/*
 * Shows one weight-loss tip, its heading as the toolbar title and its paragraphs in a text view,
 * chosen by the int the launching intent carries under "daysnumebr". onCreate holds headings and
 * bodies as two parallel arrays of 14 entries, so indices 0 to 13 are valid and each index names a
 * matching pair. A banner ad loads with the screen, and an interstitial is displayed as soon as it
 * loads unless the appNotClosed flag has been cleared by back, pause, stop or destroy. No audio
 * state is touched here.
 */
package com.fenrazo.losebellyfatinweek;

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

/**
 * Only three pieces of state outlive onCreate: the interstitial, the banner view and the
 * appNotClosed flag, all read by the lifecycle callbacks and displayInterstitial below.
 */
public class Advice_Detail extends AppCompatActivity {
    InterstitialAd intersitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_diet_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Headings line up one to one with the advice bodies below: index 0 pairs "Drink Water,
        // Especially Before Meals" with the water paragraph, and index 13 pairs " Eat More Fiber"
        // with the fiber one. Two headings begin with a space, kept as written.
        String advice_name[] = new String[]{

                "Drink Water, Especially Before Meals",
                "Eat Eggs For Breakfast",
                "Drink Coffee (Preferably Black)",
                "Drink Green Tea",
                "Cook With Coconut Oil",
                "Take a Glucomannan Supplement",
                "Cut Back on Added Sugar",
                "Eat Less Refined Carbs",
                "Go on a Low Carb Diet"
               ,
                " Use Smaller Plates",
                "Exercise Portion Control or Count Calories",
                "Eat Spicy Foods",
                "Do Aerobic Exercise",
                " Eat More Fiber"

        };


        // The text passes through Html.fromHtml with each "\n" made a <br>, so the paragraphs keep
        // their line breaks; any '<' or '&' in a tip would be read as markup.
        String advice[] = new String[]{

                "It is often claimed that drinking water can help with weight loss, and this is true.\n\nDrinking water can boost metabolism by 24-30% over a period of 1-1.5 hours, helping you burn off a few more calories (1, 2).\n\nOne study showed that drinking a half liter (17 oz) of water about a half an hour before meals helped dieters eat fewer calories and lose 44% more weight (3).",
                "Eating whole eggs can have all sorts of benefits, including helping you lose weight.\n\nStudies show that replacing a grain-based breakfast with eggs can help you eat fewer calories for the next 36 hours, and lose more weight and more body fat (4, 5).\n\nIf you can’t eat eggs for some reason, then that’s fine. Any source of quality protein for breakfast should do the trick.",
                "Coffee has been unfairly demonized. Quality coffee is loaded with antioxidants, and can have numerous health benefits.\n\nStudies show that the caffeine in coffee can boost metabolism by 3-11%, and increase fat burning by up to 10-29% (6, 7, 8).\n\nJust make sure NOT to add a bunch of sugar or other high-calorie ingredients to it. That will completely negate any benefit you get from the coffee.",
                "Like coffee, green tea also has many benefits, one of them being weight loss.\n\nGreen tea contains small amounts of caffeine, but it is also loaded with powerful antioxidants called catechins, which are also believed to work synergistically with the caffeine to enhance fat burning).\n\nAlthough the evidence is mixed, there are many studies showing that green tea (either as a beverage or a green tea extract supplement) can help you lose weight ",
                "Coconut oil is very healthy. It is high in special fats called medium chain triglycerides, which are metabolized differently than other fats.\n\nThese fats have been shown to boost metabolism by 120 calories per day, and also reduce your appetite so that you eat up to 256 fewer calories per day .\n\nKeep in mind that this is not about adding coconut oil on top of what you’re already eating, it is about replacing some of your current cooking fats with coconut oil.",
                "A fiber called glucomannan has been shown to cause weight loss in several studies.\n\nThis is a type of fiber that absorbs water and “sits” in your gut for a while, making you feel more full and helping you eat fewer calories.\n\nStudies have shown that people who supplement with glucomannan lose a bit more weight than those who don’t .",
                "Added sugar is the single worst ingredient in the modern diet, and most people are eating way too much of it.\n\nStudies show that sugar (and high fructose corn syrup) consumption is strongly associated with the risk of obesity, as well as diseases like type 2 diabetes, heart disease and others.\n\nIf you want to lose weight, you should be cutting back on added sugars. Just make sure to read labels, because even so-called health foods can be loaded with sugar.",
                "Refined carbohydrates are usually sugar, or grains that have been stripped of their fibrous, nutritious parts (includes white bread and pasta).\n\nStudies show that refined carbs can spike blood sugar rapidly, leading to hunger, cravings and increased food intake a few hours later. Eating refined carbs is strongly linked to obesity.\n\nIf you’re going to eat carbs, make sure to eat them with their natural fiber.",
                "If you want to get all the benefits of carb restriction, then consider taking this all the way and going on a low carb diet.\n\nNumerous studies show that such a diet (or “way of eating”) can help you lose 2-3 times as much weight as a standard low-fat diet, while improving your health at the same time.",
                "Using smaller plates has been shown to help people automatically eat fewer calories in some studies. Weird trick, but it seems to work .",
                "Portion control (eating less) or counting calories can be very useful, for obvious reasons .\n\nThere are also studies showing that keeping a food diary and writing down what you eat, or taking pictures of all your meals, can help you lose weight.\n\nAnything that increases your awareness of what you are eating is likely to be useful.",
                "Spicy foods like Cayenne pepper contain Capsaicin, a compound that can boost metabolism and reduce your appetite slightly",
                 "Doing aerobic exercise (cardio) is an excellent way to burn calories and improve your physical and mental health.\n\nIt appears to be particularly effective to lose belly fat, the unhealthy fat that tends to build up around your organs and cause metabolic disease .",
                "Fiber is often recommended for the purpose of weight loss. Although the evidence is mixed, some studies show that fiber (especially viscous fiber) can increase satiety and help you control your weight over the long term ."


        };
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The extras bundle must exist; a missing key gives 0 and shows the first tip, while a
        // value above 13 ends onCreate with ArrayIndexOutOfBoundsException at the title lookup.
        int dayIndex = extras.getInt("daysnumebr");

        // setTitle takes the CharSequence that Html.fromHtml builds, so an entity or tag in a
        // heading would be rendered rather than shown literally; the current headings are plain
        // text.
        setTitle(Html.fromHtml(advice_name[dayIndex]));


        TextView textView = (TextView)findViewById(R.id.txt_advice);
        // Html.fromHtml folds raw newlines into spaces, hence the replacement. Example: index 0
        // holds two "\n\n" pairs, each becoming "<br><br>", so its three paragraphs are split by
        // blank lines; index 9 has no newline and renders as one paragraph.
        textView.setText(Html.fromHtml(advice[dayIndex].replace("\n", "<br>")));

        // A new interstitial is built on each visit, and its listener calls displayInterstitial
        // the moment loading succeeds, so the ad appears without any tap.
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd(new AdRequest.Builder().build());
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });













    }
    private AdView mAdView;
    /**
     * Starts true; back, pause, stop and destroy all set it false and onResume leaves it false, so
     * once this screen has paused, an interstitial that loads later is never shown.
     */
    boolean appNotClosed = true;


    @Override
    public void onBackPressed() {

        // Cleared before the activity finishes so that a later onAdLoaded finds it false.
        appNotClosed = false;
        super.onBackPressed();

    }
    @Override
    protected void onStop() {
        // Disable flag
        appNotClosed = false;
        super.onStop();
    }
    @Override
    public void onPause() {
        // onPause runs whenever the screen loses the foreground, so clearing the flag here already
        // covers onStop's case; the banner stays paused until onResume.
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
        // The null check matches onPause and onDestroy; mAdView is assigned in onCreate and is
        // null only if the layout has no adView.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

  /** Called before the activity is destroyed */
  @Override
  public void onDestroy() {
      // Disable flag to avoid Interstitial ad display.
      appNotClosed = false;
      // Destroy the AdView.
      if (mAdView != null) {
          mAdView.destroy();
      }
      super.onDestroy();
  }



    /**
     * In the shown code this is called only from the listener set in onCreate, after intersitial
     * has been assigned, so the field is non-null here.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }

    }
}
