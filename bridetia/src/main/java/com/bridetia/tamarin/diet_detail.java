/*
 * Shows one day of a seven-day meal plan, chosen by an integer index passed in the launching
 * Intent. onCreate reads that index and uses it to pick the same position from the day-title array
 * and the three meal arrays. Each meal entry is rendered as HTML in its TextView, using a font
 * loaded from assets. It also loads a banner ad and an interstitial ad, and shows the interstitial
 * from its load callback only while the appNotClosed flag is still true. The exit hooks clear that
 * flag, and the pause, resume and destroy hooks pass the lifecycle on to the banner view.
 */
package com.bridetia.tamarin;

import android.content.Intent;
import android.graphics.Typeface;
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
     * Full-screen ad created and loaded in onCreate; its listener calls displayInterstitial as
     * soon as loading finishes.
     */
    InterstitialAd intersitial;
    /**
     * Starts true and is set false on back press, pause, stop and destroy; nothing sets it back to
     * true, so once this screen has paused its interstitial is no longer shown.
     */
    boolean appNotClosed  = true;
    private AdView mAdView;
    /**
     * Breakfast entries, one per day, in the same day order as DAY. Each is HTML in which &#8226;
     * becomes a bullet and <br> a line break once passed through Html.fromHtml.
     */
    String[] petitDejeuner ={
            "&#8226; Thé vert (non sucré) <br>&#8226; Salade de fruits frais (1 barquette de framboises + 1 pêche + ½ pomme) <br>&#8226; 1 fromage blanc nature <br>",
            "&#8226; Thé vert (non sucré)  <br>&#8226; Milk-shake (1 yaourt au soja + ½ verre de lait d’amandes + 1 banane + 3 abricots)  <br>&#8226; 5 amandes  <br>",
            "&#8226; Thé vert (non sucré)  <br>&#8226; 1 œuf coque n 2 galettes de riz soufflé  <br>&#8226; 1 pomme râpée à la cannelle  <br>",
            "&#8226; Thé vert (non sucré)  <br>&#8226; 1 fromage blanc nature + quelques fraises  <br>",
            "&#8226; Thé vert (non sucré)  <br>&#8226; Salade de fruits rouges  <br>&#8226; 2 tranches de pain aux noix ou aux céréales avec une noisette de beurre  <br>",
            "&#8226; Thé vert (non sucré)  <br>&#8226; Smoothie\u2005: 1 banane + 1 jus d’orange + 1 pêche + 1 pamplemousse  <br>&#8226; 3 noix  <br>",
            "&#8226; Thé vert (non sucré)  <br>&#8226; 2 oranges pressées  <br>&#8226; 1 fromage blanc + 1 c. à c. de miel + 5 amande  <br>",
    };
    /**
     * Lunch entries, indexed by the same day number as petitDejeuner.
     */
    String[] Dejeuner =
            {"&#8226; 100 g de crevettes ou 6 huîtres  <br>&#8226; Papillote de cabillaud (coriandre, ciboulette, basilic) + citron + trait d’huile d’olive  <br>&#8226; Haricots verts vapeur  <br>&#8226; 1 pamplemousse <br>",
                    "&#8226; Radis + fromage blanc à la ciboulette  <br>&#8226; 4-5 c. à s. de pâtes + sauce au thon (150 g de thon au naturel  <br>&#8226; 2 tomates pelées cuites+ ail + herbes  <br>&#8226; 1 pêche  <br>",
                    "&#8226; Carottes vapeur (froides avec citron, coriandre et cumin)  <br>&#8226; 1 pavé de saumon grillé + citron 2 petites tranches de pain aux noix + fromage de chèvre frais  <br>",
                    "&#8226; Fenouil cru en salade + 1 c. à c. d’huile d’olive + citron + cumin  <br>&#8226; 1 escalope de veau grillée + courgettes sautées au basilic  <br>&#8226; 2 abricots  <br>",
                    "&#8226; Assiette italienne\u2005: 2 tranches de jambon de Parme dégraissé + tomates-cerises + roquette n 1 fromage blanc à 3 %  <br>&#8226; ½ melon  <br>",
                    "&#8226; ½ avocat + 10 crevettes + pamplemousse et coriandre  <br>&#8226; 1 brochette de poulet grillé  <br>&#8226; Caviar d’aubergine\u2005: 1 aubergine grillée + fromage blanc à 0 % + épices  <br>&#8226; Ramequin de fruits rouges  <br>",
                    "&#8226; Crudités (concombre, fenouil, tomates…) + 1 œuf dur + 1 tranche de saumon fumé + fromage blanc à 0 % avec citron et aneth  <br>&#8226; 1 tranche de pain aux céréales  <br>&#8226; 1 brugnon  <br>",
                    ""
            };
    /**
     * Dinner entries, indexed by the same day number as the other meal arrays.
     */
    String[] dinner =
            {"&#8226; Asperges (1 c. à c. d’huile d’olive)  <br>&#8226; Omelette (2 œufs + 1 tomate) + courgette vapeur au basilic  <br>&#8226; 1 yaourt soja + cerises cuites avec ¼ de gousse de vanille  <br>",
                    "&#8226; Soupe\u2005: haricots blancs + tomate + oignon + courgette + paprika + basilic + 1 c. à s. d’huile d’olive  <br>&#8226; Compote de rhubarbe (avec du sirop d’agave ou de la stévia )  <br>",
                    "&#8226; 1 gaspacho + dés de tomates, concombre et poivrons  <br>&#8226; 130 g de filet mignon de porc en cocotte avec oignons et thym  <br>&#8226; Salade verte (1 c. à c. d’huile d’olive  <br>&#8226; 1 yaourt nature au soja  <br>",
                    "&#8226; Crevettes grillées  <br>&#8226; Un bol de quinoa cuit à l’eau avec sauce tomate maison (2 tomates + basilic + ½ oignon + ail + 1 c. à c. d’huile d’olive)  <br>&#8226; 1 tranche de pastèque  <br>",
                    "&#8226; 4 sardines grillées  <br>&#8226; Salade de mâche et pourpier + huile de colza  <br>&#8226; Faisselle à 0 % + compote de pêche abricot (sans sucre) + menthe fraîche ciselée  <br>",
                    "&#8226; Soupe de courgettes froide + fenouil + menthe fraîche  <br>&#8226; 2 tomates farcies au quinoa, pignons de pin et dés de chèvre rais  <br>&#8226; Ramequin de framboises  <br>",
                    "&#8226; Salade de haricots verts + tomate + échalote (1 c. à c. d’huile d’olive)  <br>&#8226; Dés de cabillaud marinés au citron vert + 2 c. à s. de lait de coco + gingembre frais râpé  <br>&#8226; 1 abricot  <br>&#8226; En été, il faut profiter des fruits frais et de saison\u2005! À intégrer dans nos menus \" antigonflette \".  <br>"
            };
    /**
     * Toolbar titles; index 0 is the first day, so an index of 2 shows "JOUR 3".
     */
    String[] DAY ={"JOUR 1",
            "JOUR 2",
            "JOUR 3",
            "JOUR 4",
            "JOUR 5",
            "JOUR 6",
            "JOUR 7"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_diet_detail_ads);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Loads the font from the app's assets folder; the same Typeface is applied to the three
        // meal views, the extra text view and the toolbar title.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf" );
        // Must follow setSupportActionBar so that the toolbar is the action bar that gets the up
        // arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView petit_dejeuner = (TextView) findViewById(R.id.ingridient_petit);
        TextView dejeuner = (TextView) findViewById(R.id.ingridient_dejeuner);
        TextView diner = (TextView) findViewById(R.id.ingridient_dinner);
        petit_dejeuner.setTypeface(typeface);
        dejeuner.setTypeface(typeface);
        diner.setTypeface(typeface);

        TextView htrxt = (TextView) findViewById(R.id.text);
        htrxt.setTypeface(typeface);


        Intent intent = getIntent();
        // Day index from the launching Intent. getExtras() must not be null, and Bundle.getInt
        // returns 0 when the key is absent, which shows day one. The value must be 0 to 6, or the
        // array reads below throw ArrayIndexOutOfBoundsException.
        int i = intent.getExtras().getInt("daysnumebr");
        TextView mTitle = (TextView) toolbar.findViewById(R.id.title);
        mTitle.setText(DAY[i]);
        mTitle.setTypeface(typeface);

        // Html.fromHtml turns each stored entry into styled text, so the entities and <br> tags
        // appear as bullets and line breaks rather than as literal markup.
        petit_dejeuner.setText(Html.fromHtml(petitDejeuner[i]));
        dejeuner.setText(Html.fromHtml(Dejeuner[i]));
        diner.setText(Html.fromHtml(dinner[i]));

        // Banner ad requested with a default AdRequest; its lifecycle is passed on in onPause,
        // onResume and onDestroy.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // loadAd works asynchronously, so the listener attached just after it still receives
        // onAdLoaded, which tries to show the ad at once.
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd(new AdRequest.Builder().build());
        intersitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }
    /**
     * Shows the interstitial only if it has finished loading and the user has not left, so a late
     * load callback after back, pause or stop does nothing.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded() && appNotClosed ) {
            intersitial.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Cleared before the default back handling finishes the activity, so an interstitial that
        // loads afterwards is not shown over the next screen.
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
        // Pausing also counts as leaving. The banner is paused so it stops ad activity while the
        // screen is hidden, and the null check covers a layout without the adView.
        appNotClosed = false;

        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the banner paused in onPause; appNotClosed is not restored here.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
