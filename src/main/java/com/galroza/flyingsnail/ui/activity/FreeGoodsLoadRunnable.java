/*
 * Applies one page of free goods to FreeActivity on the UI thread. A null or empty list changes
 * nothing, and page stays the same. On page 1, the adapter is cleared and the first item fills the
 * featured header with its title, coupon price, struck-through old price, rounded image and
 * notice. Every non-empty page then advances page and appends the remaining items.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Paint;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class FreeGoodsLoadRunnable implements Runnable {
    final FreeGoodsCallback outer;
    final List goodsList;

    FreeGoodsLoadRunnable(FreeGoodsCallback freeGoodsCallback, List hots) {
        this.outer = freeGoodsCallback;
        this.goodsList = hots;
    }

    @Override
    public void run() {
        if (this.goodsList != null && this.goodsList.size() > 0) {
            // on the first page the first item is shown as the featured goods
            if (outer.activity.page == 1) {
                outer.activity.adapter.clearData();
                outer.activity.goodsBean = (GoodsBean) this.goodsList.get(0);
                outer.activity.tv_title.setText(outer.activity.goodsBean.getTitle());
                outer.activity.tv_price.setText(outer.activity.goodsBean.getCoupon_price());
                // The old price is shown as a fixed label followed by the item's price string.
                outer.activity.tv_old_price.setText("原价" + ((GoodsBean) this.goodsList.get(0)).getPrice());
                // strike-through
                outer.activity.tv_old_price.getPaint().setFlags(outer.activity.tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (!outer.activity.isFinishing()) {
                    // The 5dp corner radius is converted to pixels with the display metrics. The
                    // image load is skipped once the activity is finishing.
                    Glide.with(outer.activity).load(outer.activity.goodsBean.getPic()).transform(new RoundedCorners((int) TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, outer.activity.getResources().getDisplayMetrics()))).into(outer.activity.iv);
                }
                outer.activity.tv_msg.setText(outer.activity.goodsBean.getNotice());
                // Removing the featured item keeps it out of the list below; for example, 10 items
                // on page 1 add 9 rows.
                this.goodsList.remove(0);
            }

            outer.activity.page++;
            outer.activity.adapter.addData(this.goodsList);
        }
    }
}
