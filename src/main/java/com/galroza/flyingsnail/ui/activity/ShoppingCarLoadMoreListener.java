package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ShoppingCarLoadMoreListener implements b_2 {
    final ShoppingCarActivity activity;

    ShoppingCarLoadMoreListener(ShoppingCarActivity activity){
        this.activity = activity;
        }

    @Override
    public void a(@G j refreshLayout){
        if(activity.page <= activity.totalPage)activity.loadData();

        refreshLayout.f();
        }
}
