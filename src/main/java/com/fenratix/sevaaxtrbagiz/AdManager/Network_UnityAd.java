/*
 * Shows Unity Ads banners and interstitials, initializing the SDK with the game id from
 * AConfig.data.getControls() before each use. The banner always uses the placement
 * "Banner_Android" and the interstitial always uses "Interstitial_Android". The interstitial is
 * loaded first and then shown from the load listener. A load failure, a show failure and a
 * completed show each call the caller's callback once.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Unity Ads with the game id UnityId of AConfig.data and the default placements.
 */
public class Network_UnityAd {
    Activity mActivity;

    public Network_UnityAd(Activity activity) {
        this.mActivity = activity;
    }

    public void ShowBanner(FrameLayout bannerContainer) {
        // The third argument, false, turns test mode off. Initialization repeats on every banner
        // and interstitial request.
        UnityAds.initialize(mActivity, AConfig.data.getControls().getUnityId(), false);
        // The size is 320 by 50. The view is added to the container before it loads.
        BannerView banner = new BannerView(mActivity, "Banner_Android", new UnityBannerSize(320, 50));
        bannerContainer.addView(banner);
        banner.load();
    }

    /**
     * Shows the interstitial as soon as it loads. The callback runs once it completes, or when it
     * fails to load or to show.
     */
    public void ShowInter(InterCallback callback) {
        UnityAds.initialize(mActivity, AConfig.data.getControls().getUnityId(), false);
        UnityAds.load("Interstitial_Android", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The ad is shown with the placement id that the load listener reports, which is
                // the one passed to load.
                UnityAds.show(mActivity, placementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        callback.call();
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    // Completion calls back whatever the completion state, so a skipped ad counts
                    // the same as one watched to the end.
                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        callback.call();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                callback.call();
            }
        });
    }
}
