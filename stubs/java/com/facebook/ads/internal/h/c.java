// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the config that comes with an answer.
package com.facebook.ads.internal.h;

import org.json.JSONObject;

public class c {
    private final JSONObject json;

    public c(JSONObject json) {
        this.json = json;
    }

    /** How the answer may be reused. */
    public a a() {
        return new a();
    }

    /** The settings to keep on the device. */
    public JSONObject b() {
        return json;
    }

    public class a {

        public long d() {
            return json.optLong("refresh_ms");
        }

        public boolean e() {
            return json.optBoolean("cache_response");
        }
    }
}
