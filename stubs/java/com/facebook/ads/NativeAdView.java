// Stand-in for the Facebook Audience Network API: renders a native ad as a plain view of its text.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeAd ad, Type type) {
        // Shows only the text and ignores type, unlike Audience Network.
        TextView view = new TextView(context);
        view.setText(ad.adText);
        return view;
    }
}
