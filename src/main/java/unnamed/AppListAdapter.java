/*
 * Binds a list of AppInfo to rows that show a title and an image loaded from the server. It builds
 * on ArrayAdapter, which owns the count and item lookup, and adds a view holder so recycled rows
 * skip view lookups.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.DranoTor.RationCardAllStates.R;

import java.util.List;

public class AppListAdapter extends ArrayAdapter<AppInfo> {
    Context context = null;
    /**
     * The same list passed to the super constructor, so items.get(position) and getItem(position)
     * return the same entry.
     */
    public List<AppInfo> items;

    public AppListAdapter(Context context, List<AppInfo> items) {
        // R.layout.row is also given to the superclass, though getView inflates rows itself.
        super(context, R.layout.row, items);

        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Get the data item for this position
        AppInfo item = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {

            holder = new ViewHolder();
            // Inflated against parent for layout params without attaching it, since the list
            // attaches rows itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.textView);
            holder.image = (ImageView) convertView.findViewById(R.id.imageView2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(item.getTitle());
        // The image name is trimmed and appended to a fixed upload path; a null image name throws
        // here.
        ImageLoader
                .with(context)
                .load("http://www.apps.appmaker.example/uploads/rationcard/" + items.get(position).getImage().trim())
                .into(holder.image);

        return convertView;
    }

    /**
     * Holds a row's title and image views and is stored as the row's tag.
     */
    static class ViewHolder {
        TextView title;
        ImageView image;
    }
}
