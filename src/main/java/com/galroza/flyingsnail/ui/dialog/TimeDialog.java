/*
 * Builds an hour, minute and second picker dialog on UIDialog. Three NumberPickers sit side by
 * side in equal-width columns, and setTime presets them. Confirm dismisses according to the
 * auto-dismiss setting, then reports the current values to OnListener.onSelected. Cancel dismisses
 * the same way and calls onCancel, which does nothing by default.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

/**
 * 时间选择对话框：时、分、秒
 */
public final class TimeDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final NumberPicker mHourView;
        private final NumberPicker mMinuteView;
        private final NumberPicker mSecondView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // The ranges are 0-23 for hours and 0-59 for minutes and seconds, from createPicker's
            // minimum of 0 and the maximum passed here.
            mHourView = createPicker(context, layout, 23);
            mMinuteView = createPicker(context, layout, 59);
            mSecondView = createPicker(context, layout, 59);
            setCustomView(layout);
        }

        private static NumberPicker createPicker(Context context, LinearLayout layout, int max) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(0);
            picker.setMaxValue(max);
            // Width 0 with weight 1 splits the row evenly, so each picker takes one third.
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return picker;
        }

        public Builder setTime(int hour, int minute, int second) {
            mHourView.setValue(hour);
            mMinuteView.setValue(minute);
            mSecondView.setValue(second);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // Values are read at click time, so any scrolling after setTime is what gets
                    // reported.
                    mListener.onSelected(getDialog(), mHourView.getValue(), mMinuteView.getValue(), mSecondView.getValue());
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
     * 时间选择监听
     */
    public interface OnListener {

        /**
         * 选择了时间
         */
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
