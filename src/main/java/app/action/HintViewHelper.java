/*
 * Implements the state changes behind ClickCallback: each method asks the callback for its
 * HintLayout and returns early when it is null. Otherwise it shows the layout and sets the icon or
 * animation, the hint text and the click listener, or it hides the layout. The empty and error
 * states and the resource-id variant all funnel into showLayout(callback, Drawable, CharSequence,
 * listener), the only place a non-null listener gets attached.
 */
package app.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.galroza.flyingsnail.widget.HintLayout;

/**
 * {@link ClickCallback} 各方法的实现
 */
public final class HintViewHelper {

    private HintViewHelper() {}

    public static void showLoading(ClickCallback callback) {
        HintLayout layout = callback.getHintLayout();
        if (layout == null) {
            return;
        }
        // show() comes first and the old icon, hint and listener are cleared, so a tap on a
        // previous error state can no longer fire while loading.
        layout.show();
        layout.setIcon(null);
        layout.setHint("");
        layout.setOnClickListener(null);
    }

    public static void showLoading(ClickCallback callback, @RawRes int id) {
        HintLayout layout = callback.getHintLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        // The raw resource animation takes the place of clearing the icon, which the other loading
        // variant does.
        layout.setAnim(id);
        layout.setHint("");
        layout.setOnClickListener(null);
    }

    public static void showComplete(ClickCallback callback) {
        HintLayout layout = callback.getHintLayout();
        // Hides only a layout that is currently showing; a missing or already hidden layout is
        // left alone.
        if (layout != null && layout.isShowing()) {
            layout.hide();
        }
    }

    public static void showEmpty(ClickCallback callback) {
        showLayout(callback, (Drawable) null, "暂无数据", null);
    }

    public static void showError(ClickCallback callback, View.OnClickListener listener) {
        HintLayout layout = callback.getHintLayout();
        if (layout == null) {
            return;
        }
        // Chooses the text by connectivity: with an active connected network the message asks the
        // user to tap and retry, otherwise it says the network is not connected; the listener is
        // attached in both cases.
        showLayout(callback, (Drawable) null, isNetworkAvailable(layout.getContext())
                ? "加载失败，请点击重试" : "网络未连接，请检查网络", listener);
    }

    public static void showLayout(ClickCallback callback, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        HintLayout layout = callback.getHintLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        // Resolves both ids against the layout's own context before delegating.
        showLayout(callback, ContextCompat.getDrawable(context, drawableId), context.getString(stringId), listener);
    }

    public static void showLayout(ClickCallback callback, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        HintLayout layout = callback.getHintLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        layout.setIcon(drawable);
        layout.setHint(hint);
        layout.setOnClickListener(listener);
    }

    private static boolean isNetworkAvailable(Context context) {
        // Returns false when the service is unavailable or there is no active network, so the
        // error text then reports a missing connection.
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
