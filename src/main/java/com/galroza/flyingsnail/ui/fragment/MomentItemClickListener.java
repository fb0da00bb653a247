package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

/**
 * 动态条目子控件点击监听，打开商品详情
 */
class MomentItemClickListener implements e_2.a_2 {

    /**
     * 外部fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 外部Fragment
     */
    MomentItemClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        // Opens goods detail with this row's item id, type 1 and its coupon price, read from
        // platformAdapter.
        Intent intent = new Intent(fragment.getHostActivity(),HomeGoodsDetailActivity.class);
        // 商品ID
        intent.putExtra("item_id", fragment.platformAdapter.c(position).getItem_id());
        intent.putExtra("type", 1);
        intent.putExtra("conpon_price", fragment.platformAdapter.c(position).getCoupon_price());
        fragment.startActivity(intent);
    }
}
