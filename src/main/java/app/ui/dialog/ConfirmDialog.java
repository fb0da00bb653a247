/*
 * Shows a message in an AlertDialog with a single OK button over the activity; it must be called
 * on the UI thread and does nothing once the activity is finishing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 只有一个确定按钮的提示框
 */
public class ConfirmDialog {

    private final Activity mActivity;

    public ConfirmDialog(Activity activity) {
        mActivity = activity;
    }

    public void show(CharSequence message) {
        if (mActivity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new ConfirmDismissListener(this))
                .show();
    }
}
