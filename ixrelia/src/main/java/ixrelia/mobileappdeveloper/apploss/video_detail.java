/*
 * Plays one exercise video in a loop and shows its time, sets, repetitions and calories. All of
 * these are picked by one index passed in the launching intent, from a URI array and four parallel
 * string arrays. The device's music stream is muted in onCreate and onResume and unmuted on back,
 * pause and stop, so the mute lasts only while the screen is in front. A banner ad and a
 * full-screen interstitial behave as in the diet screen: appNotClosed, cleared by back, pause,
 * stop and destroy, keeps the interstitial from showing once the user has left.
 */
package ixrelia.mobileappdeveloper.apploss;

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
    private ProgressDialog progressDialog;
    private int position = 0;
    /**
     * Banner ad, kept in a field so the lifecycle callbacks can pause, resume and destroy it.
     */
    private AdView mAdView;
    InterstitialAd intersitial;
    /**
     * Exercise index from the intent; it is stored in a field but read only inside onCreate.
     */
    int i;
    /**
     * Starts true and is only ever set to false; displayInterstitial shows nothing once it is
     * cleared.
     */
    boolean appNotClosed=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Détail de l'exercice");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each video URI is this prefix followed by the integer id of a raw resource.
        String uriPath = "android.resource://weightlossapp.mobileappdeveloper.com.apploss/";
        // The order of this array defines the exercise index; the entry at position i is the clip
        // for exercise i.
        final String[] uriPath2 = new String[]{
                uriPath + R.raw.cardiofootballruns,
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
                uriPath + R.raw.leginnerthighsideplankright
        };
        // rep, set, time and kalorie are read at the same index as the video. For example, index 0
        // shows time 120, set 4, rep 5, kalorie 20 alongside the cardiofootballruns clip.
        final String[] rep = new String[]{
                "5","10","10","10","10","10","10","10","10","10",
                "8","8","10","10","10","10","10","10","7","7",
                "5","10","8","8","10","10","10","10","10","10",
                "7","7","5"
        };
        final String[] set= new String[]{
                "4","2","2","1","1","1","1","1","1","1",
                "1","1","2","2","1","1","1","1","2","2",
                "3","1","1","1","2","2","1","1","1","1",
                "2","2","3"
        };
        final String[] time= new String[]{
                "120","90","90","40","40","60","40","40","40","40",
                "60","60","120","120","60","60","60","60","60","60",
                "90","40","60","60","120","120","60","60","60","60",
                "60","60","90"
        };
        final String[] kalorie= new String[]{
                "20","12","12","8","8","10","8","8","8","8",
                "8","8","12","12","8","8","8","8","10","10",
                "14","8","8","8","12","12","8","8","8","8",
                "10","10","14"
        };
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
         // Throws if the intent has no extras, because getExtras() then returns null. Indexes 0 to
         // 29 select a video.
         i = bundle.getInt("daysnumebr");

        final VideoView mVideoView2 = (VideoView) findViewById(R.id.videoView1);
        TextView time_ =(TextView)findViewById(R.id.time);
        TextView rep_ =(TextView)findViewById(R.id.rep);
        TextView set_=(TextView)findViewById(R.id.set);
        TextView kacl =(TextView)findViewById(R.id.calorie);
            // Mutes the whole music stream for the device, not just this video. Back, stop and
            // pause call unmute() to restore it, and onResume mutes again.
            mute();

            // The strings are shown exactly as stored; no units or formatting are added here.
            time_.setText(time[i]);
            set_.setText(set[i]);
            rep_.setText(rep[i]);
            kacl.setText(kalorie[i]);
            Uri uri2 = (Uri.parse(uriPath2[i]));
        mVideoView2.setVideoURI(uri2);
        mVideoView2.requestFocus();
        // Playback starts before the completion listener is attached. The listener still applies,
        // since completion can only come after the clip has run.
        mVideoView2.start();
        // Loop the video by restarting it when it ends
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });

        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Loads asynchronously; the listener set next receives onAdLoaded when the ad is ready.
        intersitial.loadAd(new AdRequest.Builder().build());
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad on arrival, subject to the checks in displayInterstitial.
                displayInterstitial();
            }
        });
    }

    public void mute() {
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Changes a system-wide setting, so it stays in effect until unmute() runs.
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }
    public void unmute() {
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Clears the music-stream mute set by mute().
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }
    public void displayInterstitial()
    {
        // isLoaded guards show() against an ad still loading. The flag blocks an ad that arrives
        // after the user has left.
        if (intersitial.isLoaded()&& appNotClosed==true ) {
            intersitial.show();
        }
    }
    @Override
    public void onBackPressed(){
        // Restores sound before leaving, since the mute would otherwise outlast this screen.
        unmute();
        appNotClosed=false;
        super.onBackPressed();

    }
    @Override
    protected void onStop() {
        // Unmutes again, as onPause does, so sound is restored whichever of the two runs.
        unmute();
        appNotClosed=false;
        super.onStop();

    }
    @Override
    public void onPause() {
        // Unmutes on every pause; onResume mutes again when the screen returns.
        unmute();
        appNotClosed=false;
        if (mAdView != null) {
            mAdView.pause();

        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // Mutes on every resume, so the video stays muted after a pause as well.
        mute();
        super.onResume();
        if (mAdView != null) {
            // Resumes only the banner; appNotClosed stays false, so no interstitial appears after
            // a return.
            mAdView.resume();

        }
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // No unmute here; onPause and onStop restore the sound.
        appNotClosed=false;
        if (mAdView != null) {
            // Frees the banner's resources; the null check guards a banner that was never
            // assigned.
            mAdView.destroy();

        }
        super.onDestroy();
    }

}
