package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class ShoppingCarRefreshListener implements d_2 {
    final ShoppingCarActivity activity;

    ShoppingCarRefreshListener(ShoppingCarActivity activity){
        this.activity = activity;
        }

    @Override
    public void b(@G j refreshLayout){
        activity.page = 1;
        activity.loadData();
        refreshLayout.c();
        }
}
