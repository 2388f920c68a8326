/*
 * Shows one exercise clip on a loop with its time, set, rep and calorie figures, all picked by one
 * int index that the launching intent carries under "daysnumebr". onCreate builds parallel arrays,
 * reads the index into dayIndex, fills four text views and plays the matching raw video. While the
 * screen is in front the music stream is muted; onBackPressed, onPause and onStop unmute it and
 * onResume mutes it again. A banner ad loads at once, and an interstitial is shown the moment it
 * loads unless the appNotClosed flag says the screen has been left.
 */
package com.evdevia.losebellyfatinweek;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class video_detail extends AppCompatActivity {
    private MediaController mediaControls;
    private VideoView myVideoView;
    private int position = 0;
    private ProgressDialog progressDialog;
    InterstitialAd intersitial;
    /**
     * Index into every lookup array in onCreate, taken from the "daysnumebr" extra.
     */
    int dayIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.exericse_detail));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

//specify the location of media file
        String s = "android.resource://" + getApplicationContext().getPackageName() + "/";




        String[] mp4Url = new String[]{

                s + R.raw.cardiofootballruns,
                s + R.raw.cardioscissorjacks,
                s + R.raw.cardioscissorsquat,
                s + R.raw.cardiotoadhops,
                s + R.raw.cardioswitchfootrunners,
                s + R.raw.legfigurefoursquatright,
                s + R.raw.legfigurefoursquatleft,

                s + R.raw.cardioplankvhops,
                s + R.raw.buttdowndoglegcirclesright,
                s + R.raw.buttdowndoglegcirclesleft,
                s + R.raw.cardioburpees,
                s + R.raw.armbottomsuppushup,
                s + R.raw.armtapoutplank,
                s + R.raw.buttfirehydrantkickleft,
                s + R.raw.buttfirehydrantkickright,
                s + R.raw.buttstraightlegpulseright,
                s + R.raw.buttstraightlegpulseleft,
                s + R.raw.leghamstringcurlsright,
                s + R.raw.leghamstringcurlsleft,
                s + R.raw.buttkneepullinplankright,
                s + R.raw.buttkneepullinplankleft,
                s + R.raw.buttextendedlegbridgeright,
                s + R.raw.buttextendedlegbridgeleft,
                s + R.raw.cardioseatedbicyclepunches,
                s + R.raw.legtriangletapkicksleft,
                s + R.raw.legtriangletapkicksright,
                s + R.raw.legdancerskickright,
                s + R.raw.legdancerskickleft,
                s + R.raw.leginnerthighsideplankleft,
                s + R.raw.leginnerthighsideplankright

        };

        // JumpRope, Side, second and calori are read at the same index as mp4Url; JumpRope fills
        // the rep view and Side the set view. Example: index 0 shows 120 seconds, 4 sets, 5 reps
        // and 20 calories with the cardiofootballruns clip.
        String[] JumpRope = new String[]{
                "5", "10", "10", "10", "10", "10", "10",
                "10", "10", "10", "8", "8", "10", "10", "10", "10", "10", "10", "7", "7", "5", "10", "8", "8", "10", "10", "10", "10", "10", "10", "7", "7", "5"
        };

        String[] Side = new String[]{
                "4", "2", "2", "1", "1","1","1","1","1","1","1",
                "1","2","2","1","1","1","1","2","2","3","1","1",
                "1","2","2","1","1","1","1","2","2","3"

        };
        String[] second = new String[]{
                "120", "90", "90", "40", "40","60","40","40","40","40","60","60",
                "120","120","60","60","60","60","60","60","90","40","60","60",
                "120","120","60","60","60","60","60","60","90"

        };
        String[] calori = new String[]{
                "20", "12", "12", "8", "8","10","8","8","8","8","8","8",
                "12","12","8","8","8","8","10","10","14","8","8","8",
                "12","12","8","8","8","8","10","10","14"

        };

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The extras bundle must be present; getInt returns 0 for a missing key, which shows the
        // first exercise.
        dayIndex = extras.getInt("daysnumebr");


        VideoView videoView = (VideoView) findViewById(R.id.videoView1);

        TextView textView = (TextView) findViewById(R.id.time);

        TextView rep = (TextView) findViewById(R.id.rep);

        TextView set = (TextView) findViewById(R.id.set);

        TextView kacl = (TextView) findViewById(R.id.calorie);

        // Mutes the device-wide music stream through the system AudioManager, so other apps stay
        // silent too until unmute runs.
        mute();
        textView.setText(second[dayIndex]);

        set.setText(Side[dayIndex]);

        rep.setText(JumpRope[dayIndex]);

        kacl.setText(calori[dayIndex]);

        Uri uri = Uri.parse(mp4Url[dayIndex]);


        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // VideoView accepts start() before the clip is prepared and begins playback once
        // preparation finishes.
        videoView.start();


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting the player from the completion callback replays the clip from its
                // beginning, so the exercise loops until the screen is left.
                mp.start();
            }
        });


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


    public void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }


    /**
     * Called from onAdLoaded; the flag keeps an ad that finishes loading after the user has left
     * from covering another screen.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }

    }

    /**
     * Starts true and is set false by back, pause, stop and destroy; onResume does not set it
     * back, so after one pause a later load shows no interstitial.
     */
    boolean appNotClosed = true;

    @Override
    public void onBackPressed() {
        unmute();
        appNotClosed = false;
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        // Disable flag

        unmute();
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        // onPause is the first callback when another screen or app takes over, so the system-wide
        // mute is lifted here before onStop.
        unmute();
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // Muting again here, since onPause and onStop unmute, keeps the clip silent for a returning
        // user.
        mute();
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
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


}
