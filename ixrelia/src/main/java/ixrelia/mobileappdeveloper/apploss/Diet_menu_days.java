/*
 * Lists the seven days of a diet menu and opens diet_detail for the tapped day. onCreate builds
 * the item list, hands it to an AdaptorDays adapter on the ListView, and registers a click
 * listener. That listener reads the tapped item back out of the same items field, matches its
 * title, and passes the zero-based day index as the int extra "daysnumebr".
 */
package ixrelia.mobileappdeveloper.apploss;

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

        // items must be assigned here, before the adapter is built and before any click can read
        // it.
        items = new ArrayList<ListViewItem>();

        // Each entry is an anonymous subclass of ListViewItem whose initializer block sets Title
        // and next. Because ListViewItem is an inner class, each entry also holds a reference to
        // this activity. next is not read anywhere in this class.
        items.add(new ListViewItem(){{Title = "JOUR 1"; next ="01";}});
        items.add(new ListViewItem(){{Title = "JOUR 2"; next = "02";}});
        items.add(new ListViewItem(){{Title = "JOUR 3"; next = "03";}});
        items.add(new ListViewItem(){{Title = "JOUR 4"; next ="04";}});
        items.add(new ListViewItem(){{Title = "JOUR 5"; next = "05";}});
        items.add(new ListViewItem(){{Title = "JOUR 6"; next = "06";}});
        items.add(new ListViewItem(){{Title = "JOUR 7";  next ="07";}});


        AdaptorDays adapter1 = new AdaptorDays(this, items);
        lv.setAdapter(adapter1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Titles are compared with ==, that is, by reference. This matches only because
                // both sides are the same compile-time string literals, which Java interns. A
                // title built at runtime or loaded from resources would match none of the
                // branches, and the tap would do nothing. Each matching branch sends the day
                // number minus one; for example, "JOUR 5" sends 4. Only one branch can match per
                // tap.
                if(items.get(position).Title == "JOUR 5"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
                if(items.get(position).Title == "JOUR 6"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
                if(items.get(position).Title == "JOUR 7"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
                if(items.get(position).Title == "JOUR 1"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 0); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
                if(items.get(position).Title == "JOUR 2"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
                if(items.get(position).Title == "JOUR 4"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }
                if(items.get(position).Title == "JOUR 3"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2); //Your id
                    intent.putExtras(b); //Put your id to your next Intent
                    startActivity(intent);
                }

            }
        });
    }

    List<ListViewItem> items;
    /**
     * Plain data holder for one row. thumbnailRresources and SubTiltle are never set in this
     * class, so AdaptorDays receives them at their defaults of 0 and null.
     */
    public class ListViewItem{
        public String Title;
        public int thumbnailRresources;
        public String SubTiltle;
        public String next;
    }

}
