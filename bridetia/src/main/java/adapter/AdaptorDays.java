/*
 * Binds Diet_menu_days.ListViewItem objects to list_item_days rows, reusing a recycled row when
 * the ListView hands one back. The title view gets the item's Title and its typeface tf, and the
 * next view shows the item's next value as text.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridetia.tamarin.Diet_menu_days;
import com.bridetia.tamarin.R;

import java.util.List;

/**
 * One row a diet day: its title in the item's typeface, and its number.
 */
public class AdaptorDays extends ArrayAdapter<Diet_menu_days.ListViewItem> {

    public AdaptorDays(Context context, List<Diet_menu_days.ListViewItem> items) {
        super(context, R.layout.list_item_days, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_days, parent, false);
        }
        Diet_menu_days.ListViewItem item = getItem(position);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(item.Title);
        // The typeface is set on every bind, not only when the row is inflated, so a recycled row
        // cannot keep the previous item's typeface.
        title.setTypeface(item.tf);
        ((TextView) convertView.findViewById(R.id.next)).setText(item.next);
        return convertView;
    }
}
