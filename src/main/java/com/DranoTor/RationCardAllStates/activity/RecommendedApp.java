/*
 * Shows a full-screen list of recommended apps, each with a random rating from 3 to 5, and a close
 * button that finishes the screen. loadApps reads the first row of the cache's Ad table. Online it
 * starts AppsLoadTask when no row exists or the row is dated before today, and otherwise parses
 * the cached JSON; offline it parses the row or shows a toast. AppsLoadTask fetches in the
 * background behind a progress dialog, writes the reply into that row with today's date and passes
 * it to applyRecommendedApps. That method saves preferences, fills the list and may offer an
 * upgrade.
 */
package com.DranoTor.RationCardAllStates.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.DranoTor.RationCardAllStates.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ServerClient;
import unnamed.BaseActivity;
import unnamed.CacheDatabaseHelper;
import unnamed.PrefsStore;
import unnamed.AppGridAdapter;
import unnamed.CategoryItem;
import unnamed.AppModel;
import unnamed.RecommendedAppsApi;
import unnamed.NetworkUtils;

/**
 * Full-screen list of recommended apps, cached for the day in the Ad table.
 */
public class RecommendedApp extends BaseActivity {

    private ImageView closeButton;
    private ListView listView;

    /**
     * Filled by applyRecommendedApps with every entry regardless of type; items are appended and
     * never cleared here.
     */
    List<AppModel> appsList = new ArrayList<>();
    private Dialog progressDialog;
    private PrefsStore prefs;
    private SharedPreferences sharedPreferences;
    /**
     * Day-only pattern: dates written by getCurrentDate parse back to midnight, so expiry is
     * decided per calendar day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    private CacheDatabaseHelper cacheStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.recommended_app_activity);

        cacheStore = new CacheDatabaseHelper(RecommendedApp.this);
        prefs = new PrefsStore(this);

        listView = (ListView) findViewById(R.id.listView);
        closeButton = (ImageView) findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadApps();
    }

    //   Api Call request to load Apps
    private void loadApps() {
        CategoryItem model = null;
        if (NetworkUtils.isNetworkAvailable(RecommendedApp.this)) {

            getCurrentDate();
            sharedPreferences = getSharedPreferences("GCM", Context.MODE_PRIVATE);

            List<CategoryItem> recomended = cacheStore.getAdList();
            model = recomended != null && recomended.size() > 0 ? recomended.get(0) : null;


            // No cached row yet: fetch, and let the task's completion display the result.
            if (model == null) {
                RecommendedApp.AppsLoadTask appsLoadTask = new RecommendedApp.AppsLoadTask();
                // The empty String[] becomes the varargs array itself, which lets doInBackground
                // cast its Object[] back to String[].
                appsLoadTask.execute(new String[0]);
                return;
            }

            // A row stamped yesterday is expired and refetched; one stamped today falls through
            // and is reused below.
            if (isCacheExpired(model.getDate())) {
                RecommendedApp.AppsLoadTask appsLoadTask = new RecommendedApp.AppsLoadTask();
                appsLoadTask.execute(new String[0]);
                return;
            }

        } else {
            List<CategoryItem> recomended = cacheStore.getAdList();
            model = recomended != null && recomended.size() > 0 ? recomended.get(0) : null;
            if (model == null) {
                Toast.makeText(RecommendedApp.this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Reached only with a non-null row: online with a current cache, or offline with any
        // cached row however old.
        parseJson(model.getData());
    }

    //   parsing Json data
    private void parseJson(final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            applyRecommendedApps(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // apply recommended apps - display after refreshing the data with api response
    private void applyRecommendedApps(JSONObject response) {
        // One try covers the whole method, so a missing "App_Version" or "RecomendedApps", or a
        // bad item, skips the adapter and the version check. Items parsed before the failure stay
        // in appsList.
        try {
            //inserting server version of app against app_version key on preference
            prefs.savePreference(prefs.appVersionKey, response.getString("App_Version"));

            prefs.savePreference(prefs.recCurrentDateKey, getCurrentDate());
            prefs.savePreference(prefs.recShowDataKey, response.toString());

            JSONArray jsonArray = response.getJSONArray("RecomendedApps");

            for (int i = 0; i < jsonArray.length(); i++) {
                AppModel m = new AppModel();
                JSONObject obj = jsonArray.getJSONObject(i);
                m.setName(obj.getString("name"));
                m.setIcon(obj.getString("icon"));
                m.setLink(obj.getString("link"));
                m.setType(obj.getString("type"));

                // Ratings are random rather than read from the response, so they change every time
                // the list is built.
                m.setRating(pickRandomInt());
                appsList.add(m);
            }

            AppGridAdapter adapter = new AppGridAdapter(getApplicationContext(), appsList);
            listView.setAdapter(adapter);

            //comparing current app version against server version
            if (!prefs.loadPreference(prefs.appVersionKey, "").isEmpty()) {
                // Compares the server version saved above with the fixed 1.2; for example "1.5"
                // opens the upgrade dialog, "1.2" does not.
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

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which runs the
     * blocking request off it. As an inner class the task holds the activity, which is the lint
     * warning suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    class AppsLoadTask extends AsyncTask {

        private AppsLoadTask() {

        }

        /**
         * Call API in background thread in order to get response of recommended apps
         */
        public String fetchJson(String... args) {
            // The String returned goes on to onPostExecute; handleResponse treats a null result as
            // no data.
            return RecommendedAppsApi.fetchRecommended(ServerClient.buildRequest(getApplicationContext()));
        }

        @Override
        public Object doInBackground(Object[] params) {
            // params is the String[] handed to execute in loadApps, so the cast holds.
            return fetchJson((String[]) params);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is cancelable, so back can dismiss it while the request keeps running;
            // handleResponse dismisses it again either way.
            progressDialog = new Dialog(RecommendedApp.this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCancelable(true);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Object result) {
            handleResponse((String) result);
        }

        public void handleResponse(String response) {
            super.onPostExecute(response);
            try {
                // A null response skips caching and display; the progress dialog is still
                // dismissed below.
                if (response != null) {
                    JSONObject json = new JSONObject(response);

                    List<CategoryItem> list = cacheStore.getAdList();
                    CategoryItem recommendedModel = null;
                    if (list != null && list.size() > 0) {
                        recommendedModel = list.get(0); // always getting first row
                    }

                    // Updates the first row when present and inserts only into an empty table, so
                    // loadApps keeps reading one refreshed row stamped with today's date.
                    if (recommendedModel != null) {
                        cacheStore.updateAd(recommendedModel.getId(), getCurrentDate(), json.toString());
                    } else {
                        cacheStore.insertAd(getCurrentDate(), json.toString());
                    }

                    applyRecommendedApps(json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Outside the try, so the dialog closes whether parsing, caching and display succeed
            // or fail.
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

    }

    /**
     * Checks whether the cached date is older than today
     *
     * @return true when the cache has expired
     */
    private boolean isCacheExpired(String strDate) {
        // True when the stored date is unparseable or strictly earlier than today; today or a
        // later date gives false.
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
            // Today's string is parsed with the same pattern, so both sides are midnight values.
            currentDate = dateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {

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
                // Opens this package's store page through a store app; with none installed, the
                // exception is logged and the dialog still closes.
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
            // Set after show() so the dialog fills the screen width and wraps its content height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public int pickRandomInt() {
        Random rand = new Random();
        // nextInt(3) returns 0, 1 or 2, so the rating is 3, 4 or 5.
        return rand.nextInt(3) + 3;
    }
}
