package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

/**
 * 动态条目子控件点击监听，按商品ID发起请求
 */
class ProductCopyClickListener implements BaseAdapter.OnChildClickListener {

    /**
     * 所属外部Fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属外部Fragment
     */
    ProductCopyClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // Sends the tapped row's item id to requestItemAction, the same as
        // ProductCopyTklClickListener.
        TabFragment.callRequestItemAction(fragment, fragment.platformAdapter.getData().
                get(position).getItem_id());
    }
}
