/*
 * Builds and shows the coupon dialog for GiveOutCouponCallback on the UI thread. The dialog is
 * inflated from dialog_home_coupon and marked not cancelable. Its RecyclerView gets a vertical
 * CouponAdapter filled with the given coupons, and the cancel icon gets a listener bound to this
 * dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.CouponBean;

import app.adapter.CouponAdapter;

import java.util.List;

class CouponDialogRunnable implements Runnable {
    final GiveOutCouponCallback outer;
    final List coupons;

    CouponDialogRunnable(GiveOutCouponCallback outer, List coupons) {
        this.outer = outer;
        this.coupons = coupons;
    }

    @Override // java.lang.Runnable
    public void run() {
        com.hjq.base.BaseDialog dialog = new com.hjq.base.BaseDialog(outer.activity);
        dialog.setContentView(R.layout.dialog_home_coupon);
        dialog.setWidth(-1);
        dialog.setCancelable(false);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        // The layout manager and adapter are set before setData, so the rows are created by the
        // adapter attached here.
        rv.setLayoutManager(new LinearLayoutManager(outer.activity, LinearLayoutManager.VERTICAL, false));
        BaseAdapter<CouponBean> couponAdapter = new CouponAdapter(outer.activity, "4");
        rv.setAdapter(couponAdapter);
        couponAdapter.setData(coupons);
        // The listener receives this dialog instance, so the cancel icon acts on the dialog shown
        // here and not on any other.
        iv_cancel.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
