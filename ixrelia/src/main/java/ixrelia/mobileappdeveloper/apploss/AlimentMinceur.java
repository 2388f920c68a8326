/*
 * Shows a fixed screen titled "Aliments minceur" from layout content_aliment_ads, with a banner ad
 * and an interstitial. The interstitial's load listener calls displayInterstitial, which shows it
 * only while appNotClosed is true. Back, pause, stop and destroy clear that flag, and pause,
 * resume and destroy are passed on to the banner.
 */
package ixrelia.mobileappdeveloper.apploss;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AlimentMinceur extends AppCompatActivity {

    InterstitialAd intersitial ;
    private AdView mAdView;
    boolean appNotClosed = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_aliment_ads);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is set in code, replacing whatever label the activity would otherwise show.
        setTitle("Aliments minceur");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // This works only because setSupportActionBar above has already installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        intersitial = new InterstitialAd(AlimentMinceur.this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd(new AdRequest.Builder().build());

        intersitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Called from onAdLoaded. Nothing resets the flag to true, so once the flag has been cleared,
     * a loaded ad is never shown by this instance.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded() && appNotClosed ==true) {
            intersitial.show();
        }
    }

    @Override
    public void onBackPressed(){
        appNotClosed =false;
        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        appNotClosed =false;
        super.onStop();
    }
    @Override
    public void onPause() {
        appNotClosed =false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {appNotClosed =false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
