/*
 * Plays one looping, muted exercise video and shows its time, repetitions, sets and calorie
 * figures, all picked by a single index from the launching Intent. onCreate builds parallel arrays
 * in which position i of each belongs to the same exercise. Each video address is built from the
 * app package name and a raw resource id, and playback starts straight away. Muting acts on the
 * device's music stream: mute runs in onCreate and onResume, and unmute runs on back, pause and
 * stop, so sound returns whenever the screen is left. A banner and an interstitial ad are loaded
 * too, and appNotClosed stops the interstitial from appearing once the user has left.
 */
package com.bridetia.tamarin;

import android.app.ProgressDialog;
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
    private ProgressDialog progressDialog;
    private int position = 0;
    private MediaController mediaControls;
    private VideoView myVideoView;
    /**
     * Exercise index read from the Intent in onCreate and used there to pick one entry from every
     * array.
     */
    int i;
    InterstitialAd intersitial;
    /**
     * Starts true and is cleared on back, pause, stop and destroy; displayInterstitial checks it
     * so a late-loading ad is not shown after leaving.
     */
    boolean appNotClosed  = true;

    private AdView mAdView;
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


        String uriPath = "android.resource://" + getApplicationContext().getPackageName() + "/";

        // Video addresses in exercise order; position i here goes with position i of rep, set,
        // time and kalorie.
        String[] uriPath2 =
                {uriPath + R.raw.cardiofootballruns,

                        uriPath + R.raw.cardioscissorjacks,
                        uriPath + R.raw.cardioscissorsquat,
                        uriPath + R.raw.cardiotoadhops,
                        uriPath + R.raw.cardioswitchfootrunners,


                        uriPath + R.raw.legfigurefoursquatright,
                        uriPath + R.raw.legfigurefoursquatleft,

                        uriPath + R.raw.cardioplankvhops,
                        uriPath + R.raw.buttdowndoglegcirclesright,
                        uriPath + R.raw.buttdowndoglegcirclesleft,


                        uriPath + R.raw.cardioburpees,


                        uriPath + R.raw.armbottomsuppushup,
                        uriPath + R.raw.armtapoutplank,
                        uriPath + R.raw.buttfirehydrantkickleft,
                        uriPath + R.raw.buttfirehydrantkickright,
                        uriPath + R.raw.buttstraightlegpulseright,
                        uriPath + R.raw.buttstraightlegpulseleft,
                        uriPath + R.raw.leghamstringcurlsright,
                        uriPath + R.raw.leghamstringcurlsleft,
                        uriPath + R.raw.buttkneepullinplankright,
                        uriPath + R.raw.buttkneepullinplankleft,
                        uriPath + R.raw.buttextendedlegbridgeright,
                        uriPath + R.raw.buttextendedlegbridgeleft,

                        uriPath + R.raw.cardioseatedbicyclepunches,
                        uriPath + R.raw.legtriangletapkicksleft,
                        uriPath + R.raw.legtriangletapkicksright,
                        uriPath + R.raw.legdancerskickright,
                        uriPath + R.raw.legdancerskickleft,
                        uriPath + R.raw.leginnerthighsideplankleft,
                        uriPath + R.raw.leginnerthighsideplankright};

        // Repetition counts as display text, one per exercise; index 0 reads "5".
        String[] rep = {
                "5",
                "10",
                "10",
                "10",
                "10",

                "10",
                "10",
                "10",
                "10",
                "10",
                "8",
                "8",
                "10",
                "10",
                "10",
                "10",
                "10",
                "10",
                "7",
                "7",
                "5",
                "10",
                "8",
                "8",
                "10",
                "10",
                "10",
                "10",
                "10",
                "10",
                "7",
                "7",
                "5",
        };
        // Set counts, parallel to rep; exercise 0 therefore shows 5 repetitions and 4 sets.
        String[] set = {
                "4",
                "2",
                "2",
                "1",
                "1",

                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "2",
                "2",
                "1",
                "1",
                "1",
                "1",
                "2",
                "2",
                "3",
                "1",
                "1",
                "1",
                "2",
                "2",
                "1",
                "1",
                "1",
                "1",
                "2",
                "2",
                "3"
        };
        // Duration figures as text, parallel to the arrays above; exercise 0 shows 120.
        String[] time = {
                "120",
                "90",
                "90",
                "40",
                "40",
                "60",
                "40",
                "40",
                "40",
                "40",
                "60",
                "60",
                "120",
                "120",
                "60",
                "60",
                "60",
                "60",
                "60",
                "60",
                "90",
                "40",
                "60",
                "60",
                "120",
                "120",
                "60",
                "60",
                "60",
                "60",
                "60",
                "60",
                "90"
        };
        // Calorie figures as text, parallel to the other arrays; exercise 0 shows 20.
        String[] kalorie = {"20",
                "12",
                "12",
                "8",
                "8",
                "10",
                "8",
                "8",
                "8",
                "8",
                "8",
                "8",
                "12",
                "12",
                "8",
                "8",
                "8",
                "8",
                "10",
                "10",
                "14",
                "8",
                "8",
                "8",
                "12",
                "12",
                "8",
                "8",
                "8",
                "8",
                "10",
                "10",
                "14",
        };
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Index stored under the key "daysnumebr". A missing key gives 0, and a missing extras
        // bundle throws NullPointerException here. The value must be a valid index into every
        // array read below.
        i = bundle.getInt("daysnumebr");

        VideoView mVideoView ;

        mVideoView = (VideoView) findViewById(R.id.videoView1);

        TextView time_ = (TextView) findViewById(R.id.time);
        TextView rep_ = (TextView) findViewById(R.id.rep);
        TextView set_ = (TextView) findViewById(R.id.set);
        TextView kacl = (TextView) findViewById(R.id.calorie);

        // Mutes before playback so the video plays silently. The mute is device-wide, so the exit
        // hooks call unmute.
        mute();
        time_.setText(time[i]);// i is number of day...for example if i=0 is mean day 1 exercise
        set_.setText(set[i]);// i is number of day...for example if i=0 is mean day 1 exercise
        rep_.setText(rep[i]);// i is number of day...for example if i=0 is mean day 1 exercise
        kacl.setText(kalorie[i]);// i is number of day...for example if i=0 is mean day 1 exercise

        // Uri.parse on the composed string gives the raw-resource URI that setVideoURI accepts.
        Uri uri2 = Uri.parse(uriPath2[i]);
        mVideoView.setVideoURI(uri2);
        mVideoView.requestFocus();
        // VideoView may be started before it is prepared; it begins playing once preparation
        // completes.
        mVideoView.start();
        // Restarting the player on completion makes the clip loop until the activity is left.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });

        // Interstitial loaded asynchronously; the listener set after loadAd calls
        // displayInterstitial as soon as the ad is ready.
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
     * Mutes STREAM_MUSIC through the system AudioManager. This state outlives the activity, so
     * each call needs a matching unmute when the screen is left.
     */
    public void mute()
    {

        // Mute the sound
        AudioManager amanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);


    }
    /**
     * Undoes mute; called on back, pause and stop so that leaving the screen brings the sound
     * back.
     */
    public void unmute()
    {

        // UnMute the sound

        AudioManager amanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);


    }
    /**
     * Shows the ad only when it has loaded and appNotClosed is still true.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }



    @Override
    public void onBackPressed() {
        // Sound is restored and the flag cleared before the default back handling finishes the
        // activity.
        unmute();
        appNotClosed = false;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Stop unmutes as well as pause, so sound comes back whichever of the two hooks runs.
        unmute();
        appNotClosed = false;
        super.onStop();
    }


    @Override
    public void onPause() {
        // Leaving the screen restores sound, blocks a late interstitial and pauses the banner; the
        // null check covers a layout without the adView.
        unmute();
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Muting again on resume silences the looping video when the user comes back, matching the
        // unmute done in onPause.
        mute();
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy; sound was already restored by onPause
        // and onStop, which run earlier.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
