// Stand-in for the Audience Network SDK, which no registry here serves: no network; ads are placeholders.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the SDK's call initializes Audience Network.
     */
    public static void initialize(Context context) {
    }
}
