// Stand-in for the Audience Network SDK, which no registry here serves: no network; ads are placeholders.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        // Returns a plain text view instead of the SDK's templated ad layout.
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
