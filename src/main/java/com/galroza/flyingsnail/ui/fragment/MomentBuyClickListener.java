package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;

/**
 * 动态条目子控件点击监听，按商品ID发起请求
 */
class MomentBuyClickListener implements e_2.a_2 {

    /**
     * 所属外部Fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属外部Fragment
     */
    MomentBuyClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        // Sends the tapped row's item id to requestItemAction, the same as
        // MomentCouponClickListener.
        fragment.requestItemAction(fragment.platformAdapter.d().
                get(position).getItem_id());
    }
}
