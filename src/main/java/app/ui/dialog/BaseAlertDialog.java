/*
 * Exposes two methods to page script. setHeader stores one key and value pair, each call
 * overwriting the last, for native code to read through the getters; showAlert shows an OK dialog
 * over the activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JavascriptInterface;

/**
 * 网页的 JS 接口：网页可以弹出提示框，也可以设置下一次请求要带上的请求头
 */
public class BaseAlertDialog<T extends BaseAlertDialog<T>> {

    private final Activity mActivity;
    private String mHeaderKey;
    private String mHeaderValue;

    public BaseAlertDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * 网页设置下一次请求的请求头
     */
    @JavascriptInterface
    public void setHeader(String key, String value) {
        mHeaderKey = key;
        mHeaderValue = value;
    }

    /**
     * 网页弹出提示框
     */
    @JavascriptInterface
    public void showAlert(String message) {
        // Script bridge methods are called off the main thread, so the dialog is built on the UI
        // thread, and it is skipped once the activity is finishing.
        mActivity.runOnUiThread(() -> {
            if (mActivity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(mActivity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new ButtonDismissListener(this))
                    .show();
        });
    }

    public String getHeaderKey() {
        return mHeaderKey;
    }

    public String getHeaderValue() {
        return mHeaderValue;
    }

    public void setHeaderKey(String key) {
        mHeaderKey = key;
    }

    public void setHeaderValue(String value) {
        mHeaderValue = value;
    }
}
