/*
 * Places Audience Network banners, native ads and interstitials into the caller's views, reading
 * the placement ids from AConfig.data.getControls() on every call. The kept Activity is the
 * context for every ad object. Each call creates and loads a new ad object. The native and
 * interstitial flows act only from their listener callbacks, which run after the load ends.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;

/**
 * Audience Network with the FB placement ids of AConfig.data.
 */
public class Network_FacebookAd {
    Activity mActivity;

    public Network_FacebookAd(Activity activity) {
        this.mActivity = activity;
    }

    public void ShowBanner(FrameLayout bannerContainer) {
        // BANNER_HEIGHT_50 makes the banner a strip 50 dp tall. The view joins the container
        // before loadAd, so the container has a child even when no ad fills it.
        AdView adView = new AdView(mActivity, AConfig.data.getControls().getFBBanner(), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    public void createNative(FrameLayout nativeContainer) {
        NativeAd nativeAd = new NativeAd(mActivity, AConfig.data.getControls().getFBNative());
        // Only onAdLoaded acts. Errors, media downloads, clicks and impressions are ignored, so a
        // failed load leaves the container as it was.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeContainer.removeAllViews();
                // NativeAdView.render builds the SDK's default layout for the loaded ad, and it
                // replaces anything the container held.
                nativeContainer.addView(NativeAdView.render(mActivity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Shows the interstitial as soon as it loads. The callback runs once it is dismissed, or when
     * it fails to load or to show.
     */
    public void ShowInter(InterCallback callback) {
        InterstitialAd interstitialAd = new InterstitialAd(mActivity, AConfig.data.getControls().getFbInter());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // show() returns false when the ad cannot be displayed. Calling back then keeps
                // the caller from waiting for a dismissal that will never come.
                if (!interstitialAd.show()) {
                    callback.call();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error calls back at once, so the caller goes on without an ad.
                callback.call();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callback.call();
            }
        }).build());
    }
}
