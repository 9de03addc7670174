/*
 * RecyclerView adapter for recommended apps. Each card shows a remote icon, a name, a star rating
 * and a pulsing install label, and a tap logs an analytics event and opens the app's link. The
 * constructor gives every app a random rating between 3.5 and 5, so the list must be complete when
 * the adapter is made. onCreateViewHolder and onBindViewHolder delegate to inflateHolder and
 * bindHolder, and bindHolder sets up two animations that restart each other to keep the label
 * pulsing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.DranoTor.RationCardAllStates.R;
import com.DranoTor.RationCardAllStates.model.RecomendedAppModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Random;

public class RecommendedAppsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; the constructor writes ratings into these same model objects.
     */
    public ArrayList<RecomendedAppModel> apps;
    private FirebaseAnalytics analytics;
    /**
     * Replaced by a new empty Bundle on each tap, so the logged events carry no parameters.
     */
    private Bundle eventParams;


    public class RecommendedAppViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        RatingBar ratingBar;
        CardView card;
        TextView installButton;

        /**
         * Looks up the card's views once per holder; the layout must contain all five ids.
         */
        public RecommendedAppViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.key_RecomendedAppsAdapter);
            icon = (ImageView) v.findViewById(R.id.img_RecomendedAppsAdapter);
            card = (CardView) v.findViewById(R.id.cardview_VoterCardAdapter);
            ratingBar = (RatingBar) v.findViewById(R.id.ratingBar1);
            installButton = (TextView) v.findViewById(R.id.txtInstall);
        }
    }

    public RecommendedAppsAdapter(Context context, ArrayList<RecomendedAppModel> apps) {
        this.apps = apps;
        this.context = context;
        analytics = FirebaseAnalytics.getInstance(this.context);
        refresh();

        // Ratings are chosen once here, so each app keeps the same rating through rebinding and
        // scrolling.
        for (int i = 0; i < apps.size(); i++) {
            // nextFloat is in [0, 1), so ratings fall in [3.5, 5.0); for example, 0.4 gives 0.6 +
            // 3.5 = 4.1. A new Random is made for each app.
            float rating = (new Random().nextFloat() * 1.5f + 3.5f);
            this.apps.get(i).setRating(rating);
        }
    }

    private void refresh() {
        notifyDataSetChanged();
    }

    public RecommendedAppViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recomended_apps_item, parent, false);
        return new RecommendedAppViewHolder(view);
    }

    /**
     * Runs on every bind, including for recycled holders, so the listeners and animations below
     * are set up again each time.
     */
    public void bindHolder(final RecommendedAppViewHolder holder, final int position) {
        // The icon name is trimmed and appended to a fixed upload path; a null icon or name throws
        // here.
        ImageLoader
                .with(context)
                .load("http://www.apps.appmaker.example/uploads/RecommendedApplication/" + apps.get(position).getIcon().trim())
                .into(holder.icon);
        holder.name.setText(apps.get(position).getName().trim());
        holder.ratingBar.setRating(apps.get(position).getRating());

        //Animation in time to install text.
        final Animation zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoomin);
        // Both animations are loaded fresh on each bind, so each holder gets its own pair.
        final Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoomout);
        holder.installButton.setAnimation(zoomIn);
        holder.installButton.setAnimation(zoomOut);
        // Starting zoomIn begins the loop: each animation's start posts the other to begin 550 ms
        // later, so the label keeps alternating between zooming in and out.
        holder.installButton.startAnimation(zoomIn);

        //On Click of CardView it will open the corresponding application's link.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap with an empty parameter set before opening the link.
                eventParams = new Bundle();
                analytics.logEvent("RecommendedApps_App_Select", eventParams);
                Intent intent;
                try {
                    // No NEW_TASK flag is set here, so context must be an Activity for
                    // startActivity to succeed.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getLink().trim()));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // If no app handles the link, the trace is printed and the tap does nothing
                    // visible.
                    anfe.printStackTrace();
                }
            }
        });

        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The Handler binds to the current thread's looper; binding runs on the main
                // thread, so the restart also runs there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarting from onAnimationStart rather than onAnimationEnd fixes the
                        // switch interval at 550 ms, whatever the animation's length.
                        holder.installButton.startAnimation(zoomOut);
                    }
                }, 550);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Mirrors the zoomIn listener and closes the loop.
                        holder.installButton.startAnimation(zoomIn);
                    }
                }, 550);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows apps; after changing the list, callers must notify the adapter.
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RecommendedAppViewHolder
        // instances.
        bindHolder((RecommendedAppViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
}
