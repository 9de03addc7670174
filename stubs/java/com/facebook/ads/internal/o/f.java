// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// parses an ad server answer's JSON into h (ads) or i (error).
package com.facebook.ads.internal.o;

import com.facebook.ads.internal.h.c;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ServerResponse;

public class f {
    private static final f instance = new f();

    public static f a() {
        return instance;
    }

    public ServerResponse a(String rawResponse) throws JSONException {
        JSONObject json = new JSONObject(rawResponse);
        c config = json.has("config") ? new c(json.getJSONObject("config")) : null;
        String type = json.getString("type");
        if (type.equals("ads")) {
            return new h(config, json.optString("signature"), json.optString("impression_id"), json.getString("ad"));
        }
        if (type.equals("error")) {
            JSONObject error = json.getJSONObject("error");
            return new i(error.optString("message", null), error.getInt("code"), config);
        }
        throw new JSONException("Unknown answer type " + type);
    }
}
