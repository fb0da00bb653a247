package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Asks for another page only while page has not passed total; for example, page 3 of 3 loads but
 * page 4 does not.
 */
class WithdrawListLoadMoreListener implements b_2 {

    final WithdrawListActivity activity;

    WithdrawListLoadMoreListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G j refreshLayout) {
        if (activity.page <= activity.total) {
            activity.loadList();
        }
        refreshLayout.f();
    }
}
