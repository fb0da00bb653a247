package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class CouponTabAdapter extends c_2<String> {
    final CouponActivity activity;

    CouponTabAdapter(CouponActivity activity, int layoutRes, List<String> data) {
        super(layoutRes, data);
        this.activity = activity;
    }

    @Override
    public void a(View holder, String item, int position) {
        a(holder, R.id.item_text, item);
    }

    @Override
    public void b(View view, String item, int position) {
        super.b(view, item, position);
        // Moves the pager to the same index as the tab, so tab order must match page order.
        activity.vp.setCurrentItem(position);
    }
}
