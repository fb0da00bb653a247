/*
 * Tab strip adapter for CouponActivity that labels each tab with its string. A click moves the
 * activity's vp pager to the same position, so tab order must match page order.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class CouponTabAdapter extends TabFlowAdapter<String> {
    final CouponActivity activity;

    CouponTabAdapter(CouponActivity activity, int layoutRes, List<String> data) {
        super(layoutRes, data);
        this.activity = activity;
    }

    @Override
    public void bindView(View holder, String item, int position) {
        setText(holder, R.id.item_text, item);
    }

    @Override
    public void onItemClick(View view, String item, int position) {
        super.onItemClick(view, item, position);
        // The superclass handler runs first, and the tab position is then used directly as the
        // page index.
        activity.vp.setCurrentItem(position);
    }
}
