// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// reports a debug event to the device log.
package com.facebook.ads.internal.q.d;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.protocol.i;

public class a {

    public static void a(i event, Context context) {
        Log.w("FacebookAds", "Answer signature does not match");
    }
}
