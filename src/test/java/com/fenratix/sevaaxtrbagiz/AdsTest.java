/*
 * Robolectric tests of AdManager's choice of network by the config's ads type. Each of "Admob",
 * "iron", "Unity" and "FB" must place one banner and run the interstitial callback with no dialog
 * left open. Only Admob and FB may give native ads. An unknown type must place nothing yet still
 * call back. IronSource must call back once even when its preload fails, and it must release its
 * banner on Destroy. Every test first loads the served config and builds a bare Activity to host
 * the ads.
 */
package com.fenratix.sevaaxtrbagiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTestBase {
    private Activity activity;

    @Before
    public void config() throws Exception {
        loadConfig();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sets the ads type on the shared config before building AdManager. It then drains the main
     * looper, so ad callbacks posted there have run before the caller reads the child count.
     */
    private FrameLayout show(String adsType, boolean nativeAd) {
        AConfig.data.getControls().setAdsType(adsType);
        FrameLayout container = new FrameLayout(activity);
        if (nativeAd) {
            new AdManager(activity).ShowNative(container);
        } else {
            new AdManager(activity).ShowBanner(container);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @Test
    public void eachNetworkShowsABannerAndAnInterstitialThatCallsBack() {
        for (String adsType : new String[]{"Admob", "iron", "Unity", "FB"}) {
            assertEquals(adsType, 1, show(adsType, false).getChildCount());

            boolean[] called = {false};
            new AdManager(activity).ShowInter(() -> called[0] = true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(adsType, called[0]);
            // ShadowDialog.getLatestDialog returns null when no dialog was shown, so this line
            // needs a dialog to have opened and then closed by the time the callback runs.
            assertFalse(adsType, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void nativeAdsComeFromAdmobAndFbOnly() {
        assertEquals(1, show("Admob", true).getChildCount());
        assertEquals(1, show("FB", true).getChildCount());
        assertEquals(0, show("iron", true).getChildCount());
    }

    @Test
    public void unknownTypeShowsNoBannerAndCallsBackWithoutAnInterstitial() {
        // Lower-case "admob" is expected to match no network, so no banner is placed.
        assertEquals(0, show("admob", false).getChildCount());

        boolean[] called = {false};
        new AdManager(activity).ShowInter(() -> called[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ironSourceCallsBackOnceWhenThePreloadAfterCloseFails() {
        AConfig.data.getControls().setAdsType("iron");
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] calls = {0};
        // On its first run the callback switches the network off. The expected count of 1 checks
        // that a failed preload after the ad closes does not call back a second time.
        new AdManager(activity).ShowInter(() -> {
            calls[0]++;
            shadowOf(manager).setActiveNetworkInfo(null);
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, calls[0]);
    }

    @Test
    public void destroyReleasesTheIronSourceBanner() {
        AConfig.data.getControls().setAdsType("iron");
        AdManager adManager = new AdManager(activity);
        FrameLayout container = new FrameLayout(activity);
        adManager.ShowBanner(container);
        // Destroy straight after ShowBanner must leave the container empty.
        adManager.Destroy();

        assertEquals(0, container.getChildCount());
    }
}
