/*
 * Plays one exercise clip on a loop with the music stream muted and shows its time, sets, reps and
 * calorie figures. onCreate reads an index from the intent and uses it as the position in five
 * parallel local arrays: video URIs, reps, sets, times and calories. Muting happens in onCreate
 * and again in onResume, and onPause, onStop and onBackPressed unmute. An interstitial is loaded
 * and shown from its load callback only while appNotClosed is true, and each exit callback clears
 * that flag.
 */
package com.fenrazo.losebellyfatinweek;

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

    /**
     * Assigned in onCreate; displayInterstitial reads it whenever the load callback fires.
     */
    InterstitialAd intersitial;
    private MediaController mediaControls;
    private VideoView myVideoView;
    private int position = 0;
    private ProgressDialog progressDialog;
    private AdView mAdView;
    /**
     * Gate for the interstitial. It starts true and is only set to false, by onBackPressed,
     * onPause, onStop and onDestroy, so after the first pause no interstitial is shown for this
     * activity instance.
     */
    boolean appNotClosed = true;
    /**
     * Position of the selected exercise, kept in a field after it is read from the intent in
     * onCreate.
     */
    int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(getString(R.string.exericse_detail));


        // banner ad

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // exercise videos bundled as raw resources

        String video_url1 = "android.resource://" + getApplicationContext().getPackageName() + "/";

        // Two clips per day, stored flat: day d uses positions 2(d-1) and 2d-1, so day 3 is
        // positions 4 and 5. The index from the intent picks one clip here and the entries at the
        // same position in rep, set, time and kalorie.
        String uriPath2[] = new String[]{
              // DAY 1
                video_url1 + R.raw.cardiofootballruns,
                video_url1 + R.raw.cardioscissorjacks,

                //DAY 2
                video_url1 + R.raw.cardioscissorsquat,
                video_url1 + R.raw.cardiotoadhops,

                // DAY 3
                video_url1 + R.raw.cardioswitchfootrunners,
                video_url1 + R.raw.legfigurefoursquatright,

                // DAY 4
                video_url1 + R.raw.legfigurefoursquatleft,
                video_url1 + R.raw.cardioplankvhops,

                // DAY 5
                video_url1 + R.raw.buttdowndoglegcirclesright,
                video_url1 + R.raw.buttdowndoglegcirclesleft,

                // DAY 6
                video_url1 + R.raw.cardioburpees,
                video_url1 + R.raw.armbottomsuppushup,

                // DAY 7
                video_url1 + R.raw.armtapoutplank,
                video_url1 + R.raw.buttfirehydrantkickleft,

                // DAY 8
                video_url1 + R.raw.buttfirehydrantkickright,
                video_url1 + R.raw.buttstraightlegpulseright,

                // DAY 9
                video_url1 + R.raw.buttstraightlegpulseleft,
                video_url1 + R.raw.leghamstringcurlsright,

                //DAY 10
                video_url1 + R.raw.leghamstringcurlsleft,
                video_url1 + R.raw.buttkneepullinplankright,

                // DAY 11
                video_url1 + R.raw.buttkneepullinplankleft,
                video_url1 + R.raw.buttextendedlegbridgeright,

                //DAY 12
                video_url1 + R.raw.buttextendedlegbridgeleft,
                video_url1 + R.raw.cardioseatedbicyclepunches,

                // DAY 13
                video_url1 + R.raw.legtriangletapkicksleft,
                video_url1 + R.raw.legtriangletapkicksright,

                // DAY 14
                video_url1 + R.raw.legdancerskickright,
                video_url1 + R.raw.legdancerskickleft,

                // DAY 15
                video_url1 + R.raw.leginnerthighsideplankleft,
                video_url1 + R.raw.leginnerthighsideplankright


        };



        // Repetition counts, shown as text. Position k belongs to the clip at position k in
        // uriPath2, so an edit here must keep positions aligned with that array.
        String rep[] = new String[]{

                // DAY 1
                "5",
                "10",

                // DAY 2
                "10",
                "10",

                // DAY 3
                "10",
                "10",

                // DAY 4
                "10",
                "10",

                // DAY 5
                "10",
                "10",

                // DAY 6
                "8",
                "8",

                // DAY 7
                "10",
                "10",

                // Day 8
                "10",
                "10",

                // DAY 9
                "10",
                "10",

                // DAY 10
                "7",
                "7",

                //DAY 11
                "5",
                "10",

                // DAY 12
                "8",
                "8",

                // DAY 13
                "10",
                "10",

                //DAY 14
                "10",
                "10",

                // DAY 15
                "10",
                "10",

                // DAY 16
                "7",
                "7",

                // DAY 17
                "5",

        };

        // Number of sets for each position, read at the same index as rep and shown as-is.
        String set[] = new String[]{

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

                "3",


        };



        // Time figure for each position. For example, position 0 shows 120 next to 5 reps and 4
        // sets.
        String time[] = new String[]{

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

                "90",

        };



        // Calorie figure for each position, shown as text; no arithmetic is done on these strings.
        String kalorie[] = new String[]{

                "20",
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

        // index of the selected exercise, passed in the intent
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras returns null when no extras were sent, so the launching screen must supply
        // this key, spelled exactly this way. A missing key reads as 0, the first exercise.
        i = bundle.getInt("daysnumebr");

        final VideoView mVideoView2 = (VideoView) findViewById(R.id.videoView1);

        TextView time_ = (TextView) findViewById(R.id.time);
        TextView rep_ = (TextView) findViewById(R.id.rep);
        TextView set_ = (TextView) findViewById(R.id.set);
        TextView kacl = (TextView) findViewById(R.id.calorie);


//here we mute the sound

        mute();

        // Example: i = 1 shows 90, 2 sets, 10 reps and 12 calories, and the video below plays the
        // second day-1 clip.
        time_.setText(time[i]);
        set_.setText(set[i]);
        rep_.setText(rep[i]);
        kacl.setText(kalorie[i]);

        //here we send the video and start it

        Uri uri2 = Uri.parse(uriPath2[i]);

        // setVideoURI prepares the source asynchronously. The start call below only requests
        // playback, and VideoView begins playing once preparation finishes.
        mVideoView2.setVideoURI(uri2);
        mVideoView2.requestFocus();
        mVideoView2.start();

        // Restarting the same MediaPlayer from its completion callback makes the clip loop for as
        // long as the screen stays open.
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Set the video loop to TRUE
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });

        // interstitial ad, shown as soon as it has loaded
        intersitial = new InterstitialAd(video_detail.this);

        // The ad unit id has to be set before loadAd is called on the next line.
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        intersitial.loadAd(new AdRequest.Builder().build());


        // The load result arrives asynchronously, so this listener still receives onAdLoaded and
        // shows the ad immediately through displayInterstitial.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                displayInterstitial();

            }
        });




    }

    public void mute() {
        // setStreamMute calls stack per stream on older platforms; since onCreate and onResume mute
        // and several callbacks unmute, the counts need not balance.
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    /**
     * Called from onBackPressed, onPause and onStop, so leaving with the back button usually calls
     * it more than once.
     */
    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }



    public void displayInterstitial() {

        // Shows the interstitial only if it has loaded and appNotClosed is still true; otherwise
        // nothing happens and no later attempt is made.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }

    }



    // when back button is pressed on the device
    @Override
    public void onBackPressed() {
        // Restores the music stream before the screen closes, so other apps are not left silent.
        unmute();

        // Cleared before super so that an interstitial finishing its load during the exit is not
        // shown.
        appNotClosed = false;
        super.onBackPressed();


    }
    

    @Override
    protected void onStop() {

        // Unmutes again in case onStop is reached without going through onBackPressed; onPause has
        // usually unmuted already.
        unmute();

        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        // Unmutes as soon as the screen loses focus, and appNotClosed then blocks the interstitial
        // for the rest of this instance.
        unmute();
        appNotClosed = false;
        if (mAdView != null) {
            // Stops banner refresh while in the background; onResume resumes it.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Muting again on resume keeps the video silent after a pause, which unmutes.
        mute();
        // onResume never sets appNotClosed back to true, so coming back restores the sound and the
        // banner but not the interstitial.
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
        appNotClosed = false;
        if (mAdView != null) {
            // Releases the banner's resources; the view is not used after this point.
            mAdView.destroy();

        }

        super.onDestroy();
    }



}
