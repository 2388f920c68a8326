/*
 * Shows a fixed list of thirteen advice titles. When one is tapped, it opens Advice_Detail with an
 * integer under the key "daysnumebr", chosen by matching the tapped item's title. The items list
 * built in onCreate is shared with the click listener, which reads the tapped item by the position
 * the ListView reports. Each item is a ListViewItem filled through an anonymous subclass
 * initializer and handed to AdaptorAdvice for display.
 */
package ixrelia.mobileappdeveloper.apploss;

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
     * Filled once in onCreate. The click listener indexes it with the reported position, so it
     * must stay the same list object given to the adapter.
     */
    List<ListViewItem> items;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conseil_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView lv = (ListView) findViewById(R.id.listView);
        items = new ArrayList<ListViewItem>();
        // Each double-brace initializer makes an anonymous subclass of ListViewItem and sets
        // fields in its instance block. Only Title and next are set, so SubTiltle stays null and
        // thumbnailRresources stays 0.
        items.add(new ListViewItem() {{ Title = "On mange au bon moment";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "On prend le temps";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "On remplace";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Le grignotage intelligent";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Se faire plaisir";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "On privilégie le home-made";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Miser gros sur les plantes";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Dormir sur ses deux oreilles";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "On contrôle ses émotions";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "On se bouge";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Une fois mais pas deux";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Buvez un verre d'eau";next = R.drawable.next;}});
        items.add(new ListViewItem() {{ Title = "Mangez lentement";next = R.drawable.next;}});
        // The adapter receives the very list the listener reads, so adding, removing or reordering
        // items here changes which title a click position finds.
        AdaptorAdvice adapter1 = new AdaptorAdvice(this,items);
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The == check compares references. It matches because this literal and the Title
                // assigned above are both compile-time constant strings, which Java interns to one
                // shared object. Since every title is distinct, at most one block runs per tap,
                // though every check is still evaluated.
                if (items.get(position).Title == "Mangez lentement")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    // Each block sends its own number. For most items it equals the item's
                    // position; for example, "Mangez lentement" is the thirteenth item, at
                    // position 12, and sends 12.
                    b.putInt("daysnumebr",12);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "Buvez un verre d'eau")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",11);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "Une fois mais pas deux")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",10);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "Se faire plaisir")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",4);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "On privilégie le home-made")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",5);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "Miser gros sur les plantes")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",6);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "Dormir sur ses deux oreilles")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",7);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "On contrôle ses émotions")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",8);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "On se bouge")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",9);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "On mange au bon moment")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    // The first item sends 0, so the numbers count from zero like list positions.
                    b.putInt("daysnumebr",0);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "On prend le temps")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",1);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                // Here the number does not follow the position. "On remplace" is at position 2 but
                // sends 3, while "Le grignotage intelligent" at position 3 sends 2 below.
                if (items.get(position).Title == "On remplace")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",3);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
                if (items.get(position).Title == "Le grignotage intelligent")
                {
                    Intent nextIntent = new Intent(getApplicationContext(), Advice_Detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr",2);
                    nextIntent.putExtras(b);
                    startActivity(nextIntent);
                }
            }
        });
    }
    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing activity. The
     * anonymous subclasses above are created inside onCreate, where that instance exists.
     */
    public class ListViewItem
    {
        /**
         * The click listener matches on this value, so it must stay identical to the literals
         * checked in onItemClick.
         */
        public String Title;
        public String SubTiltle;
        public int thumbnailRresources;
        /**
         * Holds a drawable resource id. Every item above sets it to R.drawable.next.
         */
        public int next;
    }
}
