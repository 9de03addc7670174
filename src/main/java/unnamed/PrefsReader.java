/*
 * Read-only access to the private "Rationcard" preference file, which PrefsStore writes under the
 * same name, so values saved there are visible here. The public key fields name the entries that
 * both classes share.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsReader {
    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * These key names match PrefsStore's fields exactly; changing one without the other makes
     * reads miss the saved values.
     */
    public String authKey = "Auth";
    public String checkAdKey = "check_ad";
    public String finishActivityKey = "finish_activity";
    public String appVersionKey = "app_version";
    public String disclaimerKey = "disclaimer";
    public String urlKey = "url";
    public String titleKey = "title";
    public String currentDateKey = "current_date";
    public String dataKey = "data";
    public String recCurrentDateKey = "rec_current_date";
    public String recShowDataKey = "rec_show_data";

    public PrefsReader(Context context) {
        this.context = context;
        // The same file name as PrefsStore, which is what lets this class see its saves.
        prefs = this.context.getSharedPreferences("Rationcard", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns the stored string for key, or value when the key is absent.
     */
    public String loadPreference(String key, String value) {
        return prefs.getString(key, value);
    }
}
