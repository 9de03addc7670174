/*
 * Supplies the recommended-apps request parameter, which is just the calling context's package
 * name.
 */
package unnamed;

import android.content.Context;

public class ServerClient {

    /**
     * The request parameter of the recommended-apps call: the package of the app that asks.
     */
    public static String buildRequest(Context context) {
        return context.getPackageName();
    }
}
