/*
 * Binds Diet_menu_days.ListViewItem values to rows of the list_item_days layout. Each row gets the
 * item's Title in the title view and its next field in the next view, and a row is inflated only
 * when the list offers no view to reuse.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenrazo.losebellyfatinweek.Diet_menu_days;
import com.fenrazo.losebellyfatinweek.R;

import java.util.List;

/**
 * One row a diet day: its title and its next text.
 */
public class AdaptorDays extends ArrayAdapter<Diet_menu_days.ListViewItem> {

    public AdaptorDays(Context context, List<Diet_menu_days.ListViewItem> items) {
        super(context, R.layout.list_item_days, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false gives the row the parent's layout params without adding it
            // to the parent, because the ListView adds the returned rows itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_days, parent, false);
        }
        Diet_menu_days.ListViewItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.Title);
        ((TextView) convertView.findViewById(R.id.next)).setText(item.next);
        return convertView;
    }
}
