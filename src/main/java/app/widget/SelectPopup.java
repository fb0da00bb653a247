/*
 * Shows a list of values as a dropdown under an anchor view. setList copies the values and builds
 * one TextView per item, and show anchors the popup. A tap on an item dismisses the popup, then
 * passes the item's position and value to the listener. The listener is read at tap time, so it
 * can be set before or after setList.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 下拉选择列表：点一项即选中并关闭
 */
public final class SelectPopup extends BasePopupWindow {

    private final LinearLayout mListLayout;
    private final List<Object> mData = new ArrayList<>();
    private OnSelectListener mListener;

    public SelectPopup(Context context) {
        super(context);
        mListLayout = new LinearLayout(context);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        mListLayout.setBackgroundColor(Color.WHITE);
        setContentView(mListLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable plus outside-touchable, with a non-null background, lets a tap outside close
        // the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public SelectPopup setList(String... data) {
        return setList(Arrays.asList(data));
    }

    public SelectPopup setList(List<?> data) {
        // Copies the values so later changes to the caller's list do not shift positions, and
        // drops the old rows before building new ones.
        mData.clear();
        mData.addAll(data);
        mListLayout.removeAllViews();
        float density = mListLayout.getResources().getDisplayMetrics().density;
        for (int i = 0; i < mData.size(); i++) {
            final int position = i;
            TextView itemView = new TextView(mListLayout.getContext());
            // String.valueOf shows a null item as "null"; other items use their toString.
            itemView.setText(String.valueOf(mData.get(i)));
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemView.setTextColor(Color.parseColor("#333333"));
            // 20 dp by 10 dp, truncated: at density 3 this is 60 and 30 pixels.
            itemView.setPadding((int) (20 * density), (int) (10 * density), (int) (20 * density), (int) (10 * density));
            itemView.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onSelected(this, position, mData.get(position));
                }
            });
            mListLayout.addView(itemView);
        }
        return this;
    }

    public SelectPopup setListener(OnSelectListener listener) {
        mListener = listener;
        return this;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * 选择监听
     */
    public interface OnSelectListener {
        void onSelected(BasePopupWindow popupWindow, int position, Object data);
    }
}
