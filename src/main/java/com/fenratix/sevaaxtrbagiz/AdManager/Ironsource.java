/*
 * Wraps the ironSource SDK for one Activity: it inserts a banner into a caller's container and
 * shows an interstitial on demand. Each entry point calls IronSource.init with IronKey from
 * AConfig.data before using the SDK. The interstitial flow pairs the shared show flag with a
 * listener installed per request. The flag lets only the next ready event display the ad, and the
 * listener hands control back through the caller's InterCallback. The banner reference is kept so
 * a later loadBanner or DestroyBanner can release it.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;

public class Ironsource {
    Activity mActivity;
    private static final String TAG = "Iron";
    IronSourceBannerLayout Banner;
    /**
     * True while a show request waits for a ready ad. It is cleared once that ad is shown or its
     * load fails, so later ready or failure events are ignored.
     */
    boolean show = false;

    public Ironsource(Activity activity) {
        this.mActivity = activity;
    }

    public void loadBanner(FrameLayout bannerContainer) {
        String app_ID = AConfig.data.getControls().getIronKey();
        IronSource.init(mActivity, app_ID, IronSource.AD_UNIT.BANNER);

        // replace a banner that is still live with a fresh one
        if (Banner != null && !Banner.isDestroyed()) {
            IronSource.destroyBanner(Banner);
        }
        // Index 0 makes the banner the first child of the FrameLayout, so it is drawn beneath any
        // views already in the container.
        Banner = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
        bannerContainer.addView(Banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // set the banner listener
        Banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Posted to the UI thread because views may only be changed there.
                        // removeAllViews clears every child of the container, not just the banner.
                        bannerContainer.removeAllViews();
                    }
                });

            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        // Loading starts only after the listener is attached, so a failure event reaches
        // onBannerAdLoadFailed.
        IronSource.loadBanner(Banner, "DefaultBanner");

    }


    /**
     * Preloads an interstitial without setting show or installing a listener, so a ready event
     * from this load alone never displays an ad.
     */
    public void createInterstitial() {
        String app_ID = AConfig.data.getControls().getIronKey();

        IronSource.init(mActivity, app_ID, IronSource.AD_UNIT.INTERSTITIAL);
        RequestNewInter();
    }

    private void RequestNewInter() {

        IronSource.loadInterstitial();

    }


    /**
     * show is set before the listener is attached, so the first ready event after this request
     * displays the ad. The callback runs on a load failure while the request waits, on show
     * failure, or when the ad closes.
     */
    public void show_interstitial_ad(InterCallback callback) {
        show = true;
        String app_ID = AConfig.data.getControls().getIronKey();
        IronSource.init(mActivity, app_ID, IronSource.AD_UNIT.INTERSTITIAL);
        // Each call installs a new listener bound to this request's callback, so events reach the
        // callback of the most recent request.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.d(TAG, "onInterstitialAdReady: ");
                if (show) {
                    IronSource.showInterstitial("DefaultInterstitial");
                    show = false;
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Log.d(TAG, "onInterstitialAdLoadFailed: " + ironSourceError.getErrorMessage());
                // Only a load that a show request still waits for calls back; a failed preload
                // after the ad has shown must not hand control back a second time.
                if (show) {
                    show = false;
                    callback.call();
                }
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Control returns first, then another ad preloads. Its ready event finds show
                // false and does not display it, and its failure is ignored by the check above.
                callback.call();
                RequestNewInter();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                Log.d(TAG, "onInterstitialAdShowFailed: " + ironSourceError.getErrorMessage());
                // show was already cleared when the ad became ready, so this path starts a new
                // load and hands control back directly.
                RequestNewInter();
                callback.call();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        // The load is requested after the listener and flag are in place, so its ready or failure
        // event is handled for this request.
        RequestNewInter();


    }

    /**
     * Any exception thrown while destroying is ignored, and Banner keeps its reference afterwards.
     */
    public void DestroyBanner() {
        try {
            IronSource.destroyBanner(Banner);
        } catch (Exception ignored) {

        }

    }


}
