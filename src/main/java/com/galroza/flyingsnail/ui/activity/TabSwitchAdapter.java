/*
 * Tab strip adapter for VipOrdersFragment. Each tab shows its string in item_text, and a click
 * moves the fragment's vp pager to the tapped position, so the tab list must follow page order.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class TabSwitchAdapter extends TabFlowAdapter<String> {
    final VipOrdersFragment host;

    TabSwitchAdapter(VipOrdersFragment host, int layoutRes, List<String> data) {
        super(layoutRes, data);
        this.host = host;
    }

    @Override
    public void bindView(View holder, String item, int position) {
        setText(holder, R.id.item_text, item);
    }

    @Override
    public void onItemClick(View view, String item, int position) {
        super.onItemClick(view, item, position);
        // The superclass handler runs first, and the tab index is then used directly as the page
        // index.
        host.vp.setCurrentItem(position);
    }
}
