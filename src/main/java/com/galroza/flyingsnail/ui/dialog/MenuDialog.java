/*
 * Builds a tappable list dialog on UIDialog. setList turns each item into a centred TextView row
 * in a vertical layout. Tapping a row dismisses according to the auto-dismiss setting and reports
 * the row's index and item to OnListener.onSelected. The confirm button is hidden at construction,
 * so a choice is made by tapping a row, and the cancel button calls onCancel.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 菜单对话框：点一项即选中并关闭
 */
public final class MenuDialog {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends UIDialog.Builder<Builder> {

        private final LinearLayout mListLayout;
        // Copy of the items, looked up by the index that each row's click handler captured.
        private final List<Object> mData = new ArrayList<>();
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mListLayout = new LinearLayout(context);
            mListLayout.setOrientation(LinearLayout.VERTICAL);
            setCustomView(mListLayout);
            // Passing null hides the confirm button through UIDialog's empty-text check.
            setConfirm(null);
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setList(List data) {
            // Data and rows are cleared first, so calling setList again replaces the list rather
            // than appending to it. An empty list leaves no rows.
            mData.clear();
            mData.addAll(data);
            mListLayout.removeAllViews();
            for (int i = 0; i < mData.size(); i++) {
                // Each row captures its own index, so the third row always reports position 2 and
                // mData.get(2).
                final int position = i;
                TextView itemView = new TextView(getContext());
                // String.valueOf accepts any object and shows a null item as the text "null".
                itemView.setText(String.valueOf(mData.get(i)));
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemView.setTextColor(Color.parseColor("#333333"));
                itemView.setGravity(Gravity.CENTER);
                itemView.setPadding(0, dp(12), 0, dp(12));
                itemView.setOnClickListener(v -> {
                    autoDismiss();
                    if (mListener != null) {
                        mListener.onSelected(getDialog(), position, mData.get(position));
                    }
                });
                mListLayout.addView(itemView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Only cancel needs handling here: confirm is hidden, and each row has its own
            // listener.
            if (view.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * 选择监听
     */
    public interface OnListener<T> {

        /**
         * 选中了某一项
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
