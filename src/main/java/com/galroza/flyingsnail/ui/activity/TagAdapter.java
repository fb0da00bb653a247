/*
 * Label-flow adapter for VipGoodsDetailBinder that writes each string into item_text. The
 * selection override only calls the library's version, so selection adds no styling of its own
 * here.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class TagAdapter extends LabelFlowAdapter<String> {
    final VipGoodsDetailBinder outer;

    TagAdapter(VipGoodsDetailBinder vipGoodsDetailBinder, int layoutId, List list) {
        super(layoutId, list);
        this.outer = vipGoodsDetailBinder;
    }

    @Override
    public void bindView(View view, String item, int position) {
        setText(view, R.id.item_text, item);
    }

    @Override
    public void onItemSelectState(View view, boolean selected) {
        super.onItemSelectState(view, selected);
    }
}
