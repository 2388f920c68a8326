/*
 * Shows one day of a seven-day meal plan and runs ads around it. onCreate reads a day index from
 * the launching intent. It uses that index as the title's weekday and as the position in the
 * breakfast, lunch, dinner and snack arrays, and fills four text views from them. It then loads a
 * banner and an interstitial; the interstitial's load callback calls displayInterstitial, which
 * shows the ad only while appNotClosed is still true. onBackPressed, onPause, onStop and onDestroy
 * each clear that flag, and the banner is paused, resumed and destroyed in step with the activity
 * lifecycle.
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

public class diet_detail extends AppCompatActivity {

    /**
     * Created and loading from onCreate onward; displayInterstitial reads it, so
     * displayInterstitial must not run before onCreate has assigned it.
     */
    InterstitialAd intersitial;
    /**
     * Gate for showing the interstitial. It starts true and this class only ever sets it to false,
     * in onBackPressed, onPause, onStop and onDestroy. So an ad that finishes loading after the
     * first pause is not shown, even if the user returns to the screen.
     */
    boolean appNotClosed = true;
    private AdView mAdView;


    /**
     * Breakfast text per day, indexed from 0, so entry 0 is day 1. The five arrays read in
     * onCreate each hold seven entries and are read at the same index, so adding or reordering a
     * day means changing every array in step.
     */
    String[] petitDejeuner = {
            // DAY 1
            "1 cup cooked oats (2/3 cup dry) topped with 1 cup blueberries, served with 1 cup nonfat milk",
            // DAY 2
            "1 cup shredded wheat topped with 7 halves or 2 tablespoons chopped walnuts, and 1/2 cup (4 large) sliced strawberries, served with 1 cup nonfat milk",
            // DAY 3
            "1 cup cooked oats topped with 1/2 cup (4 large) sliced strawberries, served with 1 cup nonfat milk",
            // DAY 4
            "1 scrambled egg, 1 toasted English muffin topped with 1 teaspoon vegetable oil spread or butter, 1/2 grapefruit, and 1 cup nonfat milk",
            // DAY 5
            "1 cup shredded wheat topped with 7 halves or 2 tablespoons chopped walnuts, served with 1/2 grapefruit and 1 cup nonfat milk.",
            // DAY 6
            "1 toasted whole-wheat English muffin topped with 1 tablespoon natural peanut butter, served with 1 orange and 1 cup nonfat milk",
            // DAY 7
            "1 slice whole-wheat toast with 1 teaspoon vegetable oil spread or butter, served with Go Berry With Banana Smoothie",


    };


    String[] Dejeuner = {
            // DAY 1
            "Grilled chicken salad: 2 cups romaine lettuce, 2 ounces (a little less than 1/2 cup) sliced grilled chicken, 1/4 cup rinsed and drained canned chickpeas and 2 tablespoons oil and vinegar dressing (2 teaspoons olive oil plus 4 teaspoons balsamic vinegar)",
            // DAY 2
            "1 small whole-wheat pita, toasted, filled with 2 tablespoons hummus, 2 ounces chopped skinless chicken breast, and 1 sliced cucumber",
            // DAY 3
            "Turkey wrap: 1 slice Swiss cheese; 2 slices each turkey, lettuce, tomato, and avocado; and 1 teaspoon mayonnaise wrapped in 1 small whole-wheat tortilla",
            // DAY 4
            "1 cup chopped romaine lettuce and 1/2 sliced cucumber topped with 5 ounces drained canned tuna (packed in water) and 2 tablespoons oil and vinegar dressing (2 teaspoons olive oil and 4 teaspoons balsamic vinegar)",
            // DAY 5
            "Turkey melt: 2 slices toasted whole-wheat bread, 2 romaine leaves, 2 slices tomato, 2 ounces turkey breast, and 1 slice melted Swiss cheese",
            // DAY 6
            "BB’s Garlic Chicken Salad, 5 Triscuits, and 1 cup nonfat milk",
            // DAY 7
            " Turkey sandwich: 2 slices turkey breast, 1 slice Swiss cheese (melted, if desired), 2 romaine leaves, 2 slices tomato, and 1 teaspoon mayonnaise on 2 slices toasted whole-wheat bread"


    };


    String[] dinner = {
            // DAY 1
            "Steak fajita: Sauté 4 ounces sliced sirloin, 1/2 chopped onion, and 1 chopped tomato in 2 teaspoons olive oil and sprinkle with garlic powder. Place mixture in 1 large whole-wheat flour tortilla. Top with 1/4 cup shredded cheddar cheese, fold, and microwave for 60 to 90 seconds until cheese is melted.",
            // DAY 2
            "4 ounces grilled sirloin with 1 cup broccoli sautéed with onion and garlic powder in 2 teaspoons olive oil, and a baked 6-ounce sweet potato topped with 2 tablespoons nonfat Greek yogurt",
            // DAY 3
            "1 cup cooked whole-wheat pasta topped with 2 ounces (a little less than 1/2 cup) sliced skinless grilled chicken, 1 cup sweet peppers sautéed in 2 teaspoons olive oil, and 2 tablespoons grated Parmesan cheese",
            // DAY 4
            "Chicken and rice bowl: Sauté 2 ounces sliced chicken breast, 1/2 chopped onion, and 1 chopped tomato in 2 teaspoons olive oil and sprinkle with garlic powder. Place in a bowl and combine with 1/4 cup rinsed and drained canned low-sodium black beans, 4 teaspoons guacamole, 1/4 cup shredded cheddar cheese, and 1 cup cooked brown rice.",
            // DAY 5
            "Pan-Seared Salmon with Mushrooms and Spinach over Sesame Brown Rice",
            // DAY 6
            "Black bean fajita: Lightly sauté 1/2 cup each chopped tomato and onion in 2 teaspoons canola oil. Place in 1 large whole-wheat flour tortilla with 1/2 cup rinsed and drained canned low-sodium black beans and 1/4 cup shredded cheddar cheese, roll up, and heat in the microwave for 1 1/2 to 2 minutes.",
            // DAY 7
            "Bean quesadilla: Spray a pan with nonstick cooking spray and set over medium heat. Slice 1 large whole-wheat tortilla in half and place one piece in the pan to heat for a few minutes. Spread 1/2 cup rinsed and drained canned low-sodium black beans evenly over top. Top with 1/4 cup shredded cheddar cheese, 1/2 cup each chopped tomato and onion, and the other tortilla half. Flip and heat for 1 to 2 minutes. Remove from heat, cut into 4 pieces, and add 1 dollup nonfat Greek yogurt to each piece."
    };

    /**
     * Title for each index: index 0 pairs day 1 of the plan with Sunday, and index 6 pairs day 7
     * with Saturday.
     */
    String[] DAY = {
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
    };

    String[] snack = {
            // DAY 1
            "1 cup plain lowfat yogurt topped mixed with 4 tablespoons chopped almonds and 1/2 cup (16) seedless grapes",
            // DAY 2
            "1/4 cups Blueberry Blast",
            // DAY 3
            "1/4 cups Blueberry Blast",
            // DAY 4
            "1 cup nonfat Greek yogurt topped with 1 cup (8 large) sliced strawberries",
            // DAY 5
            "1 apple and 1 cup nonfat Greek yogurt topped with 7 halves or 2 tablespoons chopped almonds",
            // DAY 6
            "1 sliced cucumber and 2 tablespoons hummus",
            // DAY 7
            "5 Triscuits topped with 2 tablespoons natural peanut butter"


    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_diet_detail_ads);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the previous line, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        TextView petit_dejeuner = (TextView) findViewById(R.id.ingridient_petit);
        TextView dejeuner = (TextView) findViewById(R.id.ingridient_dejeuner);
        TextView diner = (TextView) findViewById(R.id.ingridient_dinner);
        TextView view = (TextView) findViewById(R.id.text);
        TextView sk = (TextView) findViewById(R.id.ingridient_Snack);

        // retrieve the day number passed in the intent
        Intent intent = getIntent();
        // Index sent by the launching screen under this exact key spelling. getExtras returns null
        // when the intent carries no extras, so the caller must always supply them. A missing key
        // reads as 0, which is Sunday. A value outside 0..6 throws ArrayIndexOutOfBoundsException
        // at the first array read.
        int i = intent.getExtras().getInt("daysnumebr");

        // Example: i = 2 sets the title to Tuesday, and the next lines show the day-3 oats, turkey
        // wrap, pasta and Blueberry Blast entries.
        setTitle(DAY[i]);
        // Html.fromHtml renders any markup in an entry; the current texts contain none, so they
        // display as written.
        petit_dejeuner.setText(Html.fromHtml(petitDejeuner[i]));
        dejeuner.setText(Html.fromHtml(Dejeuner[i]));
        diner.setText(Html.fromHtml(dinner[i]));
        sk.setText(Html.fromHtml(snack[i]));



        // banner ad

        mAdView = (AdView) findViewById(R.id.adView);

        // Request with no extra targeting. The banner loads asynchronously and fills the AdView
        // when the ad arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // interstitial ad, shown as soon as it has loaded

        intersitial = new InterstitialAd(diet_detail.this);

        // The ad unit id has to be set before loadAd is called on the next line.
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        intersitial.loadAd(new AdRequest.Builder().build());


        // Load completion is reported asynchronously, so the listener attached here receives
        // onAdLoaded and shows the ad at once through displayInterstitial.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                displayInterstitial();

            }
        });
    }

    /**
     * Shows the interstitial only when it has finished loading and no lifecycle callback has yet
     * cleared appNotClosed. Otherwise it does nothing, and nothing in this class tries again
     * later.
     */
    public void displayInterstitial() {

        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }

    }



    // when back button is pressed on the device
    @Override
    public void onBackPressed() {
        // Cleared before super so that a load completing during the exit no longer shows an ad.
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
        // Pausing also blocks the interstitial. onResume does not set the flag back, so the block
        // lasts for the rest of this activity instance.
        appNotClosed = false;

        if (mAdView != null) {
            // Stops the banner's refresh while the activity is not in front; onResume resumes it.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            // Restarts the banner paused in onPause. appNotClosed stays false, so the interstitial
            // is not offered again.
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        appNotClosed = false;
        if (mAdView != null) {
            // Releases the banner's resources; the view is not used after this point.
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
