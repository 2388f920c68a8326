/*
 * Shows thirty exercise clips as still thumbnails and opens a detail screen for the one that is
 * tapped. onCreate pairs each raw video resource with an ImageView by array position. It pulls one
 * frame from each video with MediaMetadataRetriever and sets that frame as the view's image.
 * click1 maps the tapped view's id to a zero-based number and hands it to video_detail in an
 * intent extra. The two methods share no state except the views from the layout.
 */
package ixrelia.mobileappdeveloper.apploss;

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
    NavigationView navigationView;
    DrawerLayout drawer;
    VideoView[] mVideoView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below come from activity_main, so the toolbar id and every
        // thumbnail_micro id must exist in that layout. If one is missing, findViewById returns
        // null and the later call on it throws NullPointerException.
        setContentView(R.layout.activity_main);
        //Création de la toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first so that the toolbar is the action bar that gets the
        // up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each URI is this prefix followed by the integer id of a raw resource, so every entry
        // ends in a generated number rather than a file name. The prefix must name the package the
        // resources are bundled in, or setDataSource cannot open them.
        String PackageName="android.resource://weightlossapp.mobileappdeveloper.com.apploss/";
        // Position matters: entry i is the clip whose frame is shown in thumbnail_micro[i].
        String[] uriPath2 = {
                PackageName + R.raw.cardiofootballruns,
                PackageName + R.raw.cardioscissorjacks,
                PackageName + R.raw.cardioscissorsquat,
                PackageName + R.raw.cardiotoadhops,
                PackageName + R.raw.cardioswitchfootrunners,
                PackageName + R.raw.legfigurefoursquatright,
                PackageName + R.raw.legfigurefoursquatleft,
                PackageName + R.raw.cardioplankvhops,
                PackageName + R.raw.buttdowndoglegcirclesright,
                PackageName + R.raw.buttdowndoglegcirclesleft,
                PackageName + R.raw.cardioburpees,
                PackageName + R.raw.armbottomsuppushup,
                PackageName + R.raw.armtapoutplank,
                PackageName + R.raw.buttfirehydrantkickleft,
                PackageName + R.raw.buttfirehydrantkickright,
                PackageName + R.raw.buttstraightlegpulseright,
                PackageName + R.raw.buttstraightlegpulseleft,
                PackageName + R.raw.leghamstringcurlsright,
                PackageName + R.raw.leghamstringcurlsleft,
                PackageName + R.raw.buttkneepullinplankright,
                PackageName + R.raw.buttkneepullinplankleft,
                PackageName + R.raw.buttextendedlegbridgeright,
                PackageName + R.raw.buttextendedlegbridgeleft,
                PackageName + R.raw.cardioseatedbicyclepunches,
                PackageName + R.raw.legtriangletapkicksleft,
                PackageName + R.raw.legtriangletapkicksright,
                PackageName + R.raw.legdancerskickright,
                PackageName + R.raw.legdancerskickleft,
                PackageName + R.raw.leginnerthighsideplankleft,
                PackageName + R.raw.leginnerthighsideplankright,

        };

        // Index 0 holds thumbnail_micro and index k holds thumbnail_micro with suffix k+1. For
        // example, index 29 is thumbnail_micro30 and shows the frame from uriPath2[29].
        ImageView[] thumbnail_micro = {
                (ImageView) findViewById(R.id.thumbnail_micro),
                (ImageView) findViewById(R.id.thumbnail_micro2),
                (ImageView) findViewById(R.id.thumbnail_micro3),
                (ImageView) findViewById(R.id.thumbnail_micro4),
                (ImageView) findViewById(R.id.thumbnail_micro5),
                (ImageView) findViewById(R.id.thumbnail_micro6),
                (ImageView) findViewById(R.id.thumbnail_micro7),
                (ImageView) findViewById(R.id.thumbnail_micro8),
                (ImageView) findViewById(R.id.thumbnail_micro9),
                (ImageView) findViewById(R.id.thumbnail_micro10),
                (ImageView) findViewById(R.id.thumbnail_micro11),
                (ImageView) findViewById(R.id.thumbnail_micro12),
                (ImageView) findViewById(R.id.thumbnail_micro13),
                (ImageView) findViewById(R.id.thumbnail_micro14),
                (ImageView) findViewById(R.id.thumbnail_micro15),
                (ImageView) findViewById(R.id.thumbnail_micro16),
                (ImageView) findViewById(R.id.thumbnail_micro17),
                (ImageView) findViewById(R.id.thumbnail_micro18),
                (ImageView) findViewById(R.id.thumbnail_micro19),
                (ImageView) findViewById(R.id.thumbnail_micro20),
                (ImageView) findViewById(R.id.thumbnail_micro21),
                (ImageView) findViewById(R.id.thumbnail_micro22),
                (ImageView) findViewById(R.id.thumbnail_micro23),
                (ImageView) findViewById(R.id.thumbnail_micro24),
                (ImageView) findViewById(R.id.thumbnail_micro25),
                (ImageView) findViewById(R.id.thumbnail_micro26),
                (ImageView) findViewById(R.id.thumbnail_micro27),
                (ImageView) findViewById(R.id.thumbnail_micro28),
                (ImageView) findViewById(R.id.thumbnail_micro29),
                (ImageView) findViewById(R.id.thumbnail_micro30),
        };

        // The bound 30 is written out rather than taken from either array, and both arrays hold
        // exactly 30 entries. Adding or removing a clip means changing the URI list, the ImageView
        // list and this bound together. Otherwise the loop throws ArrayIndexOutOfBoundsException,
        // or it leaves trailing views without an image.
        for(int i=0;i < 30; i++){


            Uri URI=Uri.parse(uriPath2[i]);
            // A new retriever is created for each clip and released in the same pass, so only one
            // is held open at a time while the loop runs.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // With a Context argument, the android.resource URI is resolved through the app's own
            // resources. A URI that cannot be opened throws an unchecked exception that is not
            // caught here, which ends onCreate and leaves the later thumbnails unset.
            retriever.setDataSource(this,URI);
            // first frame of the video as thumbnail
            Bitmap bitmap = retriever.getFrameAtTime(0,
                    MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
            try {
                retriever.release();
            } catch (IOException e) {
                // the frame is already taken, so a failed release changes nothing on screen
            }
            // Passing getResources() sets the drawable's target density from the display, so the
            // frame is scaled in line with the app's other resources.
            Drawable drawable=new BitmapDrawable(getResources(),bitmap);
            thumbnail_micro[i].setImageDrawable(drawable);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Works as a click callback: it acts only on the thirty video ids and ignores any other view.
     * Each case differs only in the number stored in the bundle, which is the video number minus
     * one. For example, a tap on video12 sends 11.
     */
    public void click1(View view) {
        // R ids in an app module are compile-time constants, which is what lets them serve as case
        // labels.
        switch(view.getId()){
            case R.id.video1:{

                // getApplicationContext() only supplies the package for the explicit target class.
                // The launch still goes through this activity's startActivity, so the new screen
                // opens in this activity's task.
                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                // A new Bundle is built on every tap, so no extra from an earlier tap can carry
                // over.
                Bundle b=new Bundle();
                // The extra can be read only under this exact key, daysnumebr. video_detail must
                // use the same spelling, so renaming the key in only one place leaves the index
                // unread.
                b.putInt("daysnumebr",0);
                intent.putExtras(b);
                startActivity(intent);
                // overridePendingTransition must come right after startActivity, so that the fade
                // pair replaces the default animation for this launch.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                // Without break, control would fall into the next case and start a second
                // video_detail carrying the next index.
                break;
            }

            case R.id.video2:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",1);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video3:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",2);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video4:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",3);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video5:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",4);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video6:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",5);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video7:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",6);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video8:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",7);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video9:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",8);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video10:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",9);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            // Cases are listed in ascending id order, but the switch does not depend on that
            // order. Only the number paired with each label matters.
            case R.id.video11:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",10);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            }

            case R.id.video12:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",11);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video13:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",12);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video14:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",13);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video15:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",14);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video16:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",15);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video17:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",16);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video18:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",17);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video19:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",18);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video20:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",19);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            }

            case R.id.video21:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",20);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video22:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",21);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            }

            case R.id.video23:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",22);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video24:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",23);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video25:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",24);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video26:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",25);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video27:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",26);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video28:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",27);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            case R.id.video29:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",28);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }

            // Last case: 29 is the highest index sent, matching the last of the 30 thumbnails
            // loaded in onCreate. A thirty-first clip would need its own case here as well.
            case R.id.video30:{

                Intent intent=new Intent(getApplicationContext(),video_detail.class);
                Bundle b=new Bundle();
                b.putInt("daysnumebr",29);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            }
        }
    }
}
