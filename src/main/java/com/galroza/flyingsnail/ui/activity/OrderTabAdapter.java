/*
 * Fills each tab of an OrdersActivity tab strip with its title string. A tap on a tab moves the
 * activity's pager to the page at the same index.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class OrderTabAdapter extends TabFlowAdapter<String> {

    final OrdersActivity activity;

    OrderTabAdapter(OrdersActivity activity, int layoutId, List list) {
        super(layoutId, list);
        this.activity = activity;

    }
    @Override
    public void bindView(View view, String name, int position) {
        setText(view, R.id.item_text,name);

    }

    @Override
    public void onItemClick(View view, String str, int position) {
        super.onItemClick(view, str, position);
        // The tab position is used directly as the pager index, so the title list and the pages
        // must be in the same order.
        activity.vp.setCurrentItem(position);

    }
}
