/*
 * Shows a list of weight-loss advice titles and opens a detail screen for the one tapped. onCreate
 * builds a row for thirteen of the fourteen titles, each with the same next icon, and hands the
 * rows to AdaptorAdvice. The click handler finds which advice_name entry the tapped row's title is
 * and starts Advice_Detail with that entry's index under the extra key "daysnumebr". The detail
 * screen therefore receives the array index, not the list position.
 */
package com.bridetia.tamarin;

import adapter.AdaptorAdvice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class conseil_Activity extends AppCompatActivity {

    /**
     * Rows in display order; the click handler reads the tapped row back from here by position.
     */
    List<ListViewItem> items;

    /**
     * Each title's array index is the number sent to Advice_Detail, so reordering these entries
     * changes which detail each title opens.
     */
    String[] advice_name = {
            "Drink Water, Especially Before Meals",
            "Eat Eggs For Breakfast",
            "Drink Coffee (Preferably Black)",
            "Drink Green Tea",
            "Cook With Coconut Oil",
            "Take a Glucomannan Supplement",
            "Cut Back on Added Sugar",
            "Eat Less Refined Carbs",
            "Go on a Low Carb Diet",
            " Use Smaller Plates",
            "Exercise Portion Control or Count Calories",
            "Eat Spicy Foods",
            "Do Aerobic Exercise",
            " Eat More Fiber"
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conseil_);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ListView lv = (ListView) findViewById(R.id.listView);

        items = new ArrayList<>();
        // Each row is an anonymous ListViewItem subclass whose instance initializer sets the title
        // and the row's next icon.
        items.add(new ListViewItem(){
            {

                Title=advice_name[0];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[1];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[2];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[3];
                next=R.drawable.next;
            }
        });
        items.add(new ListViewItem(){
            {

                Title=advice_name[4];
                next=R.drawable.next;
            }
        });

        // advice_name[5] gets no row, so from here on a row's list position is one less than its
        // advice_name index. That is why clicks are matched by title rather than by position.
        items.add(new ListViewItem(){
            {

                Title=advice_name[6];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[7];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[8];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[9];
                next=R.drawable.next;
            }
        });

        items.add(new ListViewItem(){
            {

                Title=advice_name[10];
                next=R.drawable.next;
            }
        });
        items.add(new ListViewItem(){
            {

                Title=advice_name[11];
                next=R.drawable.next;
            }
        });
        items.add(new ListViewItem(){
            {

                Title=advice_name[12];
                next=R.drawable.next;
            }
        });
        items.add(new ListViewItem(){
            {

                Title=advice_name[13];
                next=R.drawable.next;
            }
        });
        // The adapter receives the same list object that the click handler indexes into.
        AdaptorAdvice adapter1 = new AdaptorAdvice(this,items);
        lv.setAdapter(adapter1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
            {
                // == compares references. It matches because each Title was assigned the very
                // array element it is compared against, so the same text coming from another
                // string would not match.
                if(items.get(position).Title == advice_name[12] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    // Bundle keys match by exact string, so Advice_Detail must read this same
                    // spelling to get the index.
                    b.putInt("daysnumebr", 12);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                  // These are separate ifs, not else-if; each row's Title is one distinct array
                  // element, so exactly one check matches per tap and one activity starts.
                  if(items.get(position).Title == advice_name[11] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 11);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                   if(items.get(position).Title == advice_name[10] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 10);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                    if(items.get(position).Title == advice_name[4] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                     if(items.get(position).Title == advice_name[5] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                      if(items.get(position).Title == advice_name[6] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                       if(items.get(position).Title == advice_name[7] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 7);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                        if(items.get(position).Title == advice_name[8] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 8);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                         if(items.get(position).Title == advice_name[9] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 9);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                          // Example: tapping the first row (position 0) matches here and sends 0,
                          // while the row at position 5 holds advice_name[6] and is matched by the
                          // index-6 check.
                          if(items.get(position).Title == advice_name[0] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 0);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                         if(items.get(position).Title == advice_name[1] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                           if(items.get(position).Title == advice_name[3] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    getin.putExtras(b);
                    startActivity(getin);
                }

                           if(items.get(position).Title == advice_name[13] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 13);
                    getin.putExtras(b);
                    startActivity(getin);
                }
                            if(items.get(position).Title == advice_name[2] ){
                    Intent getin = new Intent(getApplicationContext(),Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2);
                    getin.putExtras(b);
                    startActivity(getin);
                }

            }
        });

    }

    /**
     * Plain holder with public fields; this screen sets only Title and next on each row.
     */
    public class ListViewItem {
        public String Title;
        public String SubTiltle;
        public int thumbnailRresources;
        public int next;

    }
}
