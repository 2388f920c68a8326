/*
 * Runs a guided workout of 30 looping exercise videos separated by rest screens, driven by a chain
 * of countdown timers. Pressing the start button plays the first video under a 45-second timer.
 * Each timer's onFinish bumps the step counter numero and, for the listed odd values, starts an
 * 18-second rest with a splash animation; otherwise it advances idvideo and plays the next clip
 * for 60 seconds. When the last video's timer ends, or next is pressed on it,
 * FinishExerciceActivity opens and this screen closes. Pause, next and previous handlers replace
 * the shared count timer, and AdMob banner and interstitial ads load on creation.
 */
package com.evdevia.losebellyfatinweek;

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
    TextView mTextField;
    MyCountDownTimer count;
    VideoView mVideoView2 ;
    AnimationDrawable ad ;
    String[] uriPath2;
    Uri uri2 ;
    ImageView splash;
    RelativeLayout videoRelative  ;
    RelativeLayout relativeTime ;
    Animation animFadein;
    /**
     * Cleared by back, stop and destroy so a late-loading interstitial is not shown; nothing sets
     * it back to true, so after the screen is stopped and resumed no interstitial appears.
     */
    boolean appNotClosed =true;
    // Intersticial
    InterstitialAd intersitial ;
    Button btn ;
    ImageButton btnNext ;
    TextView rest_txt ;
    TextView txt ;
    int[] timeExerise;
    int numberExercise;
    ImageButton btnPlay , btnPause ;
    ImageButton btnPrev ;
    String timeString ;
    private AdView mAdView;

    /**
     * Step counter shared by the timer and the manual buttons: odd values mean a rest period
     * follows, even values mean the next video plays.
     */
    public int numero =0 ;

    /**
     * Index into uriPath2 of the clip in play, valid from 0 to 29; reaching 29 makes the next
     * finish or next press end the workout.
     */
    int idvideo  = 0 ;
    /**
     * Compared with == against the literal "start", which matches because both sides are the same
     * interned string constant.
     */
    String state = "start";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface tf_cownt = Typeface.createFromAsset(getAssets(), "fonts/countdown.ttf");
        videoRelative = (RelativeLayout) findViewById(R.id.dr);
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_out);



        // Prefix for android.resource URIs; appending each raw resource id yields a URI that
        // VideoView can play from the app package.
        final String vdopath = "android.resource://" + getApplicationContext().getPackageName() + "/";

        uriPath2 = new String[]{

                vdopath + R.raw.cardiofootballruns ,
                vdopath + R.raw.cardioscissorjacks ,
                vdopath + R.raw.cardioscissorsquat ,
                vdopath + R.raw.cardiotoadhops ,
                vdopath + R.raw.cardioswitchfootrunners ,
                vdopath + R.raw.legfigurefoursquatright ,
                vdopath + R.raw.legfigurefoursquatleft ,
                vdopath + R.raw.cardioplankvhops ,
                vdopath + R.raw.buttdowndoglegcirclesright ,
                vdopath + R.raw.buttdowndoglegcirclesleft ,
                vdopath + R.raw.cardioburpees ,
                vdopath + R.raw.armbottomsuppushup ,
                vdopath + R.raw.armtapoutplank ,
                vdopath + R.raw.buttfirehydrantkickleft ,
                vdopath + R.raw.buttfirehydrantkickright ,
                vdopath + R.raw.buttstraightlegpulseright ,
                vdopath + R.raw.buttstraightlegpulseleft ,
                vdopath + R.raw.leghamstringcurlsright ,
                vdopath + R.raw.leghamstringcurlsleft ,
                vdopath + R.raw.buttkneepullinplankright ,
                vdopath + R.raw.buttkneepullinplankleft ,
                vdopath + R.raw.buttextendedlegbridgeright ,
                vdopath + R.raw.buttextendedlegbridgeleft ,
                vdopath + R.raw.cardioseatedbicyclepunches ,
                vdopath + R.raw.legtriangletapkicksleft ,
                vdopath + R.raw.legtriangletapkicksright ,
                vdopath + R.raw.legdancerskickright ,
                vdopath + R.raw.legdancerskickleft ,
                vdopath + R.raw.leginnerthighsideplankleft ,
                vdopath + R.raw.leginnerthighsideplankright
        };




        // Must equal the number of entries in uriPath2, since idvideo+1 reaching it is the end
        // condition.
        numberExercise = 30 ;

        timeExerise = new int[]{60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 ,
                60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 ,
                60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 ,
                18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 ,
                18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 ,
                18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 ,
                18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 18 ,
                60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 ,
                60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 , 60 , 18 ,
                60 , 18 , 60 , 18 , 60 , 18  };




        mVideoView2 = (VideoView) findViewById(R.id.videoView1);
        mTextField =(TextView) findViewById(R.id.countTimer);
        txt  =(TextView)findViewById(R.id.txt);
        mTextField.setTypeface(tf_cownt);
        btn = (Button) findViewById(R.id.btnStart);
        btnNext = (ImageButton) findViewById(R.id.btnNext);
        btnPause = (ImageButton)findViewById(R.id.btn_pause);
        btnPlay = (ImageButton)findViewById(R.id.btn_play);
        btnPrev  =(ImageButton) findViewById(R.id.btnPrev);
        rest_txt  =(TextView) findViewById(R.id.rest_txt);
        splash  =(ImageView)findViewById(R.id.splash);

        // First exercise timer: 45001 ms, ticking every 100 ms so the shown second updates
        // promptly.
        count = new MyCountDownTimer(45001, 100);
        // The listener reads relativeTime only when clicked, by which point onCreate has assigned
        // it further down.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn.setVisibility(View.GONE);
                count.start();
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





        // AdMob
        mAdView = (AdView) findViewById(R.id.adView);
        relativeTime = (RelativeLayout)findViewById(R.id.timerLayout);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Admob Full Screen
        intersitial = new InterstitialAd(StartExerciceActivity.this);
        intersitial.setAdUnitId(getString( R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        intersitial.loadAd(adRequest2);
        // Shows the full-screen ad as soon as it finishes loading, subject to appNotClosed.
        intersitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }
    public void displayInterstitial() {
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Cancelled so the timer cannot fire onFinish after leaving and launch the finish screen
        // or the next step.
        count.cancel();
        appNotClosed= false;
        super.onBackPressed();

    }
    @Override
    protected void onStop() {
        appNotClosed=false;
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
        // Stops any running step timer so its callbacks do not touch views of a destroyed
        // activity.
        count.cancel();
        appNotClosed =false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inner class so onFinish can read and replace the activity's count, numero and idvideo fields
     * directly.
     */
    public class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);

        }

        @Override
        public void onFinish() {
            // With 30 clips, idvideo 29 is the last, so its timer's end opens the finish screen.
            if(idvideo+1==numberExercise){
                Intent intent = new Intent(getBaseContext(),
                        FinishExerciceActivity.class);

                startActivity(intent);

                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();

            }else {
                // Trace: after the first 45 s video numero becomes 1 (rest), then 2 (video 1), 3
                // (rest), and so on; video 29 starts at numero 58.
                numero++;

                // these steps are rest periods
                if (numero==1||numero==3||numero==5||numero==7||numero==9||numero==11||numero==13||
                        numero==15||numero==17||numero==19||numero==21||numero==23||numero==25||
                        numero==27||numero==29||numero==31||
                        numero==33||numero==35||numero==37||numero==39||numero==41||numero==43||
                        numero==45||numero==47||numero==49||numero==51||numero==53||numero==55||numero==57||
                        numero==59||numero==61||numero==63||numero==65||
                        numero==67||numero==69||numero==71||numero==73
                        ) {
                    // Replacing count inside the old timer's onFinish needs no cancel, since that
                    // timer has already ended.
                    count = new MyCountDownTimer(18000, 100);
                    reset();
                    count.start();
                } else {
                    // Even step: move to the next clip and give it a full 60-second timer.
                    idvideo++;

                    count = new MyCountDownTimer(60000, 100);
                    setVideo(idvideo);
                    count.start();


                }
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division floors the remaining time, so 12700 ms shows "12"; pauseAction
            // later parses this text back.
            mTextField.setText("" + millisUntilFinished/ 1000);


        }
        /**
         * Runs the same advance step as onFinish immediately, without cancelling this timer.
         */
        public void stopcount(){
            onFinish();
        }
    }
    /**
     * Switches the screen from the rest view to the video view and plays uriPath2[idpos]; idpos
     * must be within 0 to 29 or the array access throws.
     */
    public void setVideo(int idpos){

                btnPause.setEnabled(true);

                rest_txt.setVisibility(View.GONE);
                splash.setVisibility(View.GONE);
                videoRelative.setVisibility(View.VISIBLE);
                relativeTime.setVisibility(View.VISIBLE);

                uri2 = Uri.parse(uriPath2[idpos]);
                mVideoView2.setVideoURI(uri2);
                mVideoView2.start();
                mVideoView2.requestFocus();
                // Restarts the clip on completion so it loops until a timer or button moves on.
                mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.start();

                    }
                });
    }

    /**
     * Rest view: hides the video and timer, disables pause until setVideo re-enables it, and
     * starts the splash frame animation.
     */
    public void reset(){
        videoRelative.setVisibility(View.GONE);
        btnPause.setEnabled(false);
        relativeTime.setVisibility(View.GONE);
        rest_txt.setVisibility(View.VISIBLE);
        splash.setVisibility(View.VISIBLE);
        splash.setBackgroundResource(R.drawable.animation_splash);
        // The cast holds only while animation_splash is an animation-list drawable.
        ad= (AnimationDrawable)splash.getBackground();
        ad.start();
    }

    /**
     * Toggles between stopping and restarting the step timer; the video itself keeps looping
     * either way.
     */
    public   void pauseAction(View v){
        if(state=="start"){
            state = "PAUSE";
            btnPause.setVisibility(View.GONE);
            btnPlay.setVisibility(View.VISIBLE);
            //pause
            timeString = mTextField.getText().toString();
            count.cancel();


        }else {
            state = "start";
            btnPause.setVisibility(View.VISIBLE);
            btnPlay.setVisibility(View.GONE);
            // Relies on timeString having been saved by an earlier pause; the restarted timer
            // keeps numero, so the sequence continues where it was.
            int ms = Integer.parseInt(timeString);
            //play
            count.cancel();
            count = new MyCountDownTimer(ms*1000, 100);

            count.start();

        }
    }

    //next manual control
    public   void nextVideo(View v){

        // numero moves by one on each press, so the odd or even state that onFinish uses to choose
        // rest or video flips with every skip.
        numero++;

        if(idvideo+1==numberExercise){
            count.cancel();
            Intent intent = new Intent(getBaseContext(),
                    FinishExerciceActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();

        }else {
            // Both branches do the same work apart from call order: advance to the next clip and
            // give it 60 seconds.
            if (numero == 1 || numero == 3 || numero == 5 || numero == 7 || numero == 9 ||
                    numero == 11 || numero == 13 || numero == 15 || numero == 17 || numero == 19
                    || numero == 21 || numero == 23 || numero == 25 || numero == 27 ||
                    numero == 29 || numero == 31 || numero == 33 || numero == 35 ||
                    numero == 37 || numero == 39 || numero == 41 || numero == 43 || numero == 45
                    || numero == 47 || numero == 59 || numero == 61 || numero == 63 || numero == 65 || numero == 67
                    || numero == 69 || numero == 71 || numero == 73
                    ) {
                idvideo++;

                count.cancel();
                count = new MyCountDownTimer( 60000, 100);

                setVideo(idvideo);
                count.start();
            } else {

                idvideo++;

                count.cancel();
                setVideo(idvideo);
                count = new MyCountDownTimer(60000, 100);
                count.start();
            }

        }
    }

    public   void PrevVideo(View v){
        // Stepping back one unit of numero while idvideo drops one clip, mirroring nextVideo.
        numero--;
        // Clamps numero and idvideo so repeated presses never go before the first video.
        if (numero<=0 || idvideo<=0){
            numero =0;
            count.cancel();
            idvideo = 0 ;
            setVideo(idvideo);
            count = new MyCountDownTimer(60000, 100);
            count.start();
        }else {

            // Both branches move back one clip with a fresh 60-second timer; the else branch also
            // hides the splash before setVideo runs twice.
            if (numero == 1 || numero == 3 || numero == 5 || numero == 7 || numero == 9 ||
                    numero == 11 || numero == 13 || numero == 15 || numero == 17 ||
                    numero == 19 || numero == 21 || numero == 23 || numero == 25 ||
                    numero == 27 || numero == 29 || numero == 31
                    ) {
                idvideo--;

                count.cancel();
                setVideo(idvideo);
                count = new MyCountDownTimer( 60000, 100);
                count.start();
            } else {
                idvideo--;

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
