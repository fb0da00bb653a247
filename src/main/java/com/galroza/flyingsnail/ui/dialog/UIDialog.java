/*
 * Supplies the shared frame for the dialogs built on it. The generic Builder lays out, in code, a
 * white rounded box with an optional title, a padded FrameLayout for a subclass's view, and a row
 * of cancel and confirm buttons. It then sets the width to 80 percent of the screen. Both buttons
 * send clicks to onClick, which subclasses override to check button ids. autoDismiss closes the
 * dialog only while auto-dismiss is enabled.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

/**
 * 带标题、自定义内容和取消 / 确定按钮的对话框
 */
public final class UIDialog {

    /**
     * B is the concrete builder type, so every setter can cast this to B and return it for
     * chaining; a subclass such as MenuDialog.Builder declares itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B>
            implements View.OnClickListener {

        /** 点击按钮后是否自动消失 */
        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final FrameLayout mContainerLayout;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            LinearLayout rootLayout = new LinearLayout(context);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(8));
            rootLayout.setBackground(background);

            mTitleView = createText(context, 17, Color.parseColor("#333333"));
            mTitleView.setPadding(dp(20), dp(20), dp(20), 0);
            // The title stays hidden until setTitle gets non-empty text, so an untitled dialog
            // takes no space for it.
            mTitleView.setVisibility(View.GONE);
            rootLayout.addView(mTitleView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            mContainerLayout = new FrameLayout(context);
            mContainerLayout.setPadding(dp(20), dp(15), dp(20), dp(15));
            rootLayout.addView(mContainerLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            LinearLayout buttonLayout = new LinearLayout(context);
            buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
            mCancelView = createText(context, 15, Color.parseColor("#999999"));
            mCancelView.setId(R.id.tv_ui_cancel);
            mCancelView.setText(R.string.common_cancel);
            mConfirmView = createText(context, 15, Color.parseColor("#5A8DDF"));
            mConfirmView.setId(R.id.tv_ui_confirm);
            mConfirmView.setText(R.string.common_confirm);
            // Both buttons get width 0 and weight 1, so they split the row evenly, and hiding one
            // with GONE lets the other fill it.
            for (TextView button : new TextView[]{mCancelView, mConfirmView}) {
                button.setPadding(0, dp(14), 0, dp(14));
                button.setOnClickListener(this);
                buttonLayout.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            rootLayout.addView(buttonLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            setContentView(rootLayout);
            // On a screen 1080 px wide, the width is (int)(1080 * 0.8) = 864 px.
            setWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8f));
        }

        private TextView createText(Context context, float sp, int color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        protected int dp(float value) {
            // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75, 15 dp
            // gives 41.25 + 0.5 = 41.75, which becomes 41, and 14 dp gives 38.5 + 0.5 = 39.
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }

        public B setCustomView(@LayoutRes int id) {
            // Inflating against mContainerLayout without attaching applies the container's layout
            // params; the View overload then adds the view.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false));
        }

        public B setCustomView(View view) {
            // Views are appended rather than replaced, so a second call stacks another view in the
            // container.
            mContainerLayout.addView(view);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /**
         * 为空时不显示取消按钮
         */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            mCancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        /**
         * 为空时不显示确定按钮
         */
        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            mConfirmView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        /**
         * 按钮点击后按设置决定是否关闭对话框
         */
        public void autoDismiss() {
            // Subclasses call this before notifying their listener. With auto-dismiss off, the
            // dialog stays open and the caller decides when to close it.
            if (mAutoDismiss) {
                dismiss();
            }
        }

        /**
         * Empty here, so button clicks do nothing unless a subclass overrides this; the dialogs in
         * this package override it to act on the button ids.
         */
        @Override
        public void onClick(View view) {}
    }
}
