// Stand-in for the ironSource SDK, which no registry here serves: no network; ads are placeholders.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends TextView {
    BannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
