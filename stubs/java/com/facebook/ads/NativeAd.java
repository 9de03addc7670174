// Stand-in for the Facebook Audience Network API: a native ad for a placement. It loads through the
// ad request client (internal.o.c) and tells its listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.o.b;
import com.facebook.ads.internal.o.c;
import com.facebook.ads.internal.o.h;
import com.facebook.ads.internal.protocol.a;
import com.facebook.ads.internal.protocol.f;

/**
 * Loads through a new request client and, on the main thread, keeps the answer's extra data in
 * adText before calling the listener; the public class exposes an ad's text through getters, which
 * this stub lacks.
 */
public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private final f placementType;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    String adText;

    public NativeAd(Context context, String placementId) {
        this(context, placementId, f.NATIVE_UNKNOWN);
    }

    NativeAd(Context context, String placementId, f placementType) {
        this.context = context;
        this.placementId = placementId;
        this.placementType = placementType;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        c client = new c(context);
        client.a(new c.a() {
            @Override
            public void a(final h adResponse) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        adText = adResponse.getExtraData();
                        listener.onAdLoaded(NativeAd.this);
                    }
                });
            }

            @Override
            public void a(final a error) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NativeAd.this, new AdError(error.a().getErrorCode(), error.b()));
                    }
                });
            }
        });
        client.a(new b(context, placementId, placementType));
    }
}
