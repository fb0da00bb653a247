package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class RefreshFooterListener implements b_2 {
  final TabFragment fragment;

    RefreshFooterListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        fragment.loadCategoryGoods();
        refreshLayout.f();
    }

}
