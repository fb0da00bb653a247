package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more picks the item source by tab indicator visibility, the same rule as refresh.
 */
class LoadMoreListener3 implements b_2 {

    final HomeJingxuanFragment owner;

    LoadMoreListener3(HomeJingxuanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        if (owner.tbIndicator.getVisibility() == View.VISIBLE) {
            owner.loadMoreNiceItems();

        } else {
            owner.loadNiceItems();
        }
        refreshLayout.f();
    }
}
