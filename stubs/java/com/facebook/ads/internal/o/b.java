// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// an ad request: its placement type and the parameters sent to the ad server.
package com.facebook.ads.internal.o;

import android.content.Context;

import com.facebook.ads.internal.protocol.f;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class b {
    final f placementType;
    private final String placementId;
    private final e payload;

    public b(Context context, String placementId, f placementType) {
        this.placementId = placementId;
        this.placementType = placementType;
        this.payload = new e(context);
    }

    /** A ready answer that came with the request; none does here. */
    public e e() {
        return payload;
    }

    public Map<String, String> f() {
        Map<String, String> params = new HashMap<>();
        params.put("PLACEMENT_ID", placementId);
        params.put("PLACEMENT_TYPE", String.valueOf(placementType));
        params.put("CLIENT_REQUEST_ID", UUID.randomUUID().toString());
        return params;
    }
}
