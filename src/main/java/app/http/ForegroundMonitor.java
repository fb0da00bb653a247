/*
 * Holds the foreground listener and a splash flag that ActivityLifecycleTracker reads and writes,
 * and attaches that tracker to an Application. register stores the listener before attaching
 * callbacks; unregister detaches them but keeps the listener.
 */
package app.http;

import android.app.Activity;
import android.app.Application;

/***
 *应用前后台监听
 */
public class ForegroundMonitor {

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /***
     * 应用前后台状态回调
     */
    public interface ForegroundListener {
        void onForeground(Activity activity);// 开屏页后的第一个Activity
        void onBackground();//最后一个Activity Stop.
    }
    ForegroundListener listener;
    /**
     * Set by the tracker when the first started activity is the splash screen.
     */
    boolean splashShown;


    public ForegroundMonitor() {
        this.lifecycleCallbacks = new ActivityLifecycleTracker(this);
    }

    /***
     * 注册
     * @param app Application
     * @param listener ForegroundListener
     */
    public void register(Application app, ForegroundListener listener) {
        this.listener = listener;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 反注册
     *
     * @param app Application
     */
    public void unregister(Application app) {
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
