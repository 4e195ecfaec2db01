// Stand-in for Google Mobile Ads, which no registry here serves: no network; ads are placeholders.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
