/*
 * Wraps the system clipboard as a lazy singleton built from MyApplication.context. refresh caches
 * the text of the primary clip's first item, and readClipboard refreshes and returns that text
 * unless it equals the last text marked as shown. copyText writes a clip and marks it shown at
 * once. The two text fields are the shared state, and the constructor registers a
 * ClipChangeListener when the clipboard service exists.
 */
package app.http;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.galroza.flyingsnail.common.MyApplication;

/**
 * 剪贴板：复制文字，读取剪贴板里还没有提示过的文字
 */
public final class ClipboardUtils {

    private static volatile ClipboardUtils instance;

    /**
     * Bound to the main looper, so anything posted to it runs on the main thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /** 剪贴板变化后刷新当前文字 */
    final Runnable checkRunnable = this::refresh;

    private final ClipboardManager manager;
    /** 剪贴板当前的文字 */
    private String currentText;
    /** 已经提示过的文字 */
    private String shownText;

    private ClipboardUtils(Context context) {
        manager = ContextCompat.getSystemService(context, ClipboardManager.class);
        if (manager != null) {
            manager.addPrimaryClipChangedListener(new ClipChangeListener(this));
        }
        refresh();
    }

    public static ClipboardUtils getInstance() {
        if (instance == null) {
            synchronized (ClipboardUtils.class) {
                if (instance == null) {
                    instance = new ClipboardUtils(MyApplication.context);
                }
            }
        }
        return instance;
    }

    /**
     * 复制文字到剪贴板（自己复制的文字不再提示）
     */
    public void copyText(String label, String text) {
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
        // Refreshes before marking, so shownText becomes the text just copied and the next
        // readClipboard returns "".
        refresh();
        markShown();
    }

    /**
     * 读取剪贴板的文字；已经提示过的文字返回 ""
     */
    public String readClipboard(Activity activity) {
        refresh();
        // Returns "" when there is no text or it was already marked; a new, different copy makes
        // the text readable again.
        if (currentText == null || currentText.equals(shownText)) {
            return "";
        }
        return currentText;
    }

    /**
     * 当前文字已经提示过，不再返回
     */
    public void markShown() {
        shownText = currentText;
    }

    private void refresh() {
        // Reset first so a clip without text, such as a URI-only item, leaves currentText null
        // rather than the previous value.
        currentText = null;
        if (manager == null || !manager.hasPrimaryClip()) {
            return;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).getText();
            currentText = text != null ? text.toString() : null;
        }
    }
}
