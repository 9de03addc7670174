// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// keeps the server's settings; this stand-in has none to apply.
package com.facebook.ads.internal.l;

import android.content.Context;

import org.json.JSONObject;

public class a {

    public a(Context context) {
    }

    public void a(JSONObject settings) {
    }
}
