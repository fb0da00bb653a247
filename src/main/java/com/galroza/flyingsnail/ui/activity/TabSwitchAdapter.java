package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class TabSwitchAdapter extends c_2<String> {
    final VipOrdersFragment host;

    TabSwitchAdapter(VipOrdersFragment host, int layoutRes, List<String> data) {
        super(layoutRes, data);
        this.host = host;
    }

    @Override
    public void a(View holder, String item, int position) {
        a(holder, R.id.item_text, item);
    }

    @Override
    public void b(View view, String item, int position) {
        super.b(view, item, position);
        // Selects the pager page at the tab's index, so tabs and pages must be in the same order.
        host.vp.setCurrentItem(position);
    }
}
