// Stand-in for the Facebook Audience Network API: a banner for a placement. It loads like a native
// ad, through the ad request client, and shows the ad's text.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.internal.protocol.f;

public class AdView extends LinearLayout implements Ad {
    private final NativeAd ad;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        // The size argument is ignored, unlike Audience Network, where it sets the banner's
        // height.
        ad = new NativeAd(context, placementId, f.BANNER);
    }

    public void loadAd() {
        ad.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                addView(NativeAdView.render(getContext(), ad, NativeAdView.Type.HEIGHT_120));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        ad.loadAd();
    }
}
