/*
 * Runs SplashActivity on RobolectricTestRunner without AppTestCase, driving the main looper by
 * hand. The boolean "first" in preferences "first" decides whether the agreement dialog appears.
 * Agreeing stores the flag, asks for permissions and, once they are granted, starts HomeActivity
 * and finishes. Declining finishes with nothing stored or started, and a stored flag skips the
 * dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;


import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The agreement on a first run, and the way on to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starts as the launcher entry, then advances the main looper 2.6 seconds so delayed startup
     * work has run before any test checks for the dialog.
     */
    private SplashActivity launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        return controller.get();
    }

    /** Answers the permission request the way a user who allows it does. */
    private static void grantRequested(SplashActivity activity) {
        // Reads the last permission request the activity made. If there was none, reading its
        // fields throws NullPointerException, so call this only after the flow has asked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Application app = RuntimeEnvironment.getApplication();
        // Grants in the shadow application as well as reporting success to the callback, so later
        // permission checks agree with the result.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idles so that work the callback posts, such as starting HomeActivity, runs before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunAgreeStoresFlagAsksPermissionsAndOpensHome() {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_message_message);
        assertTrue(message.getText().toString().contains("《用户协议》"));

        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        // Work posted by the click handler runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        // The default false makes a missing flag fail this check.
        assertTrue(activity.getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("first", false));
        grantRequested(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunDeclineClosesWithoutStoringTheFlag() {
        SplashActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("first", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void secondRunSkipsTheAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is in place before launch reads it.
        app.getSharedPreferences("first", Context.MODE_PRIVATE).edit().putBoolean("first", true).commit();
        SplashActivity activity = launch();
        // Robolectric resets dialog tracking between tests, so null means no dialog was shown in
        // this run.
        assertNull(ShadowDialog.getLatestDialog());
        grantRequested(activity);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
