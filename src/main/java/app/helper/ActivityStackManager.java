/*
 * Keeps a process-wide list of live activities in creation order by listening to application
 * lifecycle callbacks. onActivityCreated appends and onActivityDestroyed removes, so the last
 * entry is the newest activity not yet destroyed. init must be called with the Application before
 * the list fills. The finish and backTo methods iterate over copies, so the list can change while
 * they run.
 */
package app.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity 栈管理
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityStackManager sInstance;

    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    private ActivityStackManager() {}

    /**
     * Double-checked locking on the volatile field creates the single instance once, even when
     * first called from several threads.
     */
    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 在 Application 中注册
     */
    public void init(Application application) {
        // Unregisters from a previous Application so repeated init calls do not deliver each
        // lifecycle event twice.
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 栈顶的 Activity
     */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 销毁所有的 Activity
     */
    public void finishAllActivities() {
        finishAllActivities(new Class[0]);
    }

    /**
     * 销毁所有的 Activity，除了这些类的
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        List<Class<? extends Activity>> keepList = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Keeps only activities whose exact class is listed; a subclass of a kept class is
            // still finished, and activities already finishing are skipped.
            if (!keepList.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 回到某个 Activity：它上面的都销毁；栈中没有时启动它
     */
    public void backTo(Class<? extends Activity> clazz) {
        int index = -1;
        // Searches from the newest entry, so with several instances the most recent one of that
        // exact class is the target.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass() == clazz) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            Activity top = getTopActivity();
            if (top != null) {
                // Not in the list: start it from the newest activity with CLEAR_TOP, or else from
                // the Application, which needs NEW_TASK because it is not an activity; with
                // neither, nothing happens.
                top.startActivity(new Intent(top, clazz).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (mApplication != null) {
                mApplication.startActivity(new Intent(mApplication, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return;
        }
        // Finishes everything created after the target but not the target itself; for [A, B, C, D]
        // and backTo(B) the index is 1, so C and D are finished.
        for (Activity activity : new ArrayList<>(mActivities.subList(index + 1, mActivities.size()))) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
