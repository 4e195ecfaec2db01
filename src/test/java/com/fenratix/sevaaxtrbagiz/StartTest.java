/*
 * Robolectric tests of the launcher against the served config. A good config must open
 * Page1Activity and load the ads type "iron". A missing config must show the config_error toast
 * and start nothing. A config with the update flag set must show an UpadateAvilable dialog that
 * back cannot close and whose button opens the store page.
 */
package com.fenratix.sevaaxtrbagiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.UpadateAvilable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.ConfigServer;

public class StartTest extends AppTestBase {
    @Test
    public void servedConfigOpensThePrivacyPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // SplashActivity finishes on both success without an update and failure, so isFinishing
        // marks the end of the load either way.
        pumpUntil(splash::isFinishing);

        assertEquals(Page1Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The sample SV.json is expected to set the ads type to "iron".
        assertEquals("iron", AConfig.data.getControls().getAdsType());
    }

    @Test
    public void missingConfigIsToldAndOpensNothing() throws Exception {
        AConfig.Url = server.base + "/missing.json";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pumpUntil(splash::isFinishing);

        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertEquals(splash.getString(R.string.config_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateShowsAStuckDialogWhoseButtonOpensTheStorePage() throws Exception {
        // Copies the sample config into a temporary folder with only the update flag flipped. The
        // replace needs the exact text with one space after the colon. Otherwise nothing changes,
        // no dialog appears, and pumpUntil runs out.
        Path folder = Files.createTempDirectory("config");
        Files.writeString(folder.resolve("SV.json"), Files.readString(Paths.get("stubs/server/SV.json"))
                .replace("\"UpdateAvailable\": false", "\"UpdateAvailable\": true"));
        // The old server is stopped first. The new one takes a new port, so AConfig.Url must be
        // set again.
        server.stop();
        server = new ConfigServer(folder);
        AConfig.Url = server.base + "/SV.json";

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity does not finish in this branch, so the wait is for the dialog instead.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpadateAvilable);
        assertEquals("A new version is out with more guides.",
                ((TextView) dialog.findViewById(R.id.text_update)).getText().toString());
        // Back must not dismiss the update dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_update).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenratix.sevaaxtrbagiz", store.getDataString());
        // The button must start exactly one activity.
        assertNull(nextStarted());
    }
}
