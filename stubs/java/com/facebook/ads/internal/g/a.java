// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// starts the ad service's logging; there is none here.
package com.facebook.ads.internal.g;

import android.content.Context;

public class a {

    public static void a(Context context) {
    }
}
