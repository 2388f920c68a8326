/*
 * Runs a guided workout of 30 looping exercise videos, alternating a 60-second exercise countdown
 * with a 21-second rest countdown that shows a quote. Both countdowns tick every 100 ms and drive
 * the flow. When the exercise timer finishes it calls restTimeView. When the rest timer finishes
 * it calls ExercisingView, which advances Numero and starts the next exercise. Finishing the
 * exercise at index 29 opens FinishExerciceActivity instead. Shared string flags are reset between
 * countdowns so the cues at 30, 10 and 3 seconds fire once each, and nothing starts until the user
 * accepts the dialog opened at the end of onCreate.
 */
package com.bridetia.tamarin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class StartActivity extends AppCompatActivity {
    // Declaration des variables GLOBAL : //
    ImageButton btnPause;
    ImageButton btnStart;
    ImageButton btnNext;
    ImageButton btnPrev;
    TextView CALORIE;
    TextView QUOTE;
    RelativeLayout QuoteRelative;

    public TextView TIME_VIEW;
    VideoView mVideoView2;
    Uri uri2;
    /**
     * Seconds per exercise; it is multiplied by 1000 wherever a timer is built, because
     * CountDownTimer takes milliseconds, so 60 becomes 60000.
     */
    final int ExerciseDuration = 60 ;
    /**
     * Rest length in seconds, turned into 21000 ms when restTimeView builds each rest timer.
     */
    final int restDuration = 21 ;
    /**
     * Null until the first rest begins, which is why the cancel sites in finished, nextVideo,
     * prevVideo, onBackPressed and onDestroy check for null first.
     */
    public MyCountDownTimerRest countRest;
    /**
     * Video URIs indexed by Numero; its length of 30 is the bound used by nextVideo and restSound.
     */
    String[] uriPath2;
    TextView exerciseNum;

    MediaPlayer mediaPlayerRest;
    MediaPlayer startEncouragee;
    MediaPlayer AreyouReadey;
    MediaPlayer startNewExercise;
    public CountDownTimer countStartExercise;
    InterstitialAd intersitial;
    private AdView mAdView;

    boolean adsone = false;
    boolean adstwo = false;
    boolean adsNumberTwo = false;
    boolean adsNumberone = false;
    boolean adsNumberThree = false;
    boolean adsONoPEN = false ;

    /**
     * Guard for the 30-second cue of the exercise timer; set to "yes" when the cue fires, reset
     * after each exercise and on every skip.
     */
    String testMotivitedYes = "no" ;
    /**
     * Guard for the 10-second calorie update, handled the same way as testMotivitedYes.
     */
    String testMotivitedYesTwo = "no" ;
    /**
     * Guard for the 3-second cue, shared by both timers; restSound and letsStartAgain set it to
     * "yes", and it is reset when a countdown finishes or the user skips.
     */
    String timeisThree = "no" ;
    /**
     * Set by whichever timer constructor ran last, not by the timer that is running; pauseAction
     * reads it to choose which timer to cancel and rebuild.
     */
    String countDownName ;
    /**
     * Seconds shown on screen at the moment of pausing, parsed back into a new timer on resume.
     */
    public String time ;
    public int id_motivation = 0 ;
    public String isExercising = "no" ;
    int Cal = 0 ;
    String testleststart = "no";
    /**
     * Zero-based index of the current exercise, shared by the video list, the quotes, the counter
     * display and the ad checks.
     */
    int Numero = 0 ;
    private  String testoneTwo = "yes";
    /**
     * Toggled from the menu; only restSound and letsStartAgain consult it.
     */
    public String SoundActived = "true" ;
    /**
     * "start" while counting and "pause" while paused; pauseAction flips it, and restTimeView and
     * setVideo put it back to "start".
     */
    String state = "start";
    public int PROGRESS = 0 ;
    final Context context = this;
    public ProgressBar mprogressBar;

    public int [] encourage ;
    public String[] QOTES ;
    /**
     * Index of the next clip in encourage; it starts at 0 and wraps back to 0 after 10.
     */
    public int INDICE_Encourage ;
    boolean testSound =true;
    /**
     * Cleared on back press and in onDestroy so displayInterstitial stops showing ads once the
     * user leaves.
     */
    boolean appNotClosed = true ;

    // End Declaration des Variable GLOBAL //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView  mTitle = (TextView) toolbar.findViewById(R.id.title);
        // One font loaded from assets and applied to the toolbar title and to each label below.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
        mTitle.setTypeface(custom_font);
        // font
        TextView  txt= (TextView) findViewById(R.id.txt_calories);
        txt.setTypeface(custom_font);
        TextView  txt2 = (TextView) findViewById(R.id.b2);
        txt2.setTypeface(custom_font);
        TextView  txt6 = (TextView) findViewById(R.id.b3);
        txt6.setTypeface(custom_font);
        TextView  txt3 = (TextView) findViewById(R.id.txt_ex);
        txt3.setTypeface(custom_font);
        TextView  txt4 = (TextView) findViewById(R.id.exercice_number);
        txt4.setTypeface(custom_font);
        TextView  txt5 = (TextView) findViewById(R.id.txt_quote_title);
        txt5.setTypeface(custom_font);
        //***********
        String videoPath = "android.resource://" + this.getApplicationContext().getPackageName() + "/";
        // riempimento de la routa per il video
        uriPath2 = new String[]
                {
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
                        videoPath + R.raw.leginnerthighsideplankright
                };
        //integrar le musique en la liste
        encourage= new int[]
                {
                        R.raw.continue_like_that,
                        R.raw.exellent,
                        R.raw.tamarani_aktar,
                        R.raw.good,
                        R.raw.not_give_up,
                        R.raw.veerry_good,
                        R.raw.momtaz_jidan,
                        R.raw.raiia,
                        R.raw.strong_girl,
                        R.raw.you_are_strong,
                        R.raw.tahamali_aktar,

                };

        // Indexed by Numero at each rest. Numero is at most 28 there, because the exercise at
        // index 29 ends the workout instead of resting.
        QOTES = new String[]{
                 "ليس هناك تحدي أكبر من تحسين وتطوير ذاتك." ,
                 "النجاح يحققه فقط الذين يواصلون المحاولة بنظرة إيجابية للأشياء.\n"  ,
                 "عندما تصل إلى عمق معنى كلمة النجاح تجد أنها ببساطة تعني الإصرار."  ,
                 "إن النجاح لا يتطلب عذرا، والفشل لا يترك أي مبررات." ,
                 "البعض منا لديه مدراج يقلع منها إلى النجاح، لكن إن كنت ممن لا يملكون هذه المدراج عليك أن، تشيدها بنفسك.\n",
                 "الفشل ليس عند الخسارة إنّما الفشل عند الانسحاب.\n" ,
                 "لا نحقق الأعمال بالأماني وإنما بالإرادة نصنع المعجزات.\n",
                 "سر النجاح على الدوام هو أن تسير إلى الأمام.\n",
                 "الطموح اللامحدود هو الوقود الذي يساعد الإنسان على الوصول إلى طريق النجاح.\n",
                 "إذا لم تفشل، فلن تعمل بجد.\n",
                 "تذكر دوماُ ما أنت بارع فيه وتمسك به.\n",
                 "مقياس الشخص العظيم حقاُ هو الإحترام الذي يتعامل به مع من هم دونه.\n",
                 "إذا كنت تستطيع تخيل صورة ما، يمكنك أن تجعلها واقعاً، وإذا كنت تستطيع أن تحلم يمكِنُك تحقيق حلمك.\n",
                 "وصفة الإنجاز الناجح مكونة من أربعة مُكونات أساسية فحسب: اختر مِهنة تُحبها، إمنحها أفضل ما لديك، اغتنم الفرص التي تلوح لك، وكن أحد أفراد الفريق.\n",
                 "يجب أن تفعل ما تستطيع لأطول فترة تستطيع، وعندما تصبح لا تستطيع افعل شيئاُ آخر تستطيع، يمكنك أن تتوقف بعض الوقت ولكن لا تستسلم.\n",
                 "إبتعد عن الأشخاص الذين يحاولون التقليل من شأن طموحاتك، فصِغار الشأن دائماً ما يفعلون ذلك، ولكن العظماء حقاً يجعلونك تشعر أنك أنت أيضاً يمكن أن تصبح عظيماً.\n",
                 "النجاح ليس إنجازاً بقدر ما هو قدرة مستمرة على الإنجاز.\n",
                 "لكي ننجح علينا أولاً أن نؤمن أنه بمقدورنا تحقيق النجاح.\n",
                 "الرغبة هي سر النجاح في الحياة المهنية لكل إنسان.\n",
                 "إذا لم تحاول أن تفعل شيء أبعد مما قد أتقنته.. فأنك لا تتقدم أبداً.\n",
                 "النجاح يتكون من الأنتقال من فشل إلى فشل دون فقدان الحماس.\n",
                 "فقط أولئك الذين يجرؤون على الفشل هم من يصلوا إلى النجاح في النهاية.\n",
                 "هناك صنفان من الناس، هناك الفئة التي تمضى وتقوم بالعمل وهناك الآخرون الذين يجلسون ساكنين ويسألون لماذا لم تعمل الأشياء بطريقة اخرى!..\n",
                 "الشخص الناجح يركز أكثر على فعل الشيء الصحيح، لا على فعل الشيء بشكل صحيح.\n",
                 "النجاح صنع الكثير من الرجال الفاشلين !\n",
                 "من اهم قواعد النجاح : لا تقول أبداً كل ما تعرفه.\n",
                 "إذا اعتقدت يوما ًانك اكتفيت من النجاح فانت تقف في المكان الخاطئ، لا تتوقف أبداً وابحث عن المذيد.\n",
                 "النجاح هو حالة ذهنية فاذا اردت النجاح ابدأ بتخيل نفسك انسان ناجحاً.\n",
                 "الطريق إلى النجاح هو دائماً تحت الانشاء.\n",
                 "هناط خط بسيط بين الخسارة والنجاح فالوصفة الرئيسة للنجاح هو من خلال شيئان هم الفشل والمصاعب فالناجح يستغلهم فيصنع نجاحاً باهراً والخاسر يستسلم لهم فيصنع خسارة هائلة.\n",
                 "التعلم من النجاح هو امر هام لكنك لن تصل من النجاح بدون التعلم من الفشل.\n",
                 "ستكون سعيداً فقط عندما تحقق النجاح دون التخلى عن مبادئك.\n"
        };

        AudioManager audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Flag value 0 changes the media stream volume without showing the system volume UI.
        audioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 10,0);// volume index 10
        // BUTTON ACTION BAR
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the default action bar title; the toolbar's own title TextView is the one
        // restyled above.
        setTitle("");

        //***********
        // bouton play/start and ...
        btnPause = (ImageButton)findViewById(R.id.btn_pause) ;
        btnStart = (ImageButton)findViewById(R.id.btn_start) ;
        btnNext = (ImageButton)findViewById(R.id.btnNext) ;
        btnPrev= (ImageButton)findViewById(R.id.btnPrev) ;
        //**********
        // Calorie Txt
        CALORIE = (TextView)findViewById(R.id.txt_calories) ;
        // Quote
        QuoteRelative= (RelativeLayout) findViewById(R.id.break_Relative);
        // The quote panel stays hidden until the first rest.
        QuoteRelative.setVisibility(View.GONE);
        QUOTE = (TextView)findViewById(R.id.quote) ;
        //***********
        CALORIE.setText("0");

        exerciseNum = (TextView)findViewById(R.id.exercice_number);
        // Numero is 0 here, so the counter reads "1/30".
        updateExerciceNumero();

        // font
        QUOTE.setTypeface(custom_font);

        // textView TimeVIEW

        TIME_VIEW= (TextView) findViewById(R.id.countTimer);
        // l'exercize time
        countStartExercise = new MyCountDownTimer(ExerciseDuration*1000  , 100);// 1 min
       // *****
        // view video
        mVideoView2 = (VideoView)findViewById(R.id.videoView1);
        mVideoView2.setVisibility(View.VISIBLE);
        // The first video is loaded but not played; the dialog's yes button starts both it and the
        // timer.
        uri2= Uri.parse(uriPath2[0]);
        mVideoView2.setVideoURI(uri2);

        // ads
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        intersitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Request for Ads
        requestNewInterstitial();
        // Listen for any Ad closes.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next interstitial as soon as one closes, so a later checkpoint has one
                // ready.
                requestNewInterstitial();
            }
        });

         // Nothing is counting yet; the workout begins only from this dialog.
         areyouready();

    }


    // **********---- Start ads methode *******///
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();



    // Each call loads a fresh request into the single interstitial instance.
    intersitial.loadAd(adRequest);
    }

    /**
     * Shows an ad only when one has finished loading and the activity has not been left. Callers
     * set their once-only flag whatever happens here, so a checkpoint whose ad was not ready is
     * not retried.
     */
    public void displayInterstitial(boolean s) {
        // If Ads are loaded, show Interstitial else show nothing.

        if (intersitial.isLoaded()&& appNotClosed) {

            intersitial.show();
        }
    }

    /**
     * Rest countdown. Constructing it marks countDownName as "rest" even before start is called.
     */
    public class MyCountDownTimerRest extends CountDownTimer {
        public MyCountDownTimerRest(long startTime, long interval) {
            super(startTime, interval);
            countDownName = "rest";


        }

        @Override
        public void onFinish() {
            // Reset so the 3-second cue of the following exercise can fire.
            timeisThree = "no";

            ExercisingView();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated. With 100 ms ticks each value repeats about ten times,
            // so the timeisThree guard keeps the cue to one play.
            int i =  (int) (millisUntilFinished / 1000);
            TIME_VIEW.setText("" + i);
            // At 3 seconds this plays the restart cue and disables all four buttons. setVideo
            // enables them again once the next exercise has loaded.
            if(i == 3  && timeisThree =="no"){

                letsStartAgain();
                btnStart.setEnabled(false);
                btnPause.setEnabled(false);
                btnNext.setEnabled(false);
                btnPrev.setEnabled(false);
            }


        }

        public void stopcount() {
            // Runs the finish step directly; the timer itself is not cancelled.
            onFinish();
        }
    }
    /**
     * Switches to rest: hides the video, shows the quote for Numero and starts a fresh 21-second
     * rest timer. It also re-enables the buttons that were disabled at the 3-second mark of the
     * exercise.
     */
    public void restTimeView (){


        btnPause.setVisibility(View.VISIBLE);


        state =  "start";
        btnStart.setEnabled(true);
        btnPause.setEnabled(true);
        btnNext.setEnabled(true);
        btnPrev.setEnabled(true);
        mVideoView2.setVisibility(View.GONE);
        QuoteRelative.setVisibility(View.VISIBLE);
        QUOTE.setText(QOTES[Numero]);
        countRest = new MyCountDownTimerRest(restDuration*1000,100);
        countRest.start();
        // ads display.
        if(Numero==12 && adsone == false){displayInterstitial(adstwo);adsone = true;}
        if(Numero==4 && adstwo == false){displayInterstitial(adstwo);adstwo = true;}

    }
    /**
     * Advances Numero before starting the timer and loading the video, so both refer to the new
     * exercise.
     */
    public void ExercisingView(){
        mVideoView2.setVisibility(View.VISIBLE);
        QuoteRelative.setVisibility(View.GONE);
        Numero++;
        startCountTimer();
        setVideo(Numero);
    }


    /**
     * The ad checks use the field Numero, not indice; every caller passes Numero, so the two are
     * the same. Interstitials are offered once each, on reaching exercise indices 1, 4, 8, 12, 17
     * and 26.
     */
    public void setVideo(int indice){

        // ads display.
        if(Numero==17 && adsNumberone == false){displayInterstitial(adsNumberone);adsNumberone = true;}
        if(Numero==26 && adsONoPEN == false){displayInterstitial(adsONoPEN);adsONoPEN = true;}
        if(Numero==12 && adsone == false){
            displayInterstitial(adsone);
            adsone = true;
        }
        if(Numero==4 && adstwo == false){displayInterstitial(adstwo);adstwo = true;}
        if(Numero==1 && adsNumberTwo == false){displayInterstitial(adsNumberTwo);adsNumberTwo = true;}
        if(Numero==8 && adsNumberThree == false){displayInterstitial(adsNumberThree);adsNumberThree = true;}
        // hide the start btn
        btnStart.setVisibility(View.GONE);
        // volver a LOS Botones a Capacidad Maxima.
        btnStart.setEnabled(true);
        btnPause.setEnabled(true);
        btnNext.setEnabled(true);
        btnPrev.setEnabled(true);
        btnPause.setVisibility(View.VISIBLE);

        state =  "start";
        // Loads and plays the clip for indice, replacing whatever was playing.
        uri2= Uri.parse(uriPath2[indice]);
        mVideoView2.setVideoURI(uri2);
        mVideoView2.start();
        mVideoView2.requestFocus();

        // Restarts playback on completion so the short clip loops for the whole countdown.
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.start();

            }
        });
        updateExerciceNumero();


    }

    /**
     * Exercise countdown. Constructing it marks countDownName as "exercise".
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
            countDownName = "exercise";
        }
        @Override
        public void onFinish() {

            // Index 29 is the last of the 30 exercises, so it ends the workout instead of starting
            // a rest.
            if(Numero == 29){finished();}else {
                restTimeView();
                // Reset after the rest has started so the next exercise's cues can fire again.
                testMotivitedYes = "no" ;
                testMotivitedYesTwo = "no" ;
                timeisThree = "no";
            }


        }
        @Override
        public void onTick(long millisUntilFinished) {
            int i =  (int) (millisUntilFinished / 1000);
            TIME_VIEW.setText("" + i);

            // At 30 seconds this adds calories and plays the next encouragement clip.
            if(i == 30 && testMotivitedYes == "no"){

                updateCalorie();
                testMotivitedYes = "yes" ;
                startEncourageeSound();

            }
            // At 10 seconds this adds calories only, with no sound.
            if(i == 10 && testMotivitedYesTwo == "no"){
                updateCalorie();
                testMotivitedYesTwo = "yes" ;
            }
            // At 3 seconds this plays the break cue and locks the buttons until restTimeView
            // re-enables them.
            if(i == 3  && timeisThree =="no"){
                restSound();
                btnStart.setEnabled(false);
                btnPause.setEnabled(false);
                btnNext.setEnabled(false);
                btnPrev.setEnabled(false);
            }


        }

        public void stopcount() {
            onFinish();

        }
    }

    public void startCountTimer(){
        // Cancels the current exercise timer before replacing it, so the old one stops ticking.
        countStartExercise.cancel();
        countStartExercise = new MyCountDownTimer(ExerciseDuration*1000, 100);
        countStartExercise.start();

    }

    public void restSound(){
        // The guard is set even when no sound plays, so the check is not repeated on later ticks.
        timeisThree = "yes";
        // Numero < 29 skips the break cue on the last exercise; for example, 28 plays it and 29
        // does not.
        if (Numero < uriPath2.length - 1 && SoundActived=="true") {
            // Releases the previous player before creating another. mediaPlayerRest is shared with
            // letsStartAgain.
            if (mediaPlayerRest != null){mediaPlayerRest.release();}
            mediaPlayerRest = MediaPlayer.create(this, R.raw.take_a_break);
            mediaPlayerRest.start();
        }
    }
    public void startEncourageeSound(){

        if (startEncouragee != null){startEncouragee.release();}
        startEncouragee = MediaPlayer.create(this, encourage[INDICE_Encourage]);
        startEncouragee.start();
        // Wraps after index 10, matching the 11 entries of encourage, so the clips play in a fixed
        // cycle.
        if(INDICE_Encourage == 10){INDICE_Encourage = 0 ;}else{INDICE_Encourage++;}


    }
    /**
     * Same pattern as restSound, but it plays the restart cue on the shared player field.
     */
    public void letsStartAgain(){
        timeisThree = "yes";
        if (SoundActived=="true") {
            if (mediaPlayerRest != null){mediaPlayerRest.release();}
            mediaPlayerRest = MediaPlayer.create(this, R.raw.lets_start_again);
            mediaPlayerRest.start();
        }
    }
    /**
     * Cancels both timers before opening the next screen and finishing, so no tick or finish step
     * runs afterwards.
     */
    public void finished(){
        countStartExercise.cancel();
        if (countRest != null){
            countRest.cancel();
        }
        Intent intent = new Intent(getBaseContext(),FinishExerciceActivity.class);
        startActivity(intent);
        // Fade transition between this activity and FinishExerciceActivity.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }


    public void areyouready() {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose one of the
        // two buttons.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("هل أنت مستعدة؟");
        alertDialogBuilder
                .setMessage("إضغطي نعم من أجل البدء")
                .setCancelable(false)
                .setPositiveButton("نعم مستعدة", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // This starts the timer that onCreate built; it has not been started
                        // anywhere before.
                        countStartExercise.start();
                        mVideoView2.start();
                        mVideoView2.requestFocus();

                        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        updateExerciceNumero();

                    }
                })

                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Leaving goes through onBackPressed, which cancels both timers and pauses
                        // the banner.
                        onBackPressed();

                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }









    /**
     * Pausing saves the displayed seconds and cancels the timer that countDownName names. Resuming
     * builds a new timer from those seconds, because a CountDownTimer cannot be resumed. For
     * example, 42.7 s left shows "42" and resumes with 42000 ms. The cue flags are left as they
     * are, so cues that already fired are not repeated.
     */
    public void pauseAction(View v){

        if(state== "start"){
            time =  TIME_VIEW.getText().toString();

            if(countDownName == "exercise"){
                countStartExercise.cancel();
            }
            if(countDownName == "rest"){
                countRest.cancel();
            }

            pauseVideo();
            btnStart.setVisibility(View.VISIBLE);
            btnPause.setVisibility(View.GONE);
            state = "pause";
        }else{
            if(countDownName == "exercise"){
                // Building the new timer sets countDownName again, matching the branch taken here.
                countStartExercise = new MyCountDownTimer(Integer.parseInt(time) * 1000, 100);
                countStartExercise.start();
            }
            if(countDownName == "rest"){
                countRest = new MyCountDownTimerRest(Integer.parseInt(time)*1000,100);
                countRest.start();
            }
            startVideo();
            btnStart.setVisibility(View.GONE);
            btnPause.setVisibility(View.VISIBLE);
            state="start";
        }
    }

/**
 * Skips ahead: resets the cue flags, advances Numero and starts a full 60-second exercise. From
 * index 29, Numero becomes 30, which is past the last video, so finished runs.
 */
public void nextVideo(View v){
    timeisThree = "no" ;
    testMotivitedYes = "no" ;
    testMotivitedYesTwo = "no" ;
    Numero++;
    if(Numero >= uriPath2.length){finished();}
    else{
        // Both timers are cancelled because a skip can happen during a rest as well as during an
        // exercise.
        countStartExercise.cancel();
        if (countRest != null){
            countRest.cancel();
        }

        mVideoView2.setVisibility(View.VISIBLE);
        QuoteRelative.setVisibility(View.GONE);
        setVideo(Numero);
        updateExerciceNumero();
        countStartExercise = new MyCountDownTimer(ExerciseDuration*1000, 100);
        countStartExercise.start();


    }
}
    /**
     * Steps back one exercise, clamping at 0, and restarts it from a full minute. Pressing it on
     * the first exercise replays that exercise.
     */
    public void prevVideo(View v){
        timeisThree = "no" ;
        testMotivitedYes = "no" ;
        testMotivitedYesTwo = "no" ;
        Numero--;
        if(Numero <= 0 ){Numero = 0;}
        updateExerciceNumero();
        mVideoView2.setVisibility(View.VISIBLE);
        QuoteRelative.setVisibility(View.GONE);
        countStartExercise.cancel();
        if (countRest != null){
            countRest.cancel();
        }
        setVideo(Numero);
        // 60000 ms is the same length as ExerciseDuration times 1000.
        countStartExercise= new MyCountDownTimer(60000,100);
        countStartExercise.start();


    }


    public void pauseVideo(){
        mVideoView2.pause();
    }
    public void startVideo(){
        mVideoView2.start();
    }
    public void updateCalorie(){
        Random rand = new Random();
        // adds between 3 and 6 calories
        Cal = Cal + 3  + rand.nextInt(4);
        CALORIE.setText(""+Cal);
    }
    public void updateExerciceNumero(){
        // Numero+1 is computed as an int before the text is appended, so Numero 4 shows "5/30".
        exerciseNum.setText(Numero+1+"/30");
    }

    //  oncreate menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        // Inflates the menu straight onto the toolbar and forwards its clicks to
        // onOptionsItemSelected.
        tb.inflateMenu(R.menu.start);
        tb.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });


        return true;
    }
    // action bar button des actions
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        switch (id) {
            case R.id.action_sound:
                // Flips the flag and swaps the icon to match its new state.
                if (SoundActived == "true") {
                    item.setIcon(R.drawable.volume_off_ndicator);
                    SoundActived = "false";

                } else {
                    item.setIcon(R.drawable.volume_up_ndicator);
                    SoundActived = "true";

                }
                break;


            case R.id.menu_rate:
                // Opens the app_link string with a view intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link))));
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }




    @Override
    public void onBackPressed() {
// Clearing this first means any later ad check shows nothing. The timers are cancelled so no
// finish step opens a screen after leaving.
appNotClosed= false;
        if (countRest != null){
            countRest.cancel();
        }

        if (countStartExercise != null){
            countStartExercise.cancel();
        }

        if (mAdView != null) {
            mAdView.pause();

        }
        super.onBackPressed();
    }
    @Override
    protected void onStop()
    {
        super.onStop();

    }
    @Override
    public void onPause() {
        // Pauses the banner while the activity is in the background.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the banner and stops both timers so no callback touches the views after
        // destruction.
        appNotClosed= false;

        if (mAdView != null) {
            mAdView.destroy();
        }
        if (countRest != null){
            countRest.cancel();
        }

        if (countStartExercise != null){
            countStartExercise.cancel();
        }

        super.onDestroy();
    }

}
