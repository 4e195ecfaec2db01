/*
 * Robolectric tests of the menu, the post list, the post page and saved statuses, run against the
 * served config and posts file. The menu must show labels from the config and open MainActivity.
 * The list must lock posts that are not free and open free ones in DetailsActivity. A failed or
 * offline load must show a retry panel that loads once the network is back. The page's home button
 * must open the menu. PrefIsShow must keep saved strings in order.
 */
package com.fenratix.sevaaxtrbagiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.Utils.Config;
import com.fenratix.sevaaxtrbagiz.Utils.PrefIsShow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ArticlesTest extends AppTestBase {
    @Before
    public void config() throws Exception {
        loadConfig();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The adapter is expected to be set only once the posts arrive over HTTP. The method waits for
     * it, then lays out the screen so the rows exist as child views.
     */
    private static RecyclerView loadedList(MainActivity list) throws Exception {
        RecyclerView posts = list.findViewById(R.id.recycler_view);
        pumpUntil(() -> posts.getAdapter() != null);
        layout(list);
        return posts;
    }

    @Test
    public void menuShowsTheConfigLabelsAndOpensTheList() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertEquals(AConfig.data.getTXTMENU1(), text(menu.findViewById(R.id.text_menu1)));
        // Menu label 5 is expected to be the fixed text "News", not a value from the config.
        assertEquals("News", text(menu.findViewById(R.id.text_menu5)));

        ((View) menu.findViewById(R.id.text_menu1).getParent()).performClick();
        // The click went to the label's parent, which is expected to hold the listener that starts
        // MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void listOpensFreePostsOnlyAndGoesBack() throws Exception {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView posts = loadedList(list);
        // The served posts file is expected to give three rows, of which only the second is
        // locked. The loading spinner must be hidden once they show.
        assertEquals(3, posts.getChildCount());
        assertEquals("Hidden settings", text(posts.getChildAt(1).findViewById(R.id.text_title)));
        assertEquals(View.VISIBLE, posts.getChildAt(1).findViewById(R.id.layout_lock).getVisibility());
        assertEquals(View.GONE, posts.getChildAt(0).findViewById(R.id.layout_lock).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.progress_loading).getVisibility());

        // Tapping a locked post must start nothing.
        posts.getChildAt(1).performClick();
        assertNull(nextStarted());

        posts.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class, detail).setup().get();
        assertEquals("First steps", text(page.findViewById(R.id.text_title)));
        assertEquals("Start here", text(page.findViewById(R.id.text_description)));
        // trim lets the body view hold whitespace around the text.
        assertEquals("Open the app and read each guide in turn.", text(page.findViewById(R.id.text_article)).trim());

        // nextStarted here only drains the looper and clears the started intent. The check is that
        // back finishes the list.
        list.findViewById(R.id.btn_back).performClick();
        nextStarted();
        assertTrue(list.isFinishing());
    }

    @Test
    public void failedLoadOrOfflineShowsRetryWhichLoadsOnceOnline() throws Exception {
        // The server answers 404 for a missing file. That must end loading with the no-wifi panel
        // shown instead of the list.
        Config.SERVERLINK = server.base + "/missing.json";
        MainActivity failed = Robolectric.buildActivity(MainActivity.class).setup().get();
        pumpUntil(() -> failed.findViewById(R.id.progress_loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, failed.findViewById(R.id.progress_loading).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.layout_no_wifi).getVisibility());
        // The link is put back straight away, so the retry later in this test loads the real
        // posts.
        Config.SERVERLINK = server.base + "/guide2.json";

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored. A null active network makes the
        // device read as offline, and the list must then show the no-wifi panel without the posts.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_wifi).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view).getVisibility());

        shadowOf(manager).setActiveNetworkInfo(online);
        // The retry button must load again once the network is back.
        list.findViewById(R.id.btn_try_again).performClick();
        RecyclerView posts = loadedList(list);
        assertEquals(View.GONE, list.findViewById(R.id.layout_no_wifi).getVisibility());
        assertEquals(3, posts.getChildCount());
    }

    @Test
    public void articleHomeOpensTheMenu() {
        // Built with no intent extras, so the page must open and work even when no post is passed
        // to it.
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        page.findViewById(R.id.btn_home).performClick();

        assertEquals(MainMenu.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void savedStatusesComeBackInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        // Two saves must come back as a list in save order, not overwrite each other.
        PrefIsShow.saveArray(context, "seen");
        PrefIsShow.saveArray(context, "liked");

        assertEquals(Arrays.asList("seen", "liked"), PrefIsShow.loadArray(context));
    }
}
