/*
 * Fills a grid or list with app entries from a list of AppModel: each cell shows a remotely loaded
 * icon, a name and a star rating, and tapping the cell opens the entry's link through an
 * ACTION_VIEW intent. getView reuses recycled cells through a holder stored as the view's tag, so
 * id lookups run only once per inflated view. The list is held by reference, so changes to it show
 * only after the host asks the grid to redraw.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.DranoTor.RationCardAllStates.R;

import java.util.List;

public class AppGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Caches the four child views of one inflated cell; it is stored as the cell's tag so a
     * recycled cell skips findViewById.
     */
    private static class ViewHolder {
        private TextView name;
        private ImageView icon;
        private LinearLayout container;
        private RatingBar ratingBar;
    }
    /**
     * Held by reference, not copied; getCount and getView both read it, so it must not be null.
     */
    List<AppModel> apps;

    public AppGridAdapter(Context context, List<AppModel> apps) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is read from apps directly in getView, not
        // through this method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AppGridAdapter.ViewHolder holder;
        // A null convertView means there is no recycled cell to reuse, so a new one is inflated
        // using parent for layout params but not attached (false), since the parent attaches
        // adapter views itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name_app);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_app);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_apps_item);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
            convertView.setTag(holder);
        }
        else {
            // A recycled cell always carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        AppModel appModel = apps.get(position);
        // The icon field is appended to a fixed upload path on the app's server, and the loader
        // fills holder.icon asynchronously.
        ImageLoader
                .with(context)
                .load("http://www.apps.appmaker.example/uploads/RecommendedApplication/" + appModel.getIcon())
                .into(holder.icon);
        holder.name.setText(appModel.getName());
        // getRating returns an int, so the bar shows whole stars only; for example, 4 gives four
        // filled stars.
        holder.ratingBar.setRating(appModel.getRating());
        // A new listener replaces the old one on every bind, so a recycled cell always opens the
        // link for its current position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is needed because context may not be an Activity, and starting an
                    // activity from a non-Activity context requires this flag.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // trim removes whitespace around the stored link before parsing; a null link
                    // throws here.
                    i.setData(Uri.parse(apps.get(position).getLink().trim()));
                    context.startActivity(i);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            }
        });

        return convertView;
    }
}
