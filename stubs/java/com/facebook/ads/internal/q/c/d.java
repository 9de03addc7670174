// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the connection type, and the transport.
package com.facebook.ads.internal.q.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class d {

    public enum a {
        NONE,
        CONNECTED
    }

    public static a c(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected() ? a.CONNECTED : a.NONE;
    }

    public static com.facebook.ads.internal.p.a.a b(Context context, boolean googleFormat) {
        return new com.facebook.ads.internal.p.a.a();
    }
}
