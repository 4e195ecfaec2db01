// Stand-in for Unity Ads, which no registry here serves: no network; ads are placeholders.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

public class BannerView extends TextView {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
        setText("Ad");
    }
}
