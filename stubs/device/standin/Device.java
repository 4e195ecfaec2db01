// Stand-in for an Android device: runs the app under Robolectric as the system would. It serves
// the config (ConfigServer), starts the launcher, starts each activity that the app starts, prints
// each screen, then performs the taps named in the system property "taps": a view's id name,
// "item:N" (row N of the list on screen, from 1) or "back". Run by stubs/start.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.SplashActivity;
import com.fenratix.sevaaxtrbagiz.Utils.Config;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;

    @Test
    public void run() throws Exception {
        ConfigServer server = new ConfigServer(Paths.get("stubs/server"));
        AConfig.Url = server.base + "/SV.json";
        Config.SERVERLINK = server.base + "/guide2.json";
        app = RuntimeEnvironment.getApplication();
        boot();
        launch(new Intent(app, SplashActivity.class));
        settle();
        print();
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) continue;
            System.out.println("> tap " + tap);
            tap(tap);
            settle();
            print();
        }
        server.stop();
    }

    /** What the system does at a start and Robolectric leaves undone: the manifest's providers. */
    public static void boot() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenratix.sevaaxtrbagiz.com.squareup.picasso");
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        // Android would resolve an intent with no component to a matching activity, possibly in
        // another app; here it is only printed and nothing starts.
        if (intent.getComponent() == null) {
            System.out.println("  (the system opens " + intent.getAction() + " " + intent.getData() + ")");
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
    }

    /** Pumps the main looper, with short waits for network answers, starting and ending activities. */
    private void settle() throws Exception {
        // The real system has no such limit, but here work that reaches the main looper after the
        // 30 rounds of 50 ms is not run before the screen is printed.
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
            }
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) stack.remove(i).destroy();
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                // Android resumes the activity below before it stops and destroys the top one;
                // here the top one is ended first, then the one below restarts and resumes.
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().resume();
            }
            Thread.sleep(50);
        }
    }

    private void tap(String tap) {
        if (top() == null) return;
        Dialog dialog = dialog();
        if (tap.equals("back")) {
            if (dialog != null) dialog.onBackPressed();
            else if (top() != null) top().onBackPressed();
            return;
        }
        if (tap.startsWith("item:")) {
            RecyclerView list = find(top().getWindow().getDecorView(), RecyclerView.class);
            // Row N is the list's Nth attached child, not adapter position N, so on a scrolled
            // list it is the Nth row laid out.
            list.getChildAt(Integer.parseInt(tap.substring(5)) - 1).performClick();
            return;
        }
        int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view == null) view = top().findViewById(id);
        if (view == null) {
            System.out.println("  (no view " + tap + " on screen)");
            return;
        }
        // a touch lands on the nearest clickable view that holds the one named
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        if (top() == null) {
            System.out.println("== (the app is closed)");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName());
        View root = top().getWindow().getDecorView();
        // The layout is a fixed 480 by 800 pixels, whatever display the configuration names.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        print(root, "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name + ": " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + name + ": page " + ((WebView) view).getUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (view instanceof RecyclerView) System.out.println(indent + "item:" + (i + 1));
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }
}
