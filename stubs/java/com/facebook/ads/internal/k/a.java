// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// hands an answer's extra data on; the ad service is not rebuilt, so it goes nowhere.
package com.facebook.ads.internal.k;

import android.content.Context;

public class a {

    public a(Context context, String adUnitId, String extraData) {
    }

    public void a() {
    }
}
