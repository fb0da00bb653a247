/*
 * Builds a plain message dialog on UIDialog. The constructor puts one centred TextView into the
 * custom area, and setMessage fills it. Button taps reach onClick, which dismisses according to
 * the auto-dismiss setting. It then calls DialogButtonListener.onConfirm or onCancel based on the
 * clicked view's id, and onCancel does nothing by default.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

/**
 * 消息对话框
 */
public final class MessageDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final TextView mMessageView;
        private DialogButtonListener mListener;

        public Builder(Context context) {
            super(context);
            mMessageView = new TextView(context);
            mMessageView.setId(R.id.tv_message_message);
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mMessageView.setTextColor(Color.parseColor("#333333"));
            mMessageView.setGravity(Gravity.CENTER);
            // Adds no extra pixels but multiplies line height by 1.2, so lines of 14sp text are
            // spaced about 16.8sp apart.
            mMessageView.setLineSpacing(0, 1.2f);
            setCustomView(mMessageView);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(DialogButtonListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The ids are those of UIDialog's two buttons; a click from any other view is ignored.
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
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
     * 按钮点击监听
     */
    public interface DialogButtonListener {

        /**
         * 点击了确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
