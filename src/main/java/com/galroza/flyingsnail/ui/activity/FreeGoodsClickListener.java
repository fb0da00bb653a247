package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

class FreeGoodsClickListener implements View.OnClickListener {
    final FreeActivity activity;

    FreeGoodsClickListener(FreeActivity activity) {
        this.activity = activity;
    }

    /**
     * The extra keys must match what the detail screen reads, including "conpon_price" as written.
     * goodsBean is only set by a first-page load.
     */
    @Override
    public void onClick(View v) {
        if (activity.goodsBean == null) {
            return;
        }
        Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("item_id", activity.goodsBean.getItem_id());
        intent.putExtra("conpon_price", activity.goodsBean.getCoupon_price());
        activity.startActivity(intent);
    }
}
