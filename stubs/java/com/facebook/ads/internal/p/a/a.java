// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the transport. It answers in-process as the ad server would: ads for a request with a placement
// id, an error with a code and message for one without.
package com.facebook.ads.internal.p.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class a {

    /** The request body's builder. */
    public a b() {
        return this;
    }

    public String a(Map<String, String> params) {
        return new JSONObject(params).toString();
    }

    public void a(String url, String body, b handler) {
        try {
            String placementId = new JSONObject(body).optString("PLACEMENT_ID");
            JSONObject answer = new JSONObject().put("config", new JSONObject().put("refresh_ms", 0));
            if (placementId.isEmpty()) {
                answer.put("type", "error").put("error",
                        new JSONObject().put("code", 1001).put("message", "A placement id is required"));
            } else {
                answer.put("type", "ads").put("ad", "Sponsored: an ad for " + placementId);
            }
            handler.a(new n(answer.toString()));
        } catch (JSONException e) {
            handler.a(e);
        }
    }

    public void b(int reason) {
    }

    public void c(int reason) {
    }
}
