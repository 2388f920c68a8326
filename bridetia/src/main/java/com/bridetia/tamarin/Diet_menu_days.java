/*
 * Shows a list of seven diet days and opens a detail screen for the day that is tapped. onCreate
 * loads one font asset and applies it to the toolbar title and the day heading. It then builds one
 * ListViewItem per entry of days, each carrying that font, and hands the list to AdaptorDays. The
 * click listener matches the tapped item's Title against days and starts a detail activity with
 * that day's index in the "daysnumebr" extra: indexes 0–4 and 6 go to Arab_diet_detail, and index
 * 5 goes to diet_detail.
 */
package com.bridetia.tamarin;

import adapter.AdaptorDays;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Diet_menu_days extends AppCompatActivity {
    /**
     * Loaded once in onCreate and shared by both title views and every list item; it must be
     * assigned before the items are built, because their initializers copy it into tf.
     */
    Typeface typeface;

    /**
     * Day labels in display order; the position of a label in this array is the index sent to the
     * detail screen.
     */
    String[] days;
    /**
     * Rows handed to the adapter; the click listener reads them back by the tapped position.
     */
    List<ListViewItem> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_menu_days);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.title);
        typeface=Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
        mTitle.setTypeface(typeface);
        days = new String[]{
                "اليوم الأول","اليوم الثاني","اليوم الثالث","اليوم الرابع","اليوم الخامس","اليوم السادس","اليوم السابع"
        };
        // Empties the activity title so the action bar shows no default text beside the custom
        // title TextView.
        setTitle("");
        // getSupportActionBar() is non-null here because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView m = (TextView) findViewById(R.id.day_title);
        m.setTypeface(typeface);
        ListView lv = (ListView) findViewById(R.id.listView);


        // Init array
        items = new ArrayList<ListViewItem>();


        // Add some items
        items.add(new ListViewItem() {{
            // Each item is an anonymous subclass whose instance initializer fills the fields;
            // Title holds the same String object as days[0], which the click listener relies on,
            // and next runs "01" to "07", one above the day index.
            Title = days[0];
            next = "01";
            tf=typeface;
        }});

        items.add(new ListViewItem() {{
            Title = days[1];
            next = "02";
            tf=typeface;
        }});



        items.add(new ListViewItem() {{
            Title = days[2];
            next = "03";
            tf=typeface;
        }});

        items.add(new ListViewItem() {{
            Title = days[3];
            next = "04";
            tf=typeface;
        }});

        items.add(new ListViewItem() {{
            Title = days[4];
            next = "05";
            tf=typeface;
        }});

        items.add(new ListViewItem() {{
            Title = days[5];
            next = "06";
            tf=typeface;
        }});

        items.add(new ListViewItem() {{
            Title = days[6];
            next = "07";
            tf=typeface;
        }});
        // AdaptorDays receives the full seven-item list; items added to the list later would not
        // be seen by the click listener's days checks.
        AdaptorDays adapter = new AdaptorDays(this, items);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                // This compares references, not text; it matches because each Title was assigned
                // the array element itself, and the seven literals are distinct objects, so only
                // the check for the tapped day fires. For example, tapping position 4 starts
                // Arab_diet_detail with daysnumebr = 4.
                if(items.get(position).Title==days[4]) {
                    Intent intent = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                // days[5] is the only day routed to diet_detail instead of Arab_diet_detail.
                if(items.get(position).Title==days[5]){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    intent.putExtras(b);
                    startActivity(intent); }
                if(items.get(position).Title==days[6]){
                    Intent intent = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    intent.putExtras(b);
                    startActivity(intent); }
                if(items.get(position).Title==days[0]) {
                    Intent intent = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 0);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(items.get(position).Title==days[1]){
                    Intent intent = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1);
                    intent.putExtras(b);
                    startActivity(intent); }
                if(items.get(position).Title==days[3]){
                    Intent intent = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    intent.putExtras(b);
                    startActivity(intent); }
                if(items.get(position).Title==days[2]){
                    Intent intent = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2);
                    intent.putExtras(b);
                    startActivity(intent); }


            }
        });
    }

    /**
     * Row holder filled in onCreate and read by AdaptorDays; onCreate sets only Title, next and
     * tf.
     */
    public class ListViewItem {

        public String Title;
        public String SubTiltle;
        public int thumbnailRresources;
        public String next;
        public Typeface tf;
    }




}
