// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// what the request says of the device: here, the app's package.
package com.facebook.ads.internal.c;

import android.content.Context;

public class b {
    public static String b;

    public static void a(Context context) {
        b = context.getPackageName();
    }
}
