/*
 * Builds a single-line text input dialog on UIDialog's frame. The Builder constructor places an
 * EditText in the custom area, and the setters fill its hint and starting text. The inherited
 * confirm and cancel buttons route to onClick, which dismisses according to the auto-dismiss
 * setting. Confirm then passes the current text to ConfirmDialogListener.onConfirm, and cancel
 * calls onCancel, which does nothing by default.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

/**
 * 输入对话框
 */
public final class InputDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {

        /**
         * The field is read at confirm time, so the listener gets whatever the user typed, not
         * what setContent set.
         */
        private final EditText mInputView;
        private ConfirmDialogListener mListener;

        public Builder(Context context) {
            super(context);
            mInputView = new EditText(context);
            mInputView.setSingleLine(true);
            setCustomView(mInputView);
        }

        public Builder setHint(@StringRes int id) {
            return setHint(getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        /**
         * 输入框的初始内容
         */
        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            if (text != null) {
                // Moves the cursor to the end of the preset text; a null text skips this step.
                mInputView.setSelection(mInputView.getText().length());
            }
            return this;
        }

        public Builder setListener(ConfirmDialogListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                // Dismissal runs before the listener call, and with no listener set the tap only
                // closes the dialog.
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), mInputView.getText().toString());
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * 输入结果监听
     */
    public interface ConfirmDialogListener {

        /**
         * 点击了确定，带上输入的内容
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
