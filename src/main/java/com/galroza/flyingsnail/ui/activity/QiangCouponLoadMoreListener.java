package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class QiangCouponLoadMoreListener implements b_2 {
    final QiangCouponActivity activity;

    QiangCouponLoadMoreListener(QiangCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G j refreshLayout) {
        // couponAdapter.c() is called before loadCoupons. ShopPageUpdater later adds the fetched
        // list.
        activity.couponAdapter.c();
        activity.loadCoupons();
        refreshLayout.e(false);
    }
}
