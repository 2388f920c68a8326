/*
 * Shows one day of a seven-day meal plan: the launching intent supplies a day index, which picks
 * the title from DAY and the breakfast, lunch and dinner HTML strings from three parallel arrays,
 * rendered into three text views. A banner ad loads when the screen opens, and a full-screen
 * interstitial is shown as soon as it finishes loading. The appNotClosed flag is shared between
 * the lifecycle callbacks and displayInterstitial: any of back, pause, stop or destroy clears it,
 * and from then on the interstitial is never shown.
 */
package ixrelia.mobileappdeveloper.apploss;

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
     * Banner ad, kept in a field so onPause, onResume and onDestroy can pass the activity's
     * lifecycle on to it.
     */
    private AdView mAdView;
    InterstitialAd intersitial;
    /**
     * Starts true and is only ever set to false, so after even a brief pause this activity
     * instance shows no interstitial.
     */
    boolean appNotClosed=true;
    /**
     * Seven breakfasts, one per day, using a bullet entity and line breaks; the entry at position
     * i belongs to the day titled DAY[i].
     */
    String[] petitDejeuner = {
    "&#8226; Thé vert (non sucré) <br>" +
    "&#8226; Salade de fruits frais (1 barquette de framboises + 1 pêche + ½ pomme) <br>" +
    "&#8226; 1 fromage blanc nature <br>",

    "&#8226; Thé vert (non sucré)  <br>" +
    "&#8226; Milk-shake (1 yaourt au soja + ½ verre de lait d’amandes + 1 banane + 3 abricots)  <br>" +
    "&#8226; 5 amandes  <br>",

     "&#8226; Thé vert (non sucré)  <br>" +
    "&#8226; 1 œuf coque n 2 galettes de riz soufflé  <br>" +
    "&#8226; 1 pomme râpée à la cannelle  <br>",
     "&#8226; Thé vert (non sucré)  <br>" +
    "&#8226; 1 fromage blanc nature + quelques fraises  <br>",

     "&#8226; Thé vert (non sucré)  <br>" +
    "&#8226; Salade de fruits rouges  <br>" +
    "&#8226; 2 tranches de pain aux noix ou aux céréales avec une noisette de beurre  <br>",
     "&#8226; Thé vert (non sucré)  <br>" +
    "&#8226; Smoothie\u2005: 1 banane + 1 jus d’orange + 1 pêche + 1 pamplemousse  <br>" +
    "&#8226; 3 noix  <br>",

    "&#8226; Thé vert (non sucré)  <br>" +
    "&#8226; 2 oranges pressées  <br>" +
    "&#8226; 1 fromage blanc + 1 c. à c. de miel + 5 amande  <br>"
    };
    /**
     * Lunches, in the same day order as petitDejeuner.
     */
    String[] Dejeuner = {
            "&#8226; 100 g de crevettes ou 6 huîtres  <br>" +
    "&#8226; Papillote de cabillaud (coriandre, ciboulette, basilic) + citron + trait d’huile d’olive  <br>" +
    "&#8226; Haricots verts vapeur  <br>" +
    "&#8226; 1 pamplemousse <br>",

    "&#8226; Radis + fromage blanc à la ciboulette  <br>" +
    "&#8226; 4-5 c. à s. de pâtes + sauce au thon (150 g de thon au naturel  <br>" +
    "&#8226; 2 tomates pelées cuites+ ail + herbes  <br>" +
    "&#8226; 1 pêche  <br>",

     "&#8226; Carottes vapeur (froides avec citron, coriandre et cumin)  <br>" +
    "&#8226; 1 pavé de saumon grillé + citron 2 petites tranches de pain aux noix + fromage de chèvre frais  <br>",

     "&#8226; Fenouil cru en salade + 1 c. à c. d’huile d’olive + citron + cumin  <br>" +
    "&#8226; 1 escalope de veau grillée + courgettes sautées au basilic  <br>" +
    "&#8226; 2 abricots  <br>",

     "&#8226; Assiette italienne\u2005: 2 tranches de jambon de Parme dégraissé + tomates-cerises + roquette n 1 fromage blanc à 3 %  <br>" +
    "&#8226; ½ melon  <br>",

     "&#8226; ½ avocat + 10 crevettes + pamplemousse et coriandre  <br>" +
    "&#8226; 1 brochette de poulet grillé  <br>" +
    "&#8226; Caviar d’aubergine\u2005: 1 aubergine grillée + fromage blanc à 0 % + épices  <br>" +
    "&#8226; Ramequin de fruits rouges  <br>",

     "&#8226; Crudités (concombre, fenouil, tomates…) + 1 œuf dur + 1 tranche de saumon fumé + fromage blanc à 0 % avec citron et aneth  <br>" +
    "&#8226; 1 tranche de pain aux céréales  <br>" +
    "&#8226; 1 brugnon  <br>",
            ""
    };
    /**
     * Dinners in the same day order; the last day's entry ends with a seasonal note, which renders
     * as one more bullet.
     */
    String[] dinner = {
            "&#8226; Asperges (1 c. à c. d’huile d’olive)  <br>" +
    "&#8226; Omelette (2 œufs + 1 tomate) + courgette vapeur au basilic  <br>" +
    "&#8226; 1 yaourt soja + cerises cuites avec ¼ de gousse de vanille  <br>",

    "&#8226; Soupe\u2005: haricots blancs + tomate + oignon + courgette + paprika + basilic + 1 c. à s. d’huile d’olive  <br>" +
    "&#8226; Compote de rhubarbe (avec du sirop d’agave ou de la stévia )  <br>",

     "&#8226; 1 gaspacho + dés de tomates, concombre et poivrons  <br>" +
    "&#8226; 130 g de filet mignon de porc en cocotte avec oignons et thym  <br>" +
    "&#8226; Salade verte (1 c. à c. d’huile d’olive  <br>" +
    "&#8226; 1 yaourt nature au soja  <br>",

     "&#8226; Crevettes grillées  <br>" +
    "&#8226; Un bol de quinoa cuit à l’eau avec sauce tomate maison (2 tomates + basilic + ½ oignon + ail + 1 c. à c. d’huile d’olive)  <br>" +
    "&#8226; 1 tranche de pastèque  <br>",

     "&#8226; 4 sardines grillées  <br>" +
    "&#8226; Salade de mâche et pourpier + huile de colza  <br>" +
    "&#8226; Faisselle à 0 % + compote de pêche abricot (sans sucre) + menthe fraîche ciselée  <br>",

     "&#8226; Soupe de courgettes froide + fenouil + menthe fraîche  <br>" +
    "&#8226; 2 tomates farcies au quinoa, pignons de pin et dés de chèvre rais  <br>" +
    "&#8226; Ramequin de framboises  <br>",

     "&#8226; Salade de haricots verts + tomate + échalote (1 c. à c. d’huile d’olive)  <br>" +
    "&#8226; Dés de cabillaud marinés au citron vert + 2 c. à s. de lait de coco + gingembre frais râpé  <br>" +
    "&#8226; 1 abricot  <br>" +
    "&#8226; En été, il faut profiter des fruits frais et de saison\u2005! À intégrer dans nos menus \" antigonflette \".  <br>"
    };
    /**
     * Screen titles; its seven entries set the valid day indexes, 0 to 6.
     */
    String[] DAY = {
            "JOUR 1","JOUR 2","JOUR 3","JOUR 4","JOUR 5","JOUR 6","JOUR 7"
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.content_diet_detail_ads);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar; enabling
        // home-as-up shows the back arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView petit_dejeuner =(TextView) findViewById(R.id.ingridient_petit);
        TextView dejeuner =(TextView) findViewById(R.id.ingridient_dejeuner);
        TextView diner =(TextView) findViewById(R.id.ingridient_dinner);
        TextView view =(TextView) findViewById(R.id.text);

        Intent intent = getIntent();
        // getExtras() is null when the intent carries no extras, so the caller must put the int
        // "daysnumebr". For example, 2 gives the title "JOUR 3" and the third entry of each meal
        // array.
        int i = intent.getExtras().getInt("daysnumebr");
        setTitle(DAY[i]);

        // The strings use &#8226; and <br>, so they are parsed as HTML rather than set as plain
        // text.
        petit_dejeuner.setText(Html.fromHtml(petitDejeuner[i]));
        dejeuner.setText(Html.fromHtml(Dejeuner[i]));
        diner.setText(Html.fromHtml(dinner[i]));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request returns at once; the banner loads in the background.
        mAdView.loadAd(adRequest);

        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Loading is asynchronous, so the listener set just after it still receives onAdLoaded.
        intersitial.loadAd(new AdRequest.Builder().build());
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it arrives, unless the flag check in displayInterstitial
                // stops it.
                displayInterstitial();
            }
        });
    }
   public void displayInterstitial()
    {
        // isLoaded keeps show() from being called on an ad that is still loading. The flag stops
        // an ad that loads late from covering a screen the user has already left.
        if (intersitial.isLoaded()&& appNotClosed==true ) {
            intersitial.show();
        }
    }
    @Override
    public void onBackPressed(){
        // The flag is cleared before leaving, so a load that completes during the exit shows
        // nothing.
        appNotClosed=false;
        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        appNotClosed=false;
        super.onStop();
    }
    @Override
    public void onPause() {
        appNotClosed=false;
        if (mAdView != null) {
            // The banner pauses with the activity and is resumed in onResume.
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // This resumes only the banner; appNotClosed stays false, so no interstitial appears after
        // the return.
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        appNotClosed=false;
        if (mAdView != null) {
            // Frees the banner's resources; the null check covers a destroy that comes before
            // mAdView was assigned.
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
