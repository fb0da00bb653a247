package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.b_2;

import java.util.List;

/**
 * Tag adapter for the VIP goods detail. It binds each string to item_text.
 */
class TagAdapter extends b_2<String> {
    final VipGoodsDetailBinder outer;

    TagAdapter(VipGoodsDetailBinder vipGoodsDetailBinder, int layoutId, List list) {
        super(layoutId, list);
        this.outer = vipGoodsDetailBinder;
    }

    @Override
    public void a(View view, String item, int position) {
        a(view, R.id.item_text, item);
    }

    /**
     * Adds nothing to the base selection behaviour.
     */
    @Override
    public void a(View view, boolean selected) {
        super.a(view, selected);
    }
}
