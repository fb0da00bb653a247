package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class OrderTabAdapter extends c_2<String> {

    final OrdersActivity this$0;

    OrderTabAdapter(OrdersActivity this$0, int layoutId, List list) {
        super(layoutId, list);
        this.this$0 = this$0;

    }
    @Override
    public void a(View view, String name, int position) {
        a(view, R.id.item_text,name);

    }

    /**
     * After the base handling, moves the pager to this position, so tab order must match page
     * order.
     */
    @Override
    public void b(View view, String str, int position) {
        super.b(view, str, position);
        this$0.vp.setCurrentItem(position);

    }
}
