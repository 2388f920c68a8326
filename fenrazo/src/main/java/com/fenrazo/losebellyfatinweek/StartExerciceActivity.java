/*
 * Runs a timed workout of 30 clip steps indexed by numero. The Start button reveals the timer and
 * the video and starts step 0. Each later step begins when the countdown expires
 * (MyCountDownTimer.onFinish) or when nextVideo is called. Both paths share numero and count: they
 * replace the running timer, raise the index, load the matching clip and start a 46000 ms timer,
 * and when the step that ends is index 29 they open FinishExerciceActivity and finish. An
 * interstitial is shown whenever one finishes loading while appNotClosed is still true, and
 * onDestroy cancels the timer.
 */
package com.fenrazo.losebellyfatinweek;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Plays a fixed sequence of exercise videos, one per timed step, and moves to
 * FinishExerciceActivity after the last one. The music stream is muted while the screen is shown
 * and unmuted again whenever the screen is left.
 */
public class StartExerciceActivity extends AppCompatActivity{
    VideoView mVideoView2;
    Uri uri2;
    InterstitialAd intersitial;
    /**
     * Cleared by onBackPressed, onPause, onStop and onDestroy and never set back to true in this
     * class, so once the screen has been left, no interstitial is shown from this instance even if
     * one loads later.
     */
    boolean appNotClosed = true;

    Button btn;
    Button btnNext;
    TextView mTextField;
    TextView txt;

    RelativeLayout  relativeTime;
    private AdView mAdView;

    /**
     * The running timer; nextVideo and onFinish both replace it with a new instance, so code that
     * cancels it reaches whichever timer the field holds at that moment.
     */
    MyCountDownTimer count;

    Animation animFadein;

    /**
     * Index into uriPath2 of the clip now shown, starting at 0; a step that ends with it above 28
     * (at the last index, 29) ends the workout.
     */
    public int numero=0;

    /**
     * Thirty android.resource URIs built from the package name and raw resource ids, in playing
     * order; setVideo parses the entry at numero.
     */
    String[] uriPath2;

    String kalorie[] ={"20","12","12","8","8","10","8","8","8","8","8","8","12","12","8","8","8","8","10","10","14"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_exercice);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Typeface tf_cownt = Typeface.createFromAsset(getAssets(), "fonts/countdown.ttf");

        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_out);

        //Array of videos resourcess
        String basePath = "android.resource://" + getApplicationContext().getPackageName() + "/";
        uriPath2 = new String[]{
                basePath + R.raw.cardiofootballruns,
                basePath + R.raw.cardioscissorjacks,
                basePath + R.raw.cardioscissorsquat,
                basePath + R.raw.cardiotoadhops,
                basePath + R.raw.cardioswitchfootrunners,
                basePath + R.raw.legfigurefoursquatright,
                basePath + R.raw.legfigurefoursquatleft,
                basePath + R.raw.cardioplankvhops,
                basePath + R.raw.buttdowndoglegcirclesright,
                basePath + R.raw.buttdowndoglegcirclesleft,
                basePath + R.raw.cardioburpees,
                basePath + R.raw.armbottomsuppushup,
                basePath + R.raw.armtapoutplank,
                basePath + R.raw.buttfirehydrantkickleft,
                basePath + R.raw.buttfirehydrantkickright,
                basePath + R.raw.buttstraightlegpulseright,
                basePath + R.raw.buttstraightlegpulseleft,
                basePath + R.raw.leghamstringcurlsright,
                basePath + R.raw.leghamstringcurlsleft,
                basePath + R.raw.buttkneepullinplankright,
                basePath + R.raw.buttkneepullinplankleft,
                basePath + R.raw.buttextendedlegbridgeright,
                basePath + R.raw.buttextendedlegbridgeleft,
                basePath + R.raw.cardioseatedbicyclepunches,
                basePath + R.raw.legtriangletapkicksleft,
                basePath + R.raw.legtriangletapkicksright,
                basePath + R.raw.legdancerskickright,
                basePath + R.raw.legdancerskickleft,
                basePath + R.raw.leginnerthighsideplankleft,
                basePath + R.raw.leginnerthighsideplankright
        };

        mute();


        mVideoView2 = (VideoView) findViewById(R.id.videoView1);
        mTextField = (TextView) findViewById(R.id.countTimer);

        txt = (TextView) findViewById(R.id.txt);
        mTextField.setTypeface(tf_cownt);

         btn = (Button) findViewById(R.id.btnStart);

        btnNext = (Button) findViewById(R.id.btnNext);

        // 45001 ms with a 100 ms tick; it is only created here and is started by the Start button.
        count =  new MyCountDownTimer(45001,100);


        // The listener reads relativeTime when clicked, so the assignment further down in onCreate
        // is in place before any click can arrive.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn.setVisibility(View.GONE);
                count.start();

                relativeTime.setVisibility(View.VISIBLE);
                btn.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                mVideoView2.setVisibility(View.VISIBLE);
                setVideo(numero);
                txt.setVisibility(View.GONE);
            }
        });


        mAdView = (AdView) findViewById(R.id.adView);
        relativeTime = (RelativeLayout) findViewById(R.id.timerLayout);


        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // The listener below shows the ad as soon as loading completes, subject to the check in
        // displayInterstitial; nextVideo installs a new listener and reloads at steps 8, 18 and
        // 24.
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
     * Shows the interstitial only if it has loaded and the screen has not yet been left.
     */
    public void displayInterstitial(){
        // If Ads are loaded, show Interstitial else show nothing.
        if (intersitial.isLoaded()&& appNotClosed) {
            intersitial.show();
        }
    }

    /**
     * Mutes the music stream through AudioManager; onCreate and onResume mute, while
     * onBackPressed, onPause and onDestroy unmute.
     */
    public void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);

    }

    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    @Override
    public void onBackPressed() {
        unmute();

        if(appNotClosed){
            appNotClosed = false;
        }

        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        if(appNotClosed){
            appNotClosed = false;
        }
        super.onStop();
    }



    @Override
    public void onPause() {
        unmute();
        if(appNotClosed){
            appNotClosed = false;
        }
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    /**
     * Mutes again because onPause unmuted; appNotClosed is not restored here.
     */
    @Override
    public void onResume() {
        mute();
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Cancelling the timer keeps onFinish from advancing steps or opening FinishExerciceActivity
     * after the screen is gone.
     */
    @Override
    public void onDestroy() {
        unmute();

            if(appNotClosed){
                appNotClosed = false;
            }
            if (mAdView != null) {


                mAdView.destroy();
            }
            if (count != null) {
                count.cancel();
            }
            super.onDestroy();

    }

    /**
     * An index outside 0 to 29 throws ArrayIndexOutOfBoundsException from the array access.
     */
    public void setVideo(int numero) {

        uri2 = Uri.parse(uriPath2[numero]);

        mVideoView2.setVideoURI(uri2);
        mVideoView2.start();
        mVideoView2.requestFocus();

        // Restarting on completion loops the clip for the whole step; each call sets a new
        // listener, replacing the previous one.
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer)
            {
                mediaPlayer.start();

            }
        });

    }

   /**
    * Advances one step at once and takes a View, the signature a layout onClick handler needs.
    * Example: at numero 8 it reloads an interstitial, cancels the timer, sets numero to 9, plays
    * the tenth clip and starts a 46000 ms timer.
    */
   public void nextVideo(View v) {
       if (numero > 28) {
           count.cancel();
           Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
           startActivity(intent);
           overridePendingTransition(R.anim.fadein, R.anim.fadeout);
           finish();

       } else {
           // On these steps the ad listener is replaced and a new interstitial is loaded, so it is
           // shown once it finishes loading.
           if (numero == 24 || numero == 8 || numero == 18) {
               intersitial.setAdListener(new AdListener() {
                   public void onAdLoaded() {

                       displayInterstitial();
                   }
               });
               intersitial.loadAd(new AdRequest.Builder().build());
           }
           // The old timer is cancelled before being replaced, or its onFinish would still fire
           // and advance a second step.
           count.cancel();
           numero++;
           setVideo(numero);
           count =  new MyCountDownTimer(46000,100);
           count.start();
       }


   }

    /**
     * Inner class, so its callbacks read and write the activity's numero and count directly.
     */
    public class MyCountDownTimer extends CountDownTimer
    {

        public MyCountDownTimer(long startTime, long interval)
        {
            super(startTime, interval);
        }

        /**
         * Same advance as nextVideo but without the ad reload; the new timer goes into the outer
         * count so later cancels reach it.
         */
        @Override
        public void onFinish()
        {
            if (numero > 28) {

                Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();

            } else {

                numero++;

                setVideo(numero);
                count = new MyCountDownTimer(46000, 100);
                count.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished)
        {

            // Integer division drops the fraction, so 45999 ms left shows 45.
            mTextField.setText("" + millisUntilFinished / 1000);

        }

        public void stopcount() {

            onFinish();
        }


    }
    }
