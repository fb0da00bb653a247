package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

//刷新事件
class RefreshListener implements d_2 {
   final TabFragment fragment;

    RefreshListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        fragment.page = 1;
        fragment.loadKeywordGoods();
        refreshLayout.c();
    }
}
