package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.CouponBean;

class CouponItemClickListener implements BaseAdapter.OnChildClickListener {
    final QiangCouponActivity activity;

    CouponItemClickListener(QiangCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // The clicked position selects the adapter entry. Only its coupon id is passed to
        // callReceiveCoupon.
        QiangCouponActivity.callReceiveCoupon(activity, activity.couponAdapter.getData().get(position).getCoupon_id());
    }
}
