package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class LoadMoreListener implements d_2 {
   final ShareFragment fragment;

    LoadMoreListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        fragment.refreshMineInfo();
        refreshLayout.c();

    }
}
