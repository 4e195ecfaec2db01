/*
 * Base for the app's Robolectric tests. Before each test it serves the folder stubs/server on
 * loopback, points AConfig.Url and Config.SERVERLINK at that folder's SV.json and guide2.json, and
 * calls Device.boot. After each test it stops the server. Subclasses call loadConfig from their
 * own @Before, which JUnit runs after this class's, so the URLs are already set by then.
 */
package com.fenratix.sevaaxtrbagiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.JsonLoaded;
import com.fenratix.sevaaxtrbagiz.Utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.ConfigServer;
import standin.Device;

/** Serves the sample config and posts file on loopback and points the app at them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ConfigServer server;

    @Before
    public void serve() throws Exception {
        // Each server binds a free port, so base changes from test to test and must always be read
        // from server rather than written in.
        server = new ConfigServer(Paths.get("stubs/server"));
        AConfig.Url = server.base + "/SV.json";
        Config.SERVERLINK = server.base + "/guide2.json";
        Device.boot();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Loads the served config through MyApplication, as the launcher does. */
    protected void loadConfig() throws Exception {
        // AConfig.data is cleared first, so pumpUntil waits for this load rather than a config
        // left by an earlier test. Both listener methods are empty because only AConfig.data is
        // watched. If the load fails, the loop just runs out and data stays null.
        AConfig.data = null;
        ((MyApplication) RuntimeEnvironment.getApplication()).LoadJson(new JsonLoaded() {
            @Override
            public void loaded() {
            }

            @Override
            public void Error() {
            }
        });
        pumpUntil(() -> AConfig.data != null);
    }

    /** Runs the main looper, waiting briefly for network answers, until done or about 4 s. */
    protected static void pumpUntil(BooleanSupplier done) throws Exception {
        // 200 rounds of idle with a 20 ms sleep each come to about 4000 ms. The sleep lets HTTP
        // replies on other threads post back to the main looper. The method returns quietly when
        // time runs out, so callers must check the outcome themselves.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }

    protected static Intent nextStarted() {
        // The looper is idled first, so clicks whose effect is posted have started their activity.
        // Returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays the screen out, so that lists make their rows. */
    protected static void layout(Activity activity) {
        // Fixed bounds of 480 by 800 pixels, exactly, so measuring gives the same rows on every
        // run.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }
}
