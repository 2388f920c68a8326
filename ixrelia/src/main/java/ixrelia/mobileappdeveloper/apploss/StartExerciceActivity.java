package ixrelia.mobileappdeveloper.apploss;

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
import android.text.Html;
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
 * Plays a fixed sequence of exercise videos, each under a countdown; numero is the current index
 * into uriPath2 and only ever moves forward.
 */
public class StartExerciceActivity extends AppCompatActivity {
    // just a boolean set depending if app is closed or not
    boolean appNotClosed = true;
    String videoPath = "android.resource://"+"weightlossapp.mobileappdeveloper.com.apploss/";
    public int numero = 0;
    Animation animFadein;
    Button btn;
    Button btnNext;
    TextView mTextField;
    TextView txt;
    Uri uri2;
    MyCountDownTimer count;
    VideoView mVideoView2;
    RelativeLayout relativeTime;
    /**
     * Videos play in array order, so reordering entries reorders the workout. There are 30 entries
     * (indexes 0 to 29), and setVideo must never be given an index past 29.
     */
    String [] uriPath2 = { videoPath+R.raw.cardiofootballruns, videoPath+R.raw.cardioscissorjacks, videoPath+R.raw.cardioscissorsquat,
            videoPath+R.raw.cardiotoadhops, videoPath+R.raw.cardioswitchfootrunners, videoPath+R.raw.legfigurefoursquatright, videoPath+R.raw.legfigurefoursquatleft, videoPath+R.raw.cardioplankvhops,
            videoPath+R.raw.buttdowndoglegcirclesright, videoPath+R.raw.buttdowndoglegcirclesleft, videoPath+R.raw.cardioburpees, videoPath+R.raw.armbottomsuppushup,
            videoPath+R.raw.armtapoutplank, videoPath+R.raw.buttfirehydrantkickleft, videoPath+R.raw.buttfirehydrantkickright, videoPath+R.raw.buttstraightlegpulseright,
            videoPath+R.raw.buttstraightlegpulseleft, videoPath+R.raw.leghamstringcurlsright, videoPath+R.raw.leghamstringcurlsleft, videoPath+R.raw.buttkneepullinplankright, videoPath+R.raw.buttkneepullinplankleft,
            videoPath+R.raw.buttextendedlegbridgeright, videoPath+R.raw.buttextendedlegbridgeleft, videoPath+R.raw.cardioseatedbicyclepunches, videoPath+R.raw.legtriangletapkicksleft, videoPath+R.raw.legtriangletapkicksright, videoPath+R.raw.legdancerskickright,
            videoPath+R.raw.legdancerskickleft, videoPath+R.raw.leginnerthighsideplankleft,videoPath+R.raw.leginnerthighsideplankright};
    String[] kalorie ={"20","12","12","8","8","10","8","8","8","8","8","8","12","12","8","8","8","8","10","10","14"};
    InterstitialAd intersitial;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface tf_cownt = Typeface.createFromAsset(this.getAssets(), "fonts/countdown.ttf");
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_out);
        // This mutes the device-wide music stream, not just this screen. That is why onPause,
        // onBackPressed and onDestroy all unmute, so sound is not left off after leaving, and
        // onResume mutes again on return.
        mute();
        mVideoView2 = (VideoView) findViewById(R.id.videoView1);
        mTextField = (TextView) findViewById(R.id.countTimer);
        txt = (TextView) findViewById(R.id.txt);
        mTextField.setTypeface(tf_cownt);
        btn = (Button) findViewById(R.id.btnStart);
        btnNext = (Button) findViewById(R.id.btnNext);
        // The timer ticks every 100 ms, and onTick shows whole seconds by integer division. For
        // example, 45001 ms shows as 45 and 999 ms as 0.
        count = new MyCountDownTimer(45001, 100);
        btn.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       btn.setVisibility(View.GONE);
                                       count.start();
                                       // relativeTime is assigned further down in onCreate. It is
                                       // still set here because a click can only arrive after
                                       // onCreate has returned.
                                       relativeTime.setVisibility(View.VISIBLE);
                                       btn.setVisibility(View.GONE);
                                       btnNext.setVisibility(View.VISIBLE);
                                       mVideoView2.setVisibility(View.VISIBLE);
                                       setVideo(numero);
                                       txt.setVisibility(View.GONE);
                                   }
                               }
        );
        mAdView = (AdView) findViewById(R.id.adView);
        relativeTime = (RelativeLayout) findViewById(R.id.timerLayout);
        // set adds
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // create the intersitial ,get the ads from strings
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        //insert the request of to intersitial
        AdRequest adInterRequest = new AdRequest.Builder().build();
        intersitial.loadAd(adInterRequest);
    }
    // method to display interstitial
    public void displayInterstitial() {
        //only show it while the activity is still open
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }

    public void mute()
    {
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }
    public void unmute()
    {
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }
    @Override
    public void onBackPressed() {
        unmute();
        // Clearing the flag before leaving keeps a late-loading interstitial from appearing over
        // another screen.
        appNotClosed = false;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // when the app is onstop ,set the appNotClose to false
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        unmute();
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Mutes again on return, so the muted state set in onCreate holds after each pause.
        mute();
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        unmute();
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Stop the countdown so no later step or finish screen opens after the screen is left.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }
    /**
     * Precondition: indice is in 0..29. The completion listener is replaced on every call, so only
     * the current video loops.
     */
    public void setVideo(int indice) {
        uri2 = Uri.parse(uriPath2[indice]);
        mVideoView2.setVideoURI(uri2);
        mVideoView2.start();
        mVideoView2.requestFocus();
        // loop the video
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting the same player on completion loops the clip until the next exercise
                // replaces it.
                mp.start();
            }
        });

    }
    public void nextVideo(View v)
    {
        // numero 29 is the last index, so pressing next on the last video ends the workout instead
        // of indexing past the array.
        if (numero > 28)
        {
            // create the new intent for new activity when clicked
            count.cancel();
            Intent intent = new Intent(getBaseContext(),FinishExerciceActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();
        }
        else
            {
                // At these three steps, a listener is set and a new ad requested, so the
                // interstitial shows once it finishes loading. The flag check in
                // displayInterstitial still blocks it after the screen is left.
                if (numero == 2 || numero == 10 || numero == 19) {
                    intersitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    intersitial.loadAd(new AdRequest.Builder().build());
                }
                // The old timer must be cancelled before being replaced. Otherwise its onFinish
                // would also fire and skip one exercise.
                count.cancel();
                numero= numero+1;
                setVideo(numero);
                // Later steps use 46000 ms rather than the first step's 45001 ms. Both values show
                // 45 at the first tick.
                count = new MyCountDownTimer(46000, 100);
                count.start();
            }
        }

    /**
     * Inner class, so it reads and advances the activity's numero and replaces the activity's
     * count field.
     */
    public class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long startTime, long interval)
        {
            super(startTime, interval);
        }

        @Override
        public void onFinish()
        {
            // Uses the same end condition as nextVideo: finishing the timer on index 29 closes the
            // workout.
            if (numero > 28)
            {
                // last exercise done, open the finish screen
                Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            }
            else
            {
                numero = numero+1;
                setVideo(numero);
                // Each step gets a fresh timer, because a CountDownTimer runs one countdown per
                // start.
                count = new MyCountDownTimer(46000, 100);
                count.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // The &#34; entity renders as a double quote, used as a seconds mark after the number.
            mTextField.setText("" + millisUntilFinished / 1000+ Html.fromHtml("&#34;"));
        }
        public void stopcount()
        {
            // This calls onFinish directly without cancelling the running countdown, which
            // therefore keeps going.
            onFinish();
        }
    }
}
