/*
 * Robolectric tests of the privacy page, the start screen and its exit dialog, run against the
 * served config. The privacy WebView must load the served privacy.html, and Agree must open
 * Splash2Activity. The more-apps grid must show each config entry with an animated rating and open
 * its store link. Start must reach MainMenu after the interstitial. Back must show a CostomeDialog
 * carrying an ad: its no button keeps the screen open and its yes button finishes it.
 */
package com.fenratix.sevaaxtrbagiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.CostomeDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppTestBase {
    @Before
    public void config() throws Exception {
        loadConfig();
    }

    @Test
    public void privacyPageShowsThePolicyAndAgreeOpensTheStartScreen() {
        Page1Activity page = Robolectric.buildActivity(Page1Activity.class).setup().get();
        // The expected URL is built from server.base because the server writes its own address
        // over BASE in the served config.
        assertEquals(server.base + "/privacy.html", shadowOf((WebView) page.findViewById(R.id.webhtml)).getLastLoadedUrl());

        page.findViewById(R.id.btn_agree).performClick();
        assertEquals(Splash2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void gridShowsTheMoreAppsAndATapOpensTheLink() {
        Splash2Activity start = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        layout(start);
        RecyclerView grid = start.findViewById(R.id.recycler_view);
        // The sample config is expected to list two apps, and the layout call makes both rows
        // exist.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(AConfig.data.getMoreapps_Models().get(i).getName(),
                    ((TextView) grid.getChildAt(i).findViewById(R.id.text_view_more_apps)).getText().toString());
            // A non-null animation shows that the row started one on its rating view.
            assertNotNull(grid.getChildAt(i).findViewById(R.id.Rating).getAnimation());
        }

        grid.getChildAt(1).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The tap must start a VIEW intent for the second entry's store address.
        assertEquals("market://details?id=com.example.notes", link.getDataString());
    }

    @Test
    public void startOpensTheMenuAfterTheInterstitial() {
        Splash2Activity start = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();

        assertEquals(MainMenu.class.getName(), nextStarted().getComponent().getClassName());
        // getLatestDialog is null when no dialog was shown, so this also needs the ad flow to have
        // opened a dialog and closed it before the menu starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Admob is chosen so the exit dialog's ads container can get a native ad, which the idle
        // below lets arrive.
        AConfig.data.getControls().setAdsType("Admob");
        Splash2Activity start = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CostomeDialog && exit.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FrameLayout) exit.findViewById(R.id.ads_container)).getChildCount());

        // No must close the dialog and keep the screen. A second back followed by yes must finish
        // it.
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(start.isFinishing());
    }
}
