package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.net.module.CouponBean;

class CouponItemClickListener implements e_2.a_2 {
    final QiangCouponActivity activity;

    CouponItemClickListener(QiangCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        // The clicked position selects the adapter entry. Only its coupon id is passed to
        // loadCouponDetail.
        activity.loadCouponDetail(activity.couponAdapter.d().get(position).getCoupon_id());
    }
}
