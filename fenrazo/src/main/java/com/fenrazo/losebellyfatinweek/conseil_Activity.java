/*
 * Shows a list of weight-loss advice titles and opens Advice_Detail for the tapped row. onCreate
 * builds one ListViewItem per shown title from advice_name, gives the list to AdaptorAdvice for
 * the ListView, and installs a click listener. The listener finds which advice_name entry the
 * tapped row's Title is and passes that entry's index to Advice_Detail under the extra key
 * "daysnumebr".
 */
package com.fenrazo.losebellyfatinweek;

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
     * Fourteen titles, indices 0 to 13; the index here, not the list position, is what
     * Advice_Detail receives.
     */
    String[] advice_name = {"Drink Water, Especially Before Meals",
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
                                                    " Eat More Fiber"};
    /**
     * Rows in display order; the click listener looks up the tapped row here by its position.
     */
    List<ListViewItem> items;

      @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_conseil_);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
          final ListView lv = (ListView) findViewById(R.id.listView);

          items = new ArrayList<ListViewItem>();

          // Each row is an anonymous subclass of ListViewItem whose instance initializer block
          // sets Title and next; because ListViewItem is an inner class, each row also holds a
          // reference to this activity.
          items.add(new ListViewItem(){{Title=advice_name[0]; next = (R.drawable.next);}});
          items.add(new  ListViewItem(){{Title=advice_name[1]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[2]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[3]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[4]; next = (R.drawable.next);}});
         // advice_name[5] gets no row, so the list has 13 entries, and positions 5 to 12 show
         // indices 6 to 13.
         items.add(new ListViewItem(){{Title=advice_name[6]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[7]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[8]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[9]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[10]; next = (R.drawable.next);}});
        items.add(new ListViewItem(){{Title=advice_name[11]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[12]; next = (R.drawable.next);}});
          items.add(new ListViewItem(){{Title=advice_name[13]; next = (R.drawable.next);}});



          // Receives the rows built above; the ListView then displays them through it.
          AdaptorAdvice adapter1 = new AdaptorAdvice(this,items);


        lv.setAdapter(adapter1);
          // The position given here indexes items, and the row's Title decides which advice index
          // is sent.
          lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  // == compares references, not text; it matches because each Title is the very
                  // String taken from advice_name, so a title built elsewhere with equal text
                  // would not match. Example: tapping position 5 yields advice_name[6], so the
                  // extra holds 6.
                  if((items.get(position).Title)== advice_name[12]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      // The advice index is sent under this exact key, so reading it back needs
                      // the same spelling.
                      b.putInt("daysnumebr",12);
                      intent.putExtras(b);
                      startActivity(intent);

                  }

                  // These are separate ifs, not else-ifs, so every check runs on each tap; only
                  // one matches, since every row's Title is a different array entry.
                  if((items.get(position).Title)==advice_name[11]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",11);
                      intent.putExtras(b);
                      startActivity(intent);


                  }

                  if((items.get(position).Title)==advice_name[10]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",10);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[4]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",4);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[5]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",5);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[6]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",6);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[7]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",7);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[8]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",8);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[9]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",9);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[0]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",0);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[1]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",1);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[3]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",3);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[13]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",13);
                      intent.putExtras(b);
                      startActivity(intent);


                  }
                  if((items.get(position).Title)==advice_name[2]) {

                      Intent intent = new Intent(getApplicationContext(), Advice_Detail.class);
                      Bundle b = new Bundle();
                      b.putInt("daysnumebr",2);
                      intent.putExtras(b);
                      startActivity(intent);


                  }

                  }



    });}

    /**
     * Holder for one row's values; this activity assigns only Title and next, so SubTiltle stays
     * null and thumbnailRresources stays 0.
     */
    public class ListViewItem
    {
        public String Title;
        public String SubTiltle;
        public int thumbnailRresources;
        /**
         * Drawable resource id, set to R.drawable.next for every row built here.
         */
        public int next;
    }
}
