// Stand-in for Google Mobile Ads, which no registry here serves: no network; ads are placeholders.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.TextView;

public class NativeAdView extends TextView {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setText("Ad");
    }
}
