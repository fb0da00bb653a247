// Stand-in for the FlowHelper library (not served): the item list, layout and callbacks shared by the flow adapters.
package com.zhengsr.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFlowAdapter<T> {

    private final int mLayoutId;
    private final List<T> mData;
    private Runnable mDataListener;

    public BaseFlowAdapter(@LayoutRes int layoutId, List<T> data) {
        mLayoutId = layoutId;
        mData = data != null ? data : new ArrayList<>();
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public List<T> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public abstract void bindView(View view, T data, int position);

    public void onItemClick(View view, T data, int position) {}

    public void onItemSelectState(View view, boolean isSelected) {}

    public void setText(View view, @IdRes int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    public void setTextColor(View view, @IdRes int id, int color) {
        ((TextView) view.findViewById(id)).setTextColor(color);
    }

    /** Rebuilds the items of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (mDataListener != null) {
            mDataListener.run();
        }
    }

    /** Called by the flow layout that shows this adapter. */
    public void setOnDataChangedListener(Runnable listener) {
        mDataListener = listener;
    }
}
