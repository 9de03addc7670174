// Stand-in for Google Mobile Ads' banner view: a layout inflates it, and a loaded banner shows a
// plain label in place of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows fixed text; real AdView fetches ads.
     */
    public void loadAd(AdRequest request) {
        setText("Advertisement");
    }
}
