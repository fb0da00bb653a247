package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class KeywordRefreshListener implements b_2 {
    final TabFragment fragment;

    KeywordRefreshListener(TabFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Reloads keyword goods with page left as is, then calls f() on the layout.
        fragment.loadKeywordGoods();
        refreshLayout.f();
    }
}
