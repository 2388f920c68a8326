/*
 * Runs a guided workout of 30 looping exercise videos, alternating exercise steps with rest steps
 * that a chain of countdown timers drives. onCreate builds the video URI list and wires the views
 * and ads. The Start button launches a first 45-second timer and the first video. Each timer's
 * onFinish advances the step counter numero, then either shows the rest animation for 18 seconds
 * or moves idvideo to the next video for 60 seconds, until the last video ends and
 * FinishExerciceActivity opens. The Next, Prev and pause handlers cancel the running timer and
 * replace it, so count always refers to the one live timer.
 */
package com.bridetia.tamarin;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartExerciceActivity extends AppCompatActivity {

    private AdView mAdView;
    InterstitialAd intersitial;
    /**
     * Cleared by onBackPressed, onStop and onDestroy; displayInterstitial checks it, so an
     * interstitial that finishes loading after the screen is left is not shown.
     */
    boolean appNotClosed = true;
    RelativeLayout videoRelative;
    /**
     * The one live timer. Every handler that changes step cancels it before assigning a new
     * instance, because an old timer left running would still fire its onFinish and advance the
     * workout a second time.
     */
    MyCountDownTimer count;
    /**
     * Android resource URIs, indexed by idvideo; idvideo is kept below numberExercise, so
     * numberExercise must not exceed this array's length or setVideo throws.
     */
    String[] uriPath2;
    TextView txt;
    Button btn;
    ImageButton btnNext;
    ImageButton btnPause;
    ImageButton btnPlay;
    /**
     * Counts steps across exercises and rests from 0 for the first video; in onFinish an odd value
     * after incrementing means a rest step.
     */
    public int numero = 0;
    Animation              animFadein;
    /**
     * Index into uriPath2 of the video for the current exercise step.
     */
    int                    idvideo    = 0;
    RelativeLayout         relativeTime;
    AnimationDrawable      ad;
    int[]                  timeExerise;
    int                    numberExercise;
    ImageButton            btnPrev;
    TextView               mTextField;
    TextView rest_txt;
    Uri                    uri2;
    VideoView              mVideoView2;
    /**
     * Pause toggle read and flipped by pauseAction: "start" while counting, "PAUSE" while paused.
     */
    String state ="start";
    ImageView              splash;
    /**
     * Seconds text captured from the countdown on pause and parsed back into a timer length on
     * resume.
     */
    String              timeString;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface tf_cownt = Typeface.createFromAsset(this.getAssets(), "fonts/countdown.ttf");
        videoRelative = (RelativeLayout)findViewById(R.id.dr);
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        String videoPath = "android.resource://"+getApplicationContext().getPackageName()+"/";
        uriPath2 = new String[]{
                videoPath + R.raw.cardiofootballruns,
                videoPath + R.raw.cardioscissorjacks,
                videoPath + R.raw.cardioscissorsquat,
                videoPath + R.raw.cardiotoadhops,
                videoPath + R.raw.cardioswitchfootrunners,
                videoPath + R.raw.legfigurefoursquatright,
                videoPath + R.raw.legfigurefoursquatleft,
                videoPath + R.raw.cardioplankvhops,
                videoPath + R.raw.buttdowndoglegcirclesright,
                videoPath + R.raw.buttdowndoglegcirclesleft,
                videoPath + R.raw.cardioburpees,
                videoPath + R.raw.armbottomsuppushup,
                videoPath + R.raw.armtapoutplank,
                videoPath + R.raw.buttfirehydrantkickleft,
                videoPath + R.raw.buttfirehydrantkickright,
                videoPath + R.raw.buttstraightlegpulseright,
                videoPath + R.raw.buttstraightlegpulseleft,
                videoPath + R.raw.leghamstringcurlsright,
                videoPath + R.raw.leghamstringcurlsleft,
                videoPath + R.raw.buttkneepullinplankright,
                videoPath + R.raw.buttkneepullinplankleft,
                videoPath + R.raw.buttextendedlegbridgeright,
                videoPath + R.raw.buttextendedlegbridgeleft,
                videoPath + R.raw.cardioseatedbicyclepunches,
                videoPath + R.raw.legtriangletapkicksleft,
                videoPath + R.raw.legtriangletapkicksright,
                videoPath + R.raw.legdancerskickright,
                videoPath + R.raw.legdancerskickleft,
                videoPath + R.raw.leginnerthighsideplankleft,
                videoPath + R.raw.leginnerthighsideplankright,
        };
        // Equals the 30 entries of uriPath2; the finish checks compare idvideo + 1 against it.
        numberExercise=30;
        timeExerise = new int[]{60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,
                                      60,18,60,18,60,18,60,18,60,18,60,18,18,60,18,60,18,60,18,60,18,60,18,60,18,60,
                                      18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,
                                      18,60,18,60,18,60,18,60,18,60,18,60,18,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,
                                      60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18,60,18};

        mVideoView2 = (VideoView) findViewById(R.id.videoView1);
        mTextField = (TextView) findViewById(R.id.countTimer);
        txt = (TextView) findViewById(R.id.txt);
        mTextField.setTypeface(tf_cownt);
        btn = (Button) findViewById(R.id.btnStart);
        btnNext = (ImageButton) findViewById(R.id.btnNext);
        btnPause = (ImageButton) findViewById(R.id.btn_pause);
        btnPlay = (ImageButton) findViewById(R.id.btn_play);
        btnPrev = (ImageButton) findViewById(R.id.btnPrev);
        rest_txt= (TextView) findViewById(R.id.rest_txt);
        splash= (ImageView) findViewById(R.id.splash);
        // The first exercise step lasts about 45 seconds; every later step gets an 18-second rest
        // timer or a 60-second exercise timer, created in onFinish.
        count = new MyCountDownTimer(45001,100);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                btn.setVisibility(View.GONE);
                count.start();
                // relativeTime is assigned further down in onCreate, but this listener only runs
                // on a later click, after that assignment.
                relativeTime.setVisibility(View.VISIBLE);
                btn.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.VISIBLE);
                btnPrev.setVisibility(View.VISIBLE);
                mVideoView2.setVisibility(View.VISIBLE);
                setVideo(idvideo);
                txt.setVisibility(View.GONE);
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        relativeTime =(RelativeLayout)findViewById(R.id.timerLayout);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd( new AdRequest.Builder().build());
        // onAdLoaded shows the interstitial as soon as it is ready, subject to the appNotClosed
        // check in displayInterstitial.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    public void displayInterstitial() {
        if (intersitial.isLoaded()&& appNotClosed == true) {
            intersitial.show();
        }
    }


    @Override
    public void onBackPressed() {
        // Cancelling keeps a pending onFinish from opening FinishExerciceActivity or starting
        // another timer after the user leaves.
        count.cancel();
        appNotClosed = false ;
        super.onBackPressed();
    }

    @Override
    protected void onStop () {
        appNotClosed = false ;
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        count.cancel();
        appNotClosed = false ;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }




    /**
     * Non-static inner class, so its callbacks read and change the activity's numero, idvideo and
     * count directly.
     */
    public class MyCountDownTimer extends CountDownTimer{

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish () {
            // Checked before numero advances, so no rest follows the last video: when video index
            // 29 ends, 29 + 1 == 30 and the finish screen opens.
            if (idvideo + 1 == numberExercise) {
                Intent myIntent = new Intent( getBaseContext(), FinishExerciceActivity.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);finish();
            } else {
                numero++;
                // The listed steps are rest periods; the others play the next exercise video
                if (numero == 1 || numero == 3 || numero == 5 || numero == 7 || numero == 9 || numero == 11 || numero == 13 || numero == 15 || numero == 17
                        || numero == 19 || numero == 21 || numero == 23 || numero == 25 || numero == 27 || numero == 29 || numero == 31 || numero == 33 || numero == 35
                        || numero == 37 || numero == 39 || numero == 41 || numero == 43 || numero == 45 || numero == 47 ||
                        numero == 49 || numero == 51 || numero == 53 || numero == 55 || numero == 57 ||
                        numero == 59 || numero == 61 || numero == 63 || numero == 65 || numero == 67 || numero == 69 || numero == 71 || numero == 73

                        ) {
                    // Rest step: reset hides the video and countdown and shows the animated splash
                    // for 18 seconds. Trace: when video 0 ends, numero goes from 0 to 1, which is
                    // odd, so a rest follows.
                    count = new MyCountDownTimer(18000, 100);
                    reset();
                    count.start();
                }

                else {
                    // Exercise step. For example, when the first rest ends numero becomes 2,
                    // idvideo goes from 0 to 1 and the second video plays for 60 seconds.
                    idvideo++;
                    count = new MyCountDownTimer(60000, 100);
                    setVideo(idvideo);
                    count.start();
                }
            }
        }

        @Override
        public void onTick (long millisUntilFinished){
            // Integer division shows whole seconds left, rounded down: 59950 ms reads 59.
            mTextField.setText("" + millisUntilFinished / 1000);
        }

        public void stopcount(){
            onFinish();
        }
    }


    /**
     * Switches the screen from rest to exercise mode and plays uriPath2[indice]; indice must lie
     * within 0..29 or the array access throws.
     */
    public void setVideo(int indice) {
        btnPause.setEnabled(true);
        rest_txt.setVisibility(View.GONE);
        splash.setVisibility(View.GONE);
        videoRelative.setVisibility(View.VISIBLE);
        relativeTime.setVisibility(View.VISIBLE);
        uri2 = Uri.parse(uriPath2[indice]);
        mVideoView2.setVideoURI(uri2);
        mVideoView2.start();
        mVideoView2.requestFocus();
        // Restarting on completion loops the clip, so the timer, not the clip's length, decides
        // when the step ends.
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
    }

    /**
     * Puts the screen in rest mode: the video and countdown are hidden and pause is disabled until
     * setVideo re-enables it.
     */
    public void reset() {
        videoRelative.setVisibility(View.GONE);
        btnPause.setEnabled(false);
        relativeTime.setVisibility(View.GONE);
        rest_txt.setVisibility(View.VISIBLE);
        splash.setVisibility(View.VISIBLE);
        splash.setBackgroundResource(R.drawable.animation_splash);
        // The cast requires animation_splash to be an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        ad = (AnimationDrawable)splash.getBackground();
        ad.start();
    }

    /**
     * Pause cancels the timer and keeps the displayed seconds; resume builds a fresh timer from
     * them. Example: pausing while "12" is shown resumes with 12000 ms, dropping any fraction of a
     * second that was left.
     */
    public void pauseAction(View v)
    {
        if(state =="start")
        {
            state="PAUSE";
            btnPause.setVisibility(View.GONE);
            btnPlay.setVisibility(View.VISIBLE);
            timeString = mTextField.getText().toString();
            count.cancel();

        }
        else
        {
            state="start";
            btnPause.setVisibility(View.VISIBLE);
            btnPlay.setVisibility(View.GONE);
            int timeH = Integer.parseInt(timeString);
            count.cancel();
            count = new MyCountDownTimer(timeH*1000, 100);
            count.start();

        }
    }

    public void nextVideo(View v) {
        numero++;
        // On the last video, Next opens the finish screen instead of stepping past the end of
        // uriPath2.
        if (idvideo + 1 == numberExercise) {
            count.cancel();
            Intent myIntent = new Intent( getBaseContext(), FinishExerciceActivity.class);
            startActivity(myIntent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);finish();
        } else {
            idvideo++;
            // Both branches cancel the timer, play the next video and start a 60-second timer, so
            // Next always lands on an exercise, whether it is pressed during an exercise or a
            // rest.
            if (numero == 1 || numero == 3 || numero == 5 || numero == 7 || numero == 9 || numero == 11 || numero == 13 || numero == 15 || numero == 17
                    || numero == 19 || numero == 21 || numero == 23 || numero == 25 || numero == 27 || numero == 29 || numero == 31 || numero == 33 || numero == 35
                    || numero == 37 || numero == 39 || numero == 41 || numero == 43 || numero == 45 || numero == 47 ||
                    numero == 49 || numero == 51 || numero == 53 || numero == 55 || numero == 57 ||
                    numero == 59 || numero == 61 || numero == 63 || numero == 65 || numero == 67 || numero == 69 || numero == 71 || numero == 73

                    ) {
                count.cancel();
                count = new MyCountDownTimer(60000, 100);
                setVideo(idvideo);
                count.start();
            }

            else {
                count.cancel();
                setVideo(idvideo);
                count = new MyCountDownTimer(60000, 100);
                count.start();
            }
        }
    }

    public void PrevVideo(View v) {
        // Going back from the first step or the first video stays at step 0 and restarts the first
        // video.
        numero--;
        if (numero <= 0 || idvideo <= 0) {
            numero = 0 ;
            idvideo = 0 ;
            count.cancel();
            setVideo(0);
            count = new MyCountDownTimer(60000, 100);
            count.start();
        } else {
            // Steps back one video. Both branches replay it with a fresh 60-second timer, and
            // setVideo hides the rest splash if it was showing.
            idvideo--;
            if (numero == 1 || numero == 3 || numero == 5 || numero == 7 || numero == 9 || numero == 11 || numero == 13 || numero == 15 || numero == 17
                    || numero == 19 || numero == 21 || numero == 23 || numero == 25 || numero == 27 || numero == 29 || numero == 31
 ) {
                count.cancel();
                setVideo(idvideo);
                count = new MyCountDownTimer(60000, 100);
                count.start();
            }

            else {
                count.cancel();
                splash.setVisibility(View.GONE);
                setVideo(idvideo);
                count = new MyCountDownTimer(60000, 100);
                setVideo(idvideo);
                count.start();
            }
        }
    }

}
