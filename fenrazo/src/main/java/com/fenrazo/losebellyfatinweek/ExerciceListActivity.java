/*
 * Shows a screen listing thirty exercise videos bundled as raw resources. onCreate inflates the
 * layout, installs the toolbar as the action bar with an up arrow, then pulls the first frame of
 * each video and puts it into the matching thumbnail ImageView. Paths and image views are paired
 * only by array position, so the first path feeds thumbnail_micro, the second thumbnail_micro2,
 * and so on up to thirty. click1 handles taps on the video views: it turns the tapped view's id
 * into a zero-based index and opens video_detail with that index in the extras under the key
 * "daysnumebr". The two methods share no state; what links them is the shared numbering of the
 * resource ids.
 */
package com.fenrazo.losebellyfatinweek;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.IOException;

/**
 * Holds view references as fields, but the thumbnail work uses only locals that are created and
 * dropped inside onCreate, so nothing from the frame decoding outlives that call.
 */
public class ExerciceListActivity extends AppCompatActivity  {


    VideoView[] mVideoView2;

    DrawerLayout drawer;
    /**
     * Assigned in onCreate from R.id.toolbar and null before that.
     */
    Toolbar toolbar;
    NavigationView navigationView;





    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // setContentView must come first: every findViewById below looks up views in
        // activity_main, and before the layout is inflated they would all return null.
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be registered as the support action bar before getSupportActionBar is
        // called, otherwise that call would not return this toolbar's bar and the next line could
        // throw a NullPointerException.
        setSupportActionBar(toolbar);
        // Adds the up arrow to the toolbar; no handler for its tap is defined in this class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //set uri thumbnail
        String uri="android.resource://" + getApplication().getPackageName() + "/";

        String videpath1=uri+R.raw.cardiofootballruns;
        String videpath2=uri+R.raw.cardioscissorjacks;
        String videpath3=uri+R.raw.cardioscissorsquat;
        String videpath4=uri+R.raw.cardiotoadhops;
        String videpath5=uri+R.raw.cardioswitchfootrunners;
        String videpath6=uri+R.raw.legfigurefoursquatright;
        String videpath7=uri+R.raw.legfigurefoursquatleft;
        String videpath8=uri+R.raw.cardioplankvhops;
        String videpath9=uri+R.raw.buttdowndoglegcirclesright;
        String videpath10=uri+R.raw.buttdowndoglegcirclesleft;
        String videpath11=uri+R.raw.cardioburpees;
        String videpath12=uri+R.raw.armbottomsuppushup;
        String videpath13=uri+R.raw.armtapoutplank;
        String videpath14=uri+R.raw.buttfirehydrantkickleft;
        String videpath15=uri+R.raw.buttfirehydrantkickright;
        String videpath16=uri+R.raw.buttstraightlegpulseright;
        String videpath17=uri+R.raw.buttstraightlegpulseleft;
        String videpath18=uri+R.raw.leghamstringcurlsright;
        String videpath19=uri+R.raw.leghamstringcurlsleft;
        String videpath20=uri+R.raw.buttkneepullinplankright;
        String videpath21=uri+R.raw.buttkneepullinplankleft;
        String videpath22=uri+R.raw.buttextendedlegbridgeright;
        String videpath23=uri+R.raw.buttextendedlegbridgeleft;
        String videpath24=uri+R.raw.cardioseatedbicyclepunches;
        String videpath25=uri+R.raw.legtriangletapkicksleft;
        String videpath26=uri+R.raw.legtriangletapkicksright;
        String videpath27=uri+R.raw.legdancerskickright;
        String videpath28=uri+R.raw.legdancerskickleft;
        String videpath29=uri+R.raw.leginnerthighsideplankleft;
        String videpath30=uri+R.raw.leginnerthighsideplankright;

        // Order in this array is what ties a video to its thumbnail. Inserting or reordering an
        // entry shifts every later pairing unless thumbnail_micro is changed the same way. It
        // holds exactly 30 entries, which the loop bound below relies on.
        String[] uriPath2={videpath1,videpath2,videpath3,videpath4,videpath5,videpath6,videpath7,videpath8,videpath9,videpath10,
        videpath11,videpath12,videpath13,videpath14,videpath15,videpath16,videpath17,videpath18,videpath19,videpath20,videpath21,
        videpath22,videpath23,videpath24,videpath25,videpath26,videpath27,videpath28,videpath29,videpath30};

        // All thirty ids must exist in activity_main, because findViewById returns null for a
        // missing id and setImageDrawable on that null element throws a NullPointerException in
        // the loop.
        ImageView []thumbnail_micro={(ImageView) findViewById(R.id.thumbnail_micro),(ImageView) findViewById(R.id.thumbnail_micro2)
        ,(ImageView) findViewById(R.id.thumbnail_micro3),(ImageView) findViewById(R.id.thumbnail_micro4),(ImageView) findViewById(R.id.thumbnail_micro5),(ImageView) findViewById(R.id.thumbnail_micro6)
        ,(ImageView) findViewById(R.id.thumbnail_micro7),(ImageView) findViewById(R.id.thumbnail_micro8),(ImageView) findViewById(R.id.thumbnail_micro9),(ImageView) findViewById(R.id.thumbnail_micro10),
                (ImageView) findViewById(R.id.thumbnail_micro11),(ImageView) findViewById(R.id.thumbnail_micro12),(ImageView) findViewById(R.id.thumbnail_micro13),(ImageView) findViewById(R.id.thumbnail_micro14)
                ,(ImageView) findViewById(R.id.thumbnail_micro15),(ImageView) findViewById(R.id.thumbnail_micro16),(ImageView) findViewById(R.id.thumbnail_micro17),(ImageView) findViewById(R.id.thumbnail_micro18)
                ,(ImageView) findViewById(R.id.thumbnail_micro19),(ImageView) findViewById(R.id.thumbnail_micro20),(ImageView) findViewById(R.id.thumbnail_micro21),(ImageView) findViewById(R.id.thumbnail_micro22),
                (ImageView) findViewById(R.id.thumbnail_micro23),(ImageView) findViewById(R.id.thumbnail_micro24),(ImageView) findViewById(R.id.thumbnail_micro25),(ImageView) findViewById(R.id.thumbnail_micro26)
                ,(ImageView) findViewById(R.id.thumbnail_micro27),(ImageView) findViewById(R.id.thumbnail_micro28),(ImageView) findViewById(R.id.thumbnail_micro29),(ImageView) findViewById(R.id.thumbnail_micro30)};


        // The bound 30 is written out rather than taken from the arrays, so both arrays must keep
        // at least 30 elements or the loop throws ArrayIndexOutOfBoundsException; adding a
        // thirty-first video means changing all three together. The frames are decoded one after
        // another inside onCreate, before the screen is first drawn.
        for(int i = 0; i < 30; i++){
            Uri URI = Uri.parse(uriPath2[i]);
            // Each video gets a fresh retriever that is released right after its one frame is
            // read, so at most one retriever is open at a time.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // setDataSource with a Context accepts the android.resource URI; if the resource
            // cannot be opened it throws an IllegalArgumentException, which is not caught here and
            // would end onCreate.
            retriever.setDataSource(this, URI);
            // Asks for the sync frame at or before time 0 microseconds. The result can be null if
            // no frame can be decoded; a BitmapDrawable built from null draws nothing.
            Bitmap bitm = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
            // release sits in its own try so that a failure there cannot skip the two lines that
            // put the frame on screen.
            try {
                retriever.release();
            } catch (IOException e) {
                // the frame is already taken, so a failed release changes nothing on screen
            }
            // Passing getResources lets the drawable size the bitmap for the screen's density
            // instead of the default density.
            Drawable drawable=new BitmapDrawable(getResources(),bitm);
            // Index i picks the ImageView at the same position as the path: i = 0 pairs videpath1
            // with thumbnail_micro, and i = 29 pairs videpath30 with thumbnail_micro30.
            thumbnail_micro[i].setImageDrawable(drawable);
        }


    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the inherited back handling, and no fade transition is requested on the
        // way back.
        super.onBackPressed();

    }



    /**
     * Handles taps on the thirty video views. The tapped view's id is compared against video1 to
     * video30, and each case builds a new Intent for video_detail carrying a Bundle whose int
     * "daysnumebr" is the view's number minus one, so video1 sends 0 and video30 sends 29. A view
     * with any other id reaches default and nothing happens.
     */
    public void click1(View view) {
        switch (view.getId()) {
            case R.id.video1:
                // The Intent is built from the application context, but startActivity is called on
                // this activity, so the detail screen opens from this activity.
                Intent intent= new Intent(getApplicationContext(), video_detail.class);
                Bundle b=new Bundle();
                // The receiving screen must read exactly the key "daysnumebr" as spelled here; any
                // other spelling would get the default int instead of this index.
                b.putInt("daysnumebr",0);
                intent.putExtras(b);
                startActivity(intent);
                // overridePendingTransition must be called right after startActivity to take
                // effect, which is why it follows it in every case. It replaces the default
                // opening animation with fadein for the new screen and fadeout for this one.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video2:
                Intent intent2= new Intent(getApplicationContext(), video_detail.class);
                Bundle b2=new Bundle();
                // Each case differs from the first only in the names of its locals and this value,
                // here 2 - 1 = 1.
                b2.putInt("daysnumebr",1);
                intent2.putExtras(b2);
                startActivity(intent2);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video3:
                Intent intent3= new Intent(getApplicationContext(), video_detail.class);
                Bundle b3=new Bundle();
                b3.putInt("daysnumebr",2);
                intent3.putExtras(b3);
                startActivity(intent3);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video4:
                Intent intent4= new Intent(getApplicationContext(), video_detail.class);
                Bundle b4=new Bundle();
                b4.putInt("daysnumebr",3);
                intent4.putExtras(b4);
                startActivity(intent4);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video5:
                Intent intent5= new Intent(getApplicationContext(), video_detail.class);
                Bundle b5=new Bundle();
                b5.putInt("daysnumebr",4);
                intent5.putExtras(b5);
                startActivity(intent5);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video6:
                Intent intent6= new Intent(getApplicationContext(), video_detail.class);
                Bundle b6=new Bundle();
                b6.putInt("daysnumebr",5);
                intent6.putExtras(b6);
                startActivity(intent6);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video7:
                Intent intent7= new Intent(getApplicationContext(), video_detail.class);
                Bundle b7=new Bundle();
                b7.putInt("daysnumebr",6);
                intent7.putExtras(b7);
                startActivity(intent7);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video8:
                Intent intent8= new Intent(getApplicationContext(), video_detail.class);
                Bundle b8=new Bundle();
                b8.putInt("daysnumebr",7);
                intent8.putExtras(b8);
                startActivity(intent8);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video9:
                Intent intent9= new Intent(getApplicationContext(), video_detail.class);
                Bundle b9=new Bundle();
                b9.putInt("daysnumebr",8);
                intent9.putExtras(b9);
                startActivity(intent9);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video10:
                Intent intent10= new Intent(getApplicationContext(), video_detail.class);
                Bundle b10=new Bundle();
                // Same rule as every other case: the number in the id minus one, here 10 - 1 = 9.
                b10.putInt("daysnumebr",9);
                intent10.putExtras(b10);
                startActivity(intent10);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video11:
                Intent intent11= new Intent(getApplicationContext(), video_detail.class);
                Bundle b11=new Bundle();
                b11.putInt("daysnumebr",10);
                intent11.putExtras(b11);
                startActivity(intent11);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video12:
                Intent intent12= new Intent(getApplicationContext(), video_detail.class);
                Bundle b12=new Bundle();
                b12.putInt("daysnumebr",11);
                intent12.putExtras(b12);
                startActivity(intent12);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video13:
                Intent intent13= new Intent(getApplicationContext(), video_detail.class);
                Bundle b13=new Bundle();
                b13.putInt("daysnumebr",12);
                intent13.putExtras(b13);
                startActivity(intent13);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video14:
                Intent intent14= new Intent(getApplicationContext(), video_detail.class);
                Bundle b14=new Bundle();
                b14.putInt("daysnumebr",13);
                intent14.putExtras(b14);
                startActivity(intent14);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video15:
                Intent intent15= new Intent(getApplicationContext(), video_detail.class);
                Bundle b15=new Bundle();
                b15.putInt("daysnumebr",14);
                intent15.putExtras(b15);
                startActivity(intent15);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video16:
                Intent intent16= new Intent(getApplicationContext(), video_detail.class);
                Bundle b16=new Bundle();
                b16.putInt("daysnumebr",15);
                intent16.putExtras(b16);
                startActivity(intent16);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video17:
                Intent intent17= new Intent(getApplicationContext(), video_detail.class);
                Bundle b17=new Bundle();
                b17.putInt("daysnumebr",16);
                intent17.putExtras(b17);
                startActivity(intent17);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video18:
                Intent intent18= new Intent(getApplicationContext(), video_detail.class);
                Bundle b18=new Bundle();
                b18.putInt("daysnumebr",17);
                intent18.putExtras(b18);
                startActivity(intent18);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video19:
                Intent intent19= new Intent(getApplicationContext(), video_detail.class);
                Bundle b19=new Bundle();
                b19.putInt("daysnumebr",18);
                intent19.putExtras(b19);
                startActivity(intent19);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video20:
                Intent intent20= new Intent(getApplicationContext(), video_detail.class);
                Bundle b20=new Bundle();
                b20.putInt("daysnumebr",19);
                intent20.putExtras(b20);
                startActivity(intent20);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video21:
                Intent intent21= new Intent(getApplicationContext(), video_detail.class);
                Bundle b21=new Bundle();
                b21.putInt("daysnumebr",20);
                intent21.putExtras(b21);
                startActivity(intent21);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video22:
                Intent intent22= new Intent(getApplicationContext(), video_detail.class);
                Bundle b22=new Bundle();
                b22.putInt("daysnumebr",21);
                intent22.putExtras(b22);
                startActivity(intent22);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video23:
                Intent intent23= new Intent(getApplicationContext(), video_detail.class);
                Bundle b23=new Bundle();
                b23.putInt("daysnumebr",22);
                intent23.putExtras(b23);
                startActivity(intent23);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video24:
                Intent intent24= new Intent(getApplicationContext(), video_detail.class);
                Bundle b24=new Bundle();
                b24.putInt("daysnumebr",23);
                intent24.putExtras(b24);
                startActivity(intent24);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video25:
                Intent intent25= new Intent(getApplicationContext(), video_detail.class);
                Bundle b25=new Bundle();
                b25.putInt("daysnumebr",24);
                intent25.putExtras(b25);
                startActivity(intent25);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video26:
                Intent intent26= new Intent(getApplicationContext(), video_detail.class);
                Bundle b26=new Bundle();
                b26.putInt("daysnumebr",25);
                intent26.putExtras(b26);
                startActivity(intent26);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video27:
                Intent intent27= new Intent(getApplicationContext(), video_detail.class);
                Bundle b27=new Bundle();
                b27.putInt("daysnumebr",26);
                intent27.putExtras(b27);
                startActivity(intent27);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video28:
                Intent intent28= new Intent(getApplicationContext(), video_detail.class);
                Bundle b28=new Bundle();
                b28.putInt("daysnumebr",27);
                intent28.putExtras(b28);
                startActivity(intent28);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video29:
                Intent intent29= new Intent(getApplicationContext(), video_detail.class);
                Bundle b29=new Bundle();
                b29.putInt("daysnumebr",28);
                intent29.putExtras(b29);
                startActivity(intent29);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Last case: 29 is the highest index click1 sends, one less than the thirty entries
            // set up in onCreate. It has no break of its own and runs on into default, which only
            // breaks, so the result is the same.
            case R.id.video30:
                Intent intent30= new Intent(getApplicationContext(), video_detail.class);
                Bundle b30=new Bundle();
                b30.putInt("daysnumebr",29);
                intent30.putExtras(b30);
                startActivity(intent30);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            // Reached by any view whose id is not one of the thirty listed, and by the last case
            // running on; in both paths nothing further happens.
            default:
                break;




        }
    }


}
