/*
 * Counts started activities to report foreground and background transitions to a shared
 * ForegroundMonitor, reading its listener and writing its splashShown flag. Only the count's moves
 * from 0 to 1 and from 1 to 0 trigger callbacks, and nothing is reported while no listener is set.
 */
package app.http;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galroza.flyingsnail.ui.activity.SplashActivity;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private int startedCount;

    final ForegroundMonitor monitor;

    ActivityLifecycleTracker(ForegroundMonitor monitor) {
        this.monitor = monitor;
        startedCount = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            // Reset on every foreground entry, even with no listener, so the flag reflects only
            // the latest first activity.
            monitor.splashShown = false;
            if (monitor.listener != null) {
                if (activity instanceof SplashActivity) {
                    monitor.splashShown = true;
                }
                // A splash screen as the first started activity suppresses onForeground.
                if (!monitor.splashShown) {
                    monitor.listener.onForeground(activity);
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0 && monitor.listener != null) {
            monitor.listener.onBackground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
