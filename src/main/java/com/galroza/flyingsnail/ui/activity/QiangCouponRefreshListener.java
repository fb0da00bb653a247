package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class QiangCouponRefreshListener implements d_2 {
    final QiangCouponActivity activity;

    QiangCouponRefreshListener(QiangCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Refresh calls only the layout, and the loaded coupon list stays unchanged.
        refreshLayout.c();
    }
}
