/*
 * Builds API URLs by prefixing a fixed base, and keeps two values in the private "GCM" shared
 * preferences. One is a per-install cache key, made on first use; the other is a token stored by
 * saveToken.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UrlBuilder {
    private static final String BASE_URL = "http://api.appmaker.example/api";
    private static final String KEY_PREF = "cache_key";

    /**
     * Plain concatenation with no separator added, so the path brings its own leading slash;
     * "/getdata" yields the base followed by "/getdata".
     */
    public static String buildUrl(String path) {
        return BASE_URL + path;
    }

    /**
     * This install's cache key: made once, then kept in the "GCM" prefs.
     */
    public static String getKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("GCM", Context.MODE_PRIVATE);
        String key = prefs.getString(KEY_PREF, null);
        if (key == null) {
            // A random UUID with its dashes removed leaves 32 hex characters, and commit() writes
            // synchronously, so the next call reads this same key instead of making another.
            key = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_PREF, key).commit();
        }
        return key;
    }

    /**
     * Overwrites any earlier token under the ApiParams key, in the same prefs file as the cache
     * key.
     */
    public static void saveToken(Context context, String token) {
        context.getSharedPreferences("GCM", Context.MODE_PRIVATE).edit()
                .putString(ApiParams.REGISTRATION_ID_PREF, token).commit();
    }
}
