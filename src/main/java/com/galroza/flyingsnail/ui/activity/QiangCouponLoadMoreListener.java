/*
 * Treats a load-more on the coupon list as a full reload: it empties couponAdapter, calls
 * loadCoupons and ends the footer.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class QiangCouponLoadMoreListener implements OnLoadMoreListener {
    final QiangCouponActivity activity;

    QiangCouponLoadMoreListener(QiangCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // couponAdapter.clearData() is called before loadCoupons. ShopPageUpdater later adds the fetched
        // list.
        activity.couponAdapter.clearData();
        activity.loadCoupons();
        // The false argument reports this load-more to SmartRefreshLayout as unsuccessful,
        // whatever loadCoupons later returns.
        refreshLayout.finishLoadMore(false);
    }
}
