// Stand-in for the ironSource SDK, which no registry here serves: no network; ads are placeholders.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL }

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static Activity activity;

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        // Only keeps the activity, which loadInterstitial reads to check connectivity; the SDK's
        // init starts the mediation network.
        IronSource.activity = activity;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.setText("Ad");
        // Always reports a loaded banner, even offline, whereas the SDK's banner load can fail
        // through onBannerAdLoadFailed.
        post(() -> banner.listener.onBannerAdLoaded());
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
        if (banner.getParent() != null) {
            ((android.view.ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Loads an interstitial; without a connection the load fails, as the SDK's does. */
    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        post(() -> {
            if (!online) {
                listener.onInterstitialAdLoadFailed(new IronSourceError("No internet connection"));
                return;
            }
            interstitialReady = true;
            listener.onInterstitialAdReady();
        });
    }

    /** Shows the loaded interstitial, which the user closes at once; with none loaded it fails. */
    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            if (!ready) {
                listener.onInterstitialAdShowFailed(new IronSourceError("No ads to show"));
                return;
            }
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }
}
