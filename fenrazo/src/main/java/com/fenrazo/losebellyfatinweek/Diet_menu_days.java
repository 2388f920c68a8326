/*
 * Lists the seven weekdays, Sunday through Saturday, and opens the diet_detail screen for the
 * tapped day. onCreate fills the items field and hands it to AdaptorDays for the ListView. The
 * click listener maps each title to a day number from 0 for Sunday to 6 for Saturday and passes it
 * under the "daysnumebr" extra.
 */
package com.fenrazo.losebellyfatinweek;

import adapter.AdaptorDays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Diet_menu_days extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_menu_days);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ListView lv = (ListView) findViewById(R.id.listView);
        items = new ArrayList<ListViewItem>();
        // Each row is an anonymous subclass of ListViewItem whose instance initializer sets Title
        // and next; SubTiltle and thumbnailRresources keep their defaults of null and 0.
        items.add(new ListViewItem() {
            {
                Title = "Sunday";
                next = "01";
            }
        }

        );
        items.add(new ListViewItem() {
            {
                Title = "Monday";
                next = "02";
            }
        }

        );
        items.add(new ListViewItem() {
            {
                Title = "Tuesday";
                next = "03";
            }
        }

        );
        items.add(new ListViewItem() {
            {
                Title = "Wednesday";
                next = "04";
            }
        }

        );
        items.add(new ListViewItem() {
            {
                Title = "Thursday";
                next = "05";
            }
        }

        );

        items.add(new ListViewItem() {
            {
                Title = "Friday";
                next = "06";
            }
        }

        );
        items.add(new ListViewItem() {
            {
                Title = "Saturday";
                next = "07";
            }
        }

        );


        // AdaptorDays is given the list as a raw List, so its element type is not checked at
        // compile time.
        AdaptorDays adapter = new AdaptorDays(this, (List) items);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // These == tests compare object identity, not text. They match because each Title
                // and the literal beside it are the same compile-time string constant, which Java
                // interns to one object; a title read from resources or built at run time would
                // match no branch, and the tap would open nothing.
                if (items.get(position).Title == "Thursday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);


                    Bundle mBundle = new Bundle();
                    // The day number equals the tapped row's position because rows are added
                    // Sunday first: Thursday sits at position 4 and sends 4.
                    mBundle.putInt("daysnumebr", 4);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
                if (items.get(position).Title == "Friday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("daysnumebr", 5);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
                if (items.get(position).Title == "Saturday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("daysnumebr", 6);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
                if (items.get(position).Title == "Sunday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("daysnumebr", 0);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
                if (items.get(position).Title == "Monday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("daysnumebr", 1);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
                if (items.get(position).Title == "Wednesday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("daysnumebr", 3);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
                if (items.get(position).Title == "Tuesday") {
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("daysnumebr", 2);
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }


            }
        });


    }


    /**
     * Assigned in onCreate before the adapter and listener are set, and read by the click listener
     * through the enclosing activity.
     */
    List<ListViewItem> items;

    /**
     * Non-static inner class, so every instance, including the anonymous rows above, holds a
     * reference to this activity.
     */
    public class ListViewItem {
        public String Title;
        public String SubTiltle;
        public int thumbnailRresources;
        /**
         * Holds a two-digit label in list order, "01" for Sunday through "07" for Saturday.
         */
        public String next;
    }
}
