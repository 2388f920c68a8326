/*
 * Shows thirty exercise videos as still thumbnails and opens a detail screen for the one the user
 * taps. onCreate builds an android.resource URI for each bundled raw video, takes one frame from
 * each with MediaMetadataRetriever, and puts it into the ImageView at the same array index. click1
 * is a view click handler. It turns the tapped view's id, from video1 to video30, into a
 * zero-based number. That number goes to the video_detail activity under the "daysnumebr" extra,
 * and the screen change uses a fade animation.
 */
package com.evdevia.losebellyfatinweek;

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

public class ExerciceListActivity extends AppCompatActivity {
    DrawerLayout drawer;
    Toolbar toolbar;
    NavigationView navigationView;
    VideoView[] mVideoView2 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the AppCompat setup is in place before the layout is
        // inflated and the support action bar is used.
        super.onCreate(savedInstanceState);
        // Every id looked up below, from toolbar to thumbnail_micro30, must exist in this layout.
        // findViewById returns null for a missing one, and the first call made on that view then
        // throws.
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Setting the toolbar as the support action bar is what makes getSupportActionBar return
        // it, so this must come before the up arrow is enabled on the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String path = "android.resource://" + getApplication().getPackageName() + "/";
        // raw video resource ids, one per thumbnail
        String[] uriPath2={path+R.raw.cardiofootballruns,path+R.raw.cardioscissorjacks,path+R.raw.cardioscissorsquat,path+R.raw.cardiotoadhops,path+R.raw.cardioswitchfootrunners,
                path+R.raw.legfigurefoursquatright,path+R.raw.legfigurefoursquatleft,path+R.raw.cardioplankvhops,path+R.raw.buttdowndoglegcirclesright,path+R.raw.buttdowndoglegcirclesleft,
                path+R.raw.cardioburpees,path+R.raw.armbottomsuppushup,path+R.raw.armtapoutplank,path+R.raw.buttfirehydrantkickleft,path+R.raw.buttfirehydrantkickright,
                path+R.raw.buttstraightlegpulseright,path+R.raw.buttstraightlegpulseleft,path+R.raw.leghamstringcurlsright,path+R.raw.leghamstringcurlsleft,path+R.raw.buttkneepullinplankright,
                path+R.raw.buttkneepullinplankleft,path+R.raw.buttextendedlegbridgeright,path+R.raw.buttextendedlegbridgeleft,path+R.raw.cardioseatedbicyclepunches,path+R.raw.legtriangletapkicksleft,
                path+R.raw.legtriangletapkicksright,path+R.raw.legdancerskickright,path+R.raw.legdancerskickleft,path+R.raw.leginnerthighsideplankleft,path+R.raw.leginnerthighsideplankright};
        // This array must stay in the same order as uriPath2, because the loop pairs them only by
        // index. Reordering one array without the other puts the wrong frame on a thumbnail.
        ImageView[] thumbnail_micro={ (ImageView) findViewById(R.id.thumbnail_micro),(ImageView) findViewById(R.id.thumbnail_micro2),(ImageView) findViewById(R.id.thumbnail_micro3),
                (ImageView) findViewById(R.id.thumbnail_micro4),(ImageView) findViewById(R.id.thumbnail_micro5),(ImageView) findViewById(R.id.thumbnail_micro6),
                (ImageView) findViewById(R.id.thumbnail_micro7),(ImageView) findViewById(R.id.thumbnail_micro8),(ImageView) findViewById(R.id.thumbnail_micro9),
                (ImageView) findViewById(R.id.thumbnail_micro10),(ImageView) findViewById(R.id.thumbnail_micro11),(ImageView) findViewById(R.id.thumbnail_micro12),
                (ImageView) findViewById(R.id.thumbnail_micro13),(ImageView) findViewById(R.id.thumbnail_micro14),(ImageView) findViewById(R.id.thumbnail_micro15),
                (ImageView) findViewById(R.id.thumbnail_micro16),(ImageView) findViewById(R.id.thumbnail_micro17),(ImageView) findViewById(R.id.thumbnail_micro18),
                (ImageView) findViewById(R.id.thumbnail_micro19),(ImageView) findViewById(R.id.thumbnail_micro20),(ImageView) findViewById(R.id.thumbnail_micro21),
                (ImageView) findViewById(R.id.thumbnail_micro22),(ImageView) findViewById(R.id.thumbnail_micro23),(ImageView) findViewById(R.id.thumbnail_micro24),
                (ImageView) findViewById(R.id.thumbnail_micro25),(ImageView) findViewById(R.id.thumbnail_micro26),(ImageView) findViewById(R.id.thumbnail_micro27),
                (ImageView) findViewById(R.id.thumbnail_micro28),(ImageView) findViewById(R.id.thumbnail_micro29),(ImageView) findViewById(R.id.thumbnail_micro30)};
        // The bound is fixed at 30 and not taken from either array. Both arrays need at least 30
        // entries, or indexing throws ArrayIndexOutOfBoundsException. Adding a video means growing
        // both arrays and changing this number.
        for(int i=0;i<30;i++) {
            // Uri.parse does not check that the resource exists, so a bad id only shows up when
            // the retriever opens it.
            Uri URI = Uri.parse(uriPath2[i]);
            // Each video gets its own retriever, released once its frame is taken. Every frame is
            // decoded synchronously here, before the activity is first drawn.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // The Context overload is used because an android.resource URI has to be resolved
            // through the app's ContentResolver and cannot be treated as a file path.
            retriever.setDataSource(this, URI);
            // The time is in microseconds, and OPTION_PREVIOUS_SYNC picks the sync frame at or
            // before it. At time 0 that is the first key frame, which decodes without depending on
            // earlier frames. The call may return null when no frame can be decoded.
            Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
            try {
                // The bitmap returned above is already a separate object, so the native retriever
                // can be released before the bitmap is used.
                retriever.release();
            } catch (IOException e) {
                // the frame is already taken, so a failed release changes nothing on screen
            }
            // Passing the Resources lets BitmapDrawable set its target density from the display
            // metrics, so the frame is scaled for the screen and not drawn at raw pixel size.
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            // This runs on the main thread inside onCreate, so views can be updated directly
            // without posting.
            thumbnail_micro[i].setImageDrawable(drawable);
        }
    }

    @Override
    public void onBackPressed() {

        // Only the default behaviour runs, which finishes this activity and returns to the
        // previous one in the task.
        super.onBackPressed();

    }


    /**
     * Public, void, and taking a single View, which is the signature a layout onClick attribute
     * needs. The number sent is the case's id suffix minus one, so video1 sends 0 and video30
     * sends 29. A view whose id matches no case does nothing.
     */
    public void click1(View view) {
        switch (view.getId()) {
            case R.id.video1:
                // The explicit Intent names its target class, and a Context is only needed to
                // resolve the package. Because startActivity is called on this activity and not on
                // the application context, the new screen joins the current task without extra
                // flags.
                Intent i=new Intent(getApplicationContext(), video_detail.class);
                Bundle b=new Bundle();
                // The receiver has to read exactly this key string, with this spelling, for the
                // number to arrive.
                b.putInt("daysnumebr", 0);
                // putExtras copies the bundle's entries into the intent's own extras, so the value
                // travels with the intent.
                i.putExtras(b);
                startActivity(i);
                // overridePendingTransition only takes effect when called right after
                // startActivity or finish. It replaces the default animation with fadein for the
                // incoming screen and fadeout for the outgoing one.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Without this break, execution would fall through into the next case and start a
                // second detail screen carrying the next number.
                break;
            case R.id.video2:
                 // All cases of a switch share one block scope, so i and b, declared in the first
                 // case, are reassigned here and not declared again. Declaring them again would
                 // not compile.
                 i=new Intent(getApplicationContext(), video_detail.class);
                 b=new Bundle();
                // Each case builds a new Bundle and Intent, so no extras carry over from an
                // earlier tap.
                b.putInt("daysnumebr", 1);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video3:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",2);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video4:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",3);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video5:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",4);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video6:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",5);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video7:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",6);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video8:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",7);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video9:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",8);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            // From here on the number gets two digits: video10 sends 9 and video11 sends 10. The
            // mapping is still the suffix minus one.
            case R.id.video10:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",9);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video11:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",10);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video12:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",11);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video13:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",12);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video14:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",13);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video15:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",14);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video16:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",15);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            // The ids are switched on as compile-time constants from R. Renaming or removing a
            // view id in the layout breaks the build here rather than failing at run time.
            case R.id.video17:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",16);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video18:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",17);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video19:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",18);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video20:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",19);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video21:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",20);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video22:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",21);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video23:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",22);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video24:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",23);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video25:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",24);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video26:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",25);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video27:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",26);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video28:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",27);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video29:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",28);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            // This is the last case and sends the highest number, 29, matching the thirtieth
            // thumbnail and URI. A thirty-first video would need its own case sending 30, along
            // with the array and loop changes in onCreate.
            case R.id.video30:
                i=new Intent(getApplicationContext(), video_detail.class);
                b=new Bundle();
                b.putInt("daysnumebr",29);
                i.putExtras(b);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
        }}
}
