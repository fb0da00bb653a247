// Stand-in for the com.hjq.toast library (not served): shows texts as android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static Toast sToast;

    private ToastUtils() {}

    public static void init(Application application) {
        sContext = application;
    }

    public static void show(@StringRes int id) {
        show(context().getText(id));
    }

    public static void show(CharSequence text) {
        if (text == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    private static Context context() {
        if (sContext == null) {
            try {
                // Before init(Application) the running application is used.
                sContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                // The library's ToastUtils throws as soon as show is called before init, while
                // this stub throws only when the running application cannot be found.
                throw new IllegalStateException("ToastUtils.init(Application) was not called", e);
            }
        }
        return sContext;
    }
}
