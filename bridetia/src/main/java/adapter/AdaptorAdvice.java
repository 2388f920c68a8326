/*
 * Binds conseil_Activity.ListViewItem objects to rows of the list_item_advice layout. The
 * ArrayAdapter holds the list it was given, and getView writes the item's Title into the title
 * TextView and its next value into the next ImageView.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetia.tamarin.R;
import com.bridetia.tamarin.conseil_Activity;

import java.util.List;

/**
 * One row an advice: its title and its next icon.
 */
public class AdaptorAdvice extends ArrayAdapter<conseil_Activity.ListViewItem> {

    public AdaptorAdvice(Context context, List<conseil_Activity.ListViewItem> items) {
        super(context, R.layout.list_item_advice, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is free for reuse, so one is inflated; attachToRoot is
        // false so that the ListView adds the row itself. A recycled row is only rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_advice, parent, false);
        }
        conseil_Activity.ListViewItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.Title);
        ((ImageView) convertView.findViewById(R.id.next)).setImageResource(item.next);
        return convertView;
    }
}
