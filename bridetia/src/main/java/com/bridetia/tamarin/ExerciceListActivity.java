/*
 * Shows thirty exercise videos, each with a still thumbnail, and opens a detail screen for the
 * video that is tapped. onCreate builds a resource URI for each of thirty raw video files, takes
 * the first frame of each with MediaMetadataRetriever, and sets it on the ImageView at the same
 * array index. click1 maps each of the thirty video view ids to a zero-based index, from video1 to
 * 0 up to video30 to 29. It then starts video_detail with that index under the "daysnumebr" extra
 * and plays a fade transition. The thumbnail array, the path array and the loop bound of 30 stay
 * in step only through their order and length.
 */
package com.bridetia.tamarin;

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
    Toolbar toolbar;
    DrawerLayout drawer;
    VideoView []mVideoView2;
    NavigationView navigationView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every thumbnail_micro id looked up below must exist in this layout; otherwise
        // findViewById returns null and the loop throws when it sets that image.
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null here because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String videoPath = "android.resource://" + getApplication().getPackageName() + "/";

        // Thirty ImageViews in display order; index i here pairs with path[i] below, so reordering
        // one array without the other puts the wrong frame on a thumbnail.
        ImageView []thumbnail_micro={(ImageView)findViewById(R.id.thumbnail_micro),(ImageView)findViewById(R.id.thumbnail_micro2),(ImageView)findViewById(R.id.thumbnail_micro3),
                (ImageView)findViewById(R.id.thumbnail_micro4),
                (ImageView)findViewById(R.id.thumbnail_micro5),
                (ImageView)findViewById(R.id.thumbnail_micro6),(ImageView)findViewById(R.id.thumbnail_micro7),(ImageView)findViewById(R.id.thumbnail_micro8),(ImageView)findViewById(R.id.thumbnail_micro9),(ImageView)findViewById(R.id.thumbnail_micro10),
                (ImageView)findViewById(R.id.thumbnail_micro11),(ImageView)findViewById(R.id.thumbnail_micro12),(ImageView)findViewById(R.id.thumbnail_micro13),(ImageView)findViewById(R.id.thumbnail_micro14),(ImageView)findViewById(R.id.thumbnail_micro15),
                (ImageView)findViewById(R.id.thumbnail_micro16),(ImageView)findViewById(R.id.thumbnail_micro17),(ImageView)findViewById(R.id.thumbnail_micro18),(ImageView)findViewById(R.id.thumbnail_micro19),(ImageView)findViewById(R.id.thumbnail_micro20),
                (ImageView)findViewById(R.id.thumbnail_micro21),(ImageView)findViewById(R.id.thumbnail_micro22),(ImageView)findViewById(R.id.thumbnail_micro23),(ImageView)findViewById(R.id.thumbnail_micro24),(ImageView)findViewById(R.id.thumbnail_micro25),
                (ImageView)findViewById(R.id.thumbnail_micro26),(ImageView)findViewById(R.id.thumbnail_micro27),(ImageView)findViewById(R.id.thumbnail_micro28),(ImageView)findViewById(R.id.thumbnail_micro29),(ImageView)findViewById(R.id.thumbnail_micro30),
        };

        // raw video resource ids, one per thumbnail
        String []path={videoPath + R.raw.cardiofootballruns,videoPath + R.raw.cardioscissorjacks,videoPath + R.raw.cardioscissorsquat,videoPath + R.raw.cardiotoadhops,videoPath + R.raw.cardioswitchfootrunners,videoPath + R.raw.legfigurefoursquatright,videoPath + R.raw.legfigurefoursquatleft,videoPath + R.raw.cardioplankvhops,
                videoPath + R.raw.buttdowndoglegcirclesright,videoPath + R.raw.buttdowndoglegcirclesleft,
                videoPath + R.raw.cardioburpees,
                videoPath + R.raw.armbottomsuppushup,videoPath + R.raw.armtapoutplank,videoPath + R.raw.buttfirehydrantkickleft,videoPath + R.raw.buttfirehydrantkickright,
        videoPath + R.raw.buttstraightlegpulseright,videoPath + R.raw.buttstraightlegpulseleft,videoPath + R.raw.leghamstringcurlsright,videoPath + R.raw.leghamstringcurlsleft,videoPath + R.raw.buttkneepullinplankright,videoPath + R.raw.buttkneepullinplankleft,videoPath + R.raw.buttextendedlegbridgeright,videoPath + R.raw.buttextendedlegbridgeleft,videoPath + R.raw.cardioseatedbicyclepunches,videoPath + R.raw.legtriangletapkicksleft,videoPath + R.raw.legtriangletapkicksright,videoPath + R.raw.legdancerskickright,videoPath + R.raw.legdancerskickleft,videoPath + R.raw.leginnerthighsideplankleft,videoPath + R.raw.leginnerthighsideplankright};


        // The bound is written out as 30 rather than taken from either array, so both arrays must
        // hold at least 30 entries or this throws ArrayIndexOutOfBoundsException. Any entries past
        // 30 never get a frame. All thirty files are decoded on the main thread during onCreate,
        // one retriever per file.
        for (int i=0;i<30;i++){
            Uri uri=Uri.parse(path[i]);

            // A new retriever for each video, released right after its frame is taken so that
            // thirty native decoders do not stay open at once.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this,uri);
            // Time 0 with OPTION_PREVIOUS_SYNC asks for the sync frame at or before the start,
            // which is the clip's opening keyframe.
            Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC); //unit in microsecond
            try {
                retriever.release();
            } catch (IOException e) {
                // the frame is already taken, so a failed release changes nothing on screen
            }
            // Wrapping the bitmap with this activity's Resources lets the drawable take the screen
            // density into account.
            Drawable dr = new BitmapDrawable(getResources(), bitmap);
            // Writes to the view at the same index as the path; a null view here raises
            // NullPointerException.
            thumbnail_micro[i].setImageDrawable(dr);
        }
    }
    /**
     * Only delegates to the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }


    /**
     * Click handler shared by the thirty video views, with the public void (View) shape that an
     * android:onClick layout attribute calls. The switch on v.getId() picks the index, and a view
     * whose id is none of video1–video30 matches no case and does nothing.
     */
    public void click1(View v){
        switch (v.getId()) {
            case R.id.video1:
                // Each case builds a new Intent for video_detail with a one-entry Bundle; every
                // case uses the same key, "daysnumebr", spelled as it stands, so changing it means
                // changing all thirty.
                Intent intent1 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b1 = new Bundle();
                b1.putInt("daysnumebr", 0);
                intent1.putExtras(b1);
                // overridePendingTransition follows startActivity directly so that the
                // fadein/fadeout pair replaces the default animation for this transition.
                startActivity(intent1);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The index is the view number minus one: video2 sends 1.
            case R.id.video2:
                Intent intent2 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b2 = new Bundle();
                b2.putInt("daysnumebr", 1);
                intent2.putExtras(b2);
                startActivity(intent2);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video3:
                Intent intent3 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b3 = new Bundle();
                b3.putInt("daysnumebr", 2);
                intent3.putExtras(b3);
                startActivity(intent3);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video4:
                Intent intent4 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b4 = new Bundle();
                b4.putInt("daysnumebr", 3);
                intent4.putExtras(b4);
                startActivity(intent4);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video5:
                Intent  intent5= new Intent(getApplicationContext(), video_detail.class);
                Bundle b5 = new Bundle();
                b5.putInt("daysnumebr", 4);
                intent5.putExtras(b5);
                startActivity(intent5);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video6:
                Intent  intent6= new Intent(getApplicationContext(), video_detail.class);
                Bundle b6 = new Bundle();
                b6.putInt("daysnumebr", 5);
                intent6.putExtras(b6);
                startActivity(intent6);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video7:
                Intent intent7 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b7 = new Bundle();
                b7.putInt("daysnumebr", 6);
                intent7.putExtras(b7);
                startActivity(intent7);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video8:
                Intent intent8 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b8 = new Bundle();
                b8.putInt("daysnumebr", 7);
                intent8.putExtras(b8);
                startActivity(intent8);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video9:
                Intent intent9 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b9 = new Bundle();
                b9.putInt("daysnumebr", 8);
                intent9.putExtras(b9);
                startActivity(intent9);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Two-digit ids follow the same rule: video10 sends 9.
            case R.id.video10:
                Intent intent10 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b10 = new Bundle();
                b10.putInt("daysnumebr", 9);
                intent10.putExtras(b10);
                startActivity(intent10);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video11:
                Intent intent11 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b11 = new Bundle();
                b11.putInt("daysnumebr", 10);
                intent11.putExtras(b11);
                startActivity(intent11);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The local names jump from intent11 to intent20 here, but the value sent still
            // follows the id: video12 sends 11.
            case R.id.video12:
                Intent intent20 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b20 = new Bundle();
                b20.putInt("daysnumebr", 11);
                intent20.putExtras(b20);
                startActivity(intent20);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video13:
                Intent intent13 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b13 = new Bundle();
                b13.putInt("daysnumebr", 12);
                intent13.putExtras(b13);
                startActivity(intent13);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video14:
                Intent intent14 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b14 = new Bundle();
                b14.putInt("daysnumebr", 13);
                intent14.putExtras(b14);
                startActivity(intent14);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video15:
                Intent intent15 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b15 = new Bundle();
                b15.putInt("daysnumebr", 14);
                intent15.putExtras(b15);
                startActivity(intent15);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video16:
                Intent intent16 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b16 = new Bundle();
                b16.putInt("daysnumebr", 15);
                intent16.putExtras(b16);
                startActivity(intent16);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video17:
                Intent intent17 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b17 = new Bundle();
                b17.putInt("daysnumebr", 16);
                intent17.putExtras(b17);
                startActivity(intent17);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video18:
                Intent intent18 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b18 = new Bundle();
                b18.putInt("daysnumebr", 17);
                intent18.putExtras(b18);
                startActivity(intent18);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video19:
                Intent intent19 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b19 = new Bundle();
                b19.putInt("daysnumebr", 18);
                intent19.putExtras(b19);
                startActivity(intent19);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // From here on the local names run one ahead of the case number, which changes
            // nothing; video20 sends 19.
            case R.id.video20:
                Intent intent21 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b21 = new Bundle();
                b21.putInt("daysnumebr", 19);
                intent21.putExtras(b21);
                startActivity(intent21);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video21:
                Intent intent22 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b22 = new Bundle();
                b22.putInt("daysnumebr", 20);
                intent22.putExtras(b22);
                startActivity(intent22);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video22:
                Intent intent23 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b23 = new Bundle();
                b23.putInt("daysnumebr", 21);
                intent23.putExtras(b23);
                startActivity(intent23);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video23:
                Intent intent24 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b24 = new Bundle();
                b24.putInt("daysnumebr", 22);
                intent24.putExtras(b24);
                startActivity(intent24);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video24:
                Intent intent25= new Intent(getApplicationContext(), video_detail.class);
                Bundle b25 = new Bundle();
                b25.putInt("daysnumebr", 23);
                intent25.putExtras(b25);
                startActivity(intent25);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video25:
                Intent intent26 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b26 = new Bundle();
                b26.putInt("daysnumebr", 24);
                intent26.putExtras(b26);
                startActivity(intent26);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // video26 sends 25; the blank line before this case has no effect on the switch.
            case R.id.video26:
                Intent intent27 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b27 = new Bundle();
                b27.putInt("daysnumebr", 25);
                intent27.putExtras(b27);
                startActivity(intent27);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video27:
                Intent intent28 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b28 = new Bundle();
                b28.putInt("daysnumebr", 26);
                intent28.putExtras(b28);
                startActivity(intent28);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video28:
                Intent intent29 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b29 = new Bundle();
                b29.putInt("daysnumebr", 27);
                intent29.putExtras(b29);
                startActivity(intent29);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video29:
                Intent intent30 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b30 = new Bundle();
                b30.putInt("daysnumebr", 28);
                intent30.putExtras(b30);
                startActivity(intent30);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Last case: video30 sends 29, the highest index. Adding a thirty-first video needs a
            // case here, a new thumbnail id and path entry, and a larger loop bound.
            case R.id.video30:
                Intent intent31 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b31 = new Bundle();
                b31.putInt("daysnumebr", 29);
                intent31.putExtras(b31);
                startActivity(intent31);overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }



}
}
