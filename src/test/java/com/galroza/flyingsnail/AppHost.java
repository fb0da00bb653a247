/*
 * Drives one app launch under Robolectric as a single test. It starts the BackendServer, resolves
 * the launcher intent and walks up to five activities, building each through its lifecycle and
 * letting it settle. On each screen it prints the visible texts, confirms a showing dialog, grants
 * requested permissions, then follows the next started activity. On reaching a screen with the
 * home bottom navigation, it visits every tab and stops.
 */
package com.galroza.flyingsnail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.BackendServer;

/**
 * The host's part of starting the app, as the README's start command runs it: the stand-in backend, then the
 * launcher intent in Robolectric. It follows each screen the app opens, answers the agreement and the permission
 * request as a user who accepts, and prints each screen with its visible texts; on HomeActivity, each tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.shared();
        System.out.println("backend: " + server.appBase() + " , " + server.marketBase());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Ends when no activity was started next (intent is null) or after five screens, so a
        // chain of redirects cannot loop without end.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start, post-create, resume and visible,
            // so its views exist before texts are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(3000);
            print(type.getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog is answered only if it is still showing and contains tv_ui_confirm.
            // Clicking that view accepts it as a user would.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_ui_confirm) != null) {
                print("dialog", dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.tv_ui_confirm).performClick();
                settle(200);
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                System.out.println("permissions granted: " + Arrays.toString(request.requestedPermissions));
                // Granting in the shadow application as well means later permission checks agree
                // with the results passed to onRequestPermissionsResult.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                settle(200);
            }
            BottomNavigationView navigation = activity.findViewById(R.id.bv_home_navigation);
            if (navigation != null) {
                showTabs(activity, navigation);
                // Home is the last screen; activities started from it are not followed.
                return;
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void showTabs(Activity home, BottomNavigationView navigation) {
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        // Each tab is selected by its menu item id. After 2000 ms, the pager adapter's current
        // fragment is printed as that tab's page.
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            navigation.setSelectedItemId(navigation.getMenu().getItem(i).getItemId());
            settle(2000);
            BaseFragmentAdapter<?> adapter = (BaseFragmentAdapter<?>) pager.getAdapter();
            print("tab " + navigation.getMenu().getItem(i).getTitle() + ": "
                    + adapter.getCurrentFragment().getClass().getSimpleName(), adapter.getCurrentFragment().getView());
        }
    }

    /**
     * Advances the main looper's clock by 50 ms at a time, running tasks that come due, with 20 ms
     * real sleeps in between until the real deadline passes. This lets both posted delays and
     * background replies make progress. An interrupt ends the wait early without failing.
     */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + " ==\n   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // Only VISIBLE views count, and a non-visible group hides its whole subtree. Texts are
        // collected depth-first in child order.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each screen's joined texts print on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
