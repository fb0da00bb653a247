/*
 * Pull-to-refresh on the coupon list only ends the refresh animation; it requests no data, so the
 * list stays as it was.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class QiangCouponRefreshListener implements OnRefreshListener {
    final QiangCouponActivity activity;

    QiangCouponRefreshListener(QiangCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }
}
