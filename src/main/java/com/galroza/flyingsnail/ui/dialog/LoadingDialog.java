/*
 * Builds a loading dialog on BaseDialog entirely in code. A vertical, centred layout with a
 * rounded background holds a ProgressBar above a white message line. Every size is scaled by
 * screen density. setMessage replaces the default text or hides the line so that only the progress
 * circle remains.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;

/**
 * 加载对话框
 */
public final class LoadingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            // Density turns the constants below into pixels. At density 2.0, the padding is 20*2 =
            // 40 px, the minimum width is 220 px, the corner radius is 16 px and the bar is 80 px
            // square.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout rootLayout = new LinearLayout(context);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setGravity(Gravity.CENTER);
            rootLayout.setPadding(padding, padding, padding, padding);
            rootLayout.setMinimumWidth((int) (110 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(8 * density);
            rootLayout.setBackground(background);

            rootLayout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(
                    (int) (40 * density), (int) (40 * density)));

            mMessageView = new TextView(context);
            mMessageView.setTextColor(Color.WHITE);
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mMessageView.setPadding(0, (int) (10 * density), 0, 0);
            mMessageView.setText("加载中...");
            rootLayout.addView(mMessageView);

            setContentView(rootLayout);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        /**
         * 为空时只显示进度圈
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // TextUtils.isEmpty treats null and "" alike. Either one sets GONE, which removes the
            // line and its top padding from the layout.
            mMessageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
