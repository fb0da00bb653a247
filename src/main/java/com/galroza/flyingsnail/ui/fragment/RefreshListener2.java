package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class RefreshListener2 implements d_2 {

    final TabFragment fragment;

    RefreshListener2(TabFragment f) {
        fragment = f;
    }

    @Override
    public void b(@G j refreshLayout) {
        // An empty cursor makes loadCategoryGoods start again from the beginning instead of
        // continuing.
        fragment.cursorId = "";
        fragment.loadCategoryGoods();

        refreshLayout.c();
    }
}
