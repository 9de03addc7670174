/*
 * Shows a three-column grid of recommended apps, a native ad, and Yes/No buttons: Yes ends the app
 * and No closes this screen. onCreate runs setupViews, then loadApps picks a data source. Offline
 * it uses the first cached row, or shows a toast and stops. Online it uses that row unless the row
 * is missing or dated before today; otherwise fetchAppsFromServer stores a fresh reply in that row
 * with today's date. Every path ends in applyRecommendedApps, which saves version, date and raw
 * JSON to preferences, shows entries of type "1" and may offer an upgrade.
 */
package com.DranoTor.RationCardAllStates.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.DranoTor.RationCardAllStates.R;
import com.DranoTor.RationCardAllStates.model.RecomendedAppModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiParams;
import unnamed.UrlBuilder;
import unnamed.BaseActivity;
import unnamed.CacheDatabaseHelper;
import unnamed.PrefsStore;
import unnamed.RecommendedAppsAdapter;
import unnamed.NetworkUtils;
import unnamed.RequestFactory;
import unnamed.Priority;
import unnamed.ApiError;
import unnamed.ResponseListener;

/**
 * Show user recommended List
 */
public class RecomendedAppsDialog extends BaseActivity {
    /**
     * Receives every parsed entry from applyRecommendedApps, whatever its type; entries are only
     * appended, and the grid is fed a filtered copy.
     */
    private ArrayList<RecomendedAppModel> apps = new ArrayList<>();

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    // Showing progress loader
    private ProgressBar progressBar;
    private RecommendedAppsAdapter adapter;
    private CardView yesButton, noButton;
    private SharedPreferences sharedPreferences;
    private PrefsStore prefs;
    /**
     * Day-precision pattern shared by getCurrentDate and isCacheExpired. Time of day is dropped,
     * so a value that is formatted and parsed back is midnight of that day, which makes cache
     * expiry a per-day check.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    private CacheDatabaseHelper cacheStore;
    private NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // Add flag Fullscreen to hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.recomended_apps_dialog);

        LinearLayout linClosing = (LinearLayout) findViewById(R.id.linearMain_RecomendedActivity);
        ViewGroup.LayoutParams params = linClosing.getLayoutParams();
        linClosing.setLayoutParams(params);

        progressBar = (ProgressBar) findViewById(R.id.progress_HistoryLoader);
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // setupViews must run first: loadApps and the methods it reaches use prefs, cacheStore and
        // recyclerView, which are only assigned there.
        setupViews();
        loadApps();
    }

    private void setupViews() {
        prefs = new PrefsStore(this);
        cacheStore = new CacheDatabaseHelper(this);
        yesButton = (CardView) findViewById(R.id.txtYes);
        noButton = (CardView) findViewById(R.id.txtNo);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every activity of this task and then ends the process, so Yes exits the
                // app entirely, unlike No, which only finishes this screen.
                finishAffinity();
                System.exit(0);
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_Recomended);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(gridLayoutManager);

        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new AdListener() {
            // Load failures are ignored, leaving the ad container empty while the app grid still
            // shows.
            @Override
            public void onError(Ad ad, AdError error) {
            }

            // Runs when the asynchronously loaded ad arrives, which may be after the grid is
            // shown; the rendered template view is appended to the native_ad_fb container.
            @Override
            public void onAdLoaded(Ad ad) {
                // Render the Native Ad Template
                View adView = NativeAdView.render(RecomendedAppsDialog.this, nativeAd, NativeAdView.Type.HEIGHT_120);

                // Add the Native Ad View to your ad container
                LinearLayout nativeAdLayout = (LinearLayout) findViewById(R.id.native_ad_fb);
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Load the native ad
        nativeAd.loadAd();
    }

    //   parsing Json data
    private void parseJson(final String response) {
        try {
            // A malformed response is caught here and logged, so nothing is saved and the grid
            // stays empty.
            final JSONObject jsonObject = new JSONObject(response);
            applyRecommendedApps(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // apply recommended apps - display after refreshing the data with api response
    private void applyRecommendedApps(JSONObject response) {
        // A missing "App_Version" throws before anything is saved or the progress bar is hidden,
        // and the outer catch then skips the grid and the version check.
        try {
            //inserting server version of app against app_version key on preference
            prefs.savePreference(prefs.appVersionKey, response.getString("App_Version"));

            progressBar.setVisibility(View.GONE);
            //update the current date against recCurrentDateKey getting cache expiry
            prefs.savePreference(prefs.recCurrentDateKey, getCurrentDate());
            prefs.savePreference(prefs.recShowDataKey, response.toString());
            // Array errors are caught separately. Entries parsed before a bad item stay in apps
            // and are still shown, while a missing "RecomendedApps" array gives an empty grid but
            // the version check still runs.
            try {
                JSONArray jsonArray = response.getJSONArray("RecomendedApps");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject obj = jsonArray.getJSONObject(i);
                    RecomendedAppModel m = new RecomendedAppModel();
                    m.setName(obj.getString("name"));
                    m.setIcon(obj.getString("icon"));
                    m.setLink(obj.getString("link"));
                    m.setType(obj.getString("type"));

                    apps.add(m);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<RecomendedAppModel> filterModel = new ArrayList<>();
            //display apps of type "1"
            for (int i = 0; i < apps.size(); i++) {
                // Only entries whose type is exactly the string "1" reach the adapter; other types
                // are parsed and kept in apps but never displayed.
                if (apps.get(i).getType().equals("1")) {
                    filterModel.add(apps.get(i));
                }
            }
            adapter = new RecommendedAppsAdapter(RecomendedAppsDialog.this, filterModel);
            recyclerView.setAdapter(adapter);
            //comparing current app version against server version
            if (!prefs.loadPreference(prefs.appVersionKey, "").isEmpty()) {
                // Reads back the server version saved a few lines above and compares it with the
                // fixed 1.2. For example, "1.3" gives 1.3 > 1.2 and opens the upgrade dialog,
                // while "1.2" or "1.0" do not.
                double curAppVersion = Double.parseDouble(prefs.loadPreference(prefs.appVersionKey, "0"));
                //1.2 current version
                double v = Double.parseDouble("1.2");
                if (curAppVersion > v) {
                    showUpgradeDialog();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //   Api Call request to load Apps
    private void loadApps() {
        // Stays empty only on paths that return before parseJson; each path reaching the end has
        // set it from a cached row.
        String data = "";
        if (!NetworkUtils.isNetworkAvailable(RecomendedAppsDialog.this)) {
            RecomendedAppModel model = null;
            List<RecomendedAppModel> recomended = cacheStore.getRecommendedList();
            // Only the first row of the recommended table is read; fetchAppsFromServer rewrites
            // that same row, so one cached response is reused and refreshed.
            model = recomended != null && recomended.size() > 0 ? recomended.get(0) : null;
            if (model != null) {
                data = model.getData();
            } else {
                Toast.makeText(RecomendedAppsDialog.this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            getCurrentDate();
            sharedPreferences = getSharedPreferences("GCM", Context.MODE_PRIVATE);

            RecomendedAppModel model = null;
            List<RecomendedAppModel> recomended = cacheStore.getRecommendedList();

            model = recomended != null && recomended.size() > 0 ? recomended.get(0) : null;

            // A missing row, or one stamped before today, triggers a network fetch. The fetch
            // callback displays the data itself, so this path returns instead of parsing.
            if (model == null || isCacheExpired(model.getCur_date())) {
                //   Api call request
                fetchAppsFromServer();
                return;
            }
            data = model.getData();
        }
        parseJson(data);
    }

    /**
     * Checks whether the cached date is older than today
     *
     * @return true when the cache has expired
     */
    private boolean isCacheExpired(String strDate) {
        // Returns true when the stored date is unparseable or strictly earlier than today. A
        // stored date equal to today or later than today gives false, so the cache counts as
        // current.
        boolean mResult = false;
        Date date = null;
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        Date currentDate = null;
        try {
            // Today's date goes through the same format and back, so both values are midnight and
            // compare by day only.
            currentDate = dateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {

            // Example: a row stamped yesterday parses to an earlier midnight, so compareTo is
            // negative and the cache is expired. A row stamped earlier today gives 0 and is
            // reused.
            if (date.compareTo(currentDate) < 0) {
                System.out.println("strCurrentDate is Greater than strDate");
                mResult = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mResult;
    }

    private String getCurrentDate() {
        String strNow = "";
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        strNow = dateFormat.format(calendar.getTime());
        return strNow;
    }

    private void showUpgradeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.upgrade_version_dailog_activity);

        TextView txtOK = (TextView) dialog.findViewById(R.id.txtOK);
        TextView txtLater = (TextView) dialog.findViewById(R.id.txtREMINDLATER);

        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The market: scheme asks a store app to open this package's page; if no app
                // handles it, the exception is logged and the dialog still closes.
                i.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        txtLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Applied after show() so the dialog spans the full screen width and wraps its content
            // height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    //   Api call request
    private void fetchAppsFromServer() {
        progressBar.setVisibility(View.VISIBLE);
        final String clientId = "" + ApiParams.clientId;
        // Sent as a query parameter next to the client id; designId is a fixed value here.
        final String designId = "1234";

        String shareUrl = UrlBuilder.buildUrl("/recommended");
        RequestFactory.createTextRequest(shareUrl)
                .addQueryParameter(ApiParams.clientIdKey, clientId)
                .addQueryParameter(ApiParams.designIdKey, designId)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJsonObject(new ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        List<RecomendedAppModel> list = cacheStore.getRecommendedList();
                        RecomendedAppModel recommendedModel = null;
                        if (list != null && list.size() > 0) {
                            recommendedModel = list.get(0); // always getting first row
                        }

                        // The first row is rewritten when one exists, and a row is inserted only
                        // into an empty table, so repeated fetches don't add rows. The stored date
                        // is today, so later loads today reuse this reply instead of fetching
                        // again.
                        if (recommendedModel != null) {
                            cacheStore.updateRecommended(recommendedModel.getId(), getCurrentDate(), response.toString());
                        } else {
                            cacheStore.insertRecommended(getCurrentDate(), response.toString());
                        }
                        applyRecommendedApps(response);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On failure only the loader is hidden; nothing is cached or shown, and
                        // the grid stays empty.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

}
