// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// a value kept for a request: a ready answer, or the hash of an answered one.
package com.facebook.ads.internal.o;

import android.content.Context;

import com.facebook.ads.internal.protocol.b;

public class e {
    private String value;

    public e(Context context) {
    }

    public boolean a() {
        return value != null;
    }

    public void a(String value) throws b {
        this.value = value;
    }

    public String b() {
        return value;
    }
}
