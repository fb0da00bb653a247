/*
 * Tab adapter for VipOrdersActivity. It writes each title string into item_text and, after the
 * base click handling, moves the activity's pager vp to the tapped tab's index.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class VipTabAdapter extends TabFlowAdapter<String> {
    final VipOrdersActivity activity;

    /**
     * mData is a raw List, but bindView treats its elements as String titles.
     */
    VipTabAdapter(VipOrdersActivity activity, int layoutId, List mData) {
        super(layoutId, mData);
        this.activity = activity;
    }

    @Override
    public void bindView(View holderView, String moudle, int position) {
        setText(holderView, R.id.item_text, moudle);
    }

    @Override
    public void onItemClick(View view, String moudle, int position) {
        super.onItemClick(view, moudle, position);
        this.activity.vp.setCurrentItem(position);
    }
}
