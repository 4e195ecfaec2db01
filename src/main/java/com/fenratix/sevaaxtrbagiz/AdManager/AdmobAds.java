/*
 * Places Google Mobile Ads banners, native ads and interstitials into the caller's views. Every
 * unit id is read from AConfig.data.getControls() at call time, so AConfig.data must be loaded
 * before any method runs. The Activity kept by the constructor is the context for every view and
 * load, and it hosts the interstitial. Each call builds its own request and ad object and keeps
 * nothing between calls, so every call makes a fresh load.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Google Mobile Ads with the Admob unit ids of AConfig.data.
 */
public class AdmobAds {
    Activity mActivity;

    public AdmobAds(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The AdView joins the container before it loads, so the container gains a child at once even
     * if no ad fills it. Calling this twice stacks two banners in the same container.
     */
    public void showBanner(FrameLayout bannerContainer) {
        AdView adView = new AdView(mActivity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AConfig.data.getControls().getAdmobBannerUnitId());
        bannerContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The container is emptied only when a native ad arrives, so a failed load leaves whatever the
     * container held before.
     */
    public void AdmobNative(FrameLayout nativeContainer) {
        new AdLoader.Builder(mActivity, AConfig.data.getControls().getAdmobNativeUnitId())
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(mActivity);
                    adView.setNativeAd(nativeAd);
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial as soon as it loads. The callback runs once it closes, or when it
     * fails to load or to show.
     */
    public void loadInter(InterCallback callback) {
        InterstitialAd.load(mActivity, AConfig.data.getControls().getAdmobInterUnitId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.call();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                callback.call();
                            }
                        });
                        // The ad is shown straight from the load callback, so it appears as soon
                        // as it is ready. The full-screen callback is set first, so that both
                        // dismissal and a failure to show reach the caller.
                        interstitialAd.show(mActivity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load still calls back, so the caller's next step never waits on
                        // an ad that will not come.
                        callback.call();
                    }
                });
    }
}
