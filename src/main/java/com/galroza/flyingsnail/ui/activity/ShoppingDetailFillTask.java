/*
 * Runnable that fills the shopping detail screen from the activity's itemData JSON and wires the
 * banner's image loader, click delegate and position label. It writes bannerList on the activity,
 * and PageIndicatorListener reads that same list for its count. The spec and coupon dialogs are
 * shown before the views are filled.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Paint;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;

class ShoppingDetailFillTask implements Runnable {
    final DetailLoadCallback outer;

    ShoppingDetailFillTask(DetailLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Fills the detail screen from itemData: header, prices, sales count, description and
        // banner.
        this.outer.activity.showSpecDialog();
        this.outer.activity.showCouponDialog();
        this.outer.activity.tv_title.setText(this.outer.activity.itemData.getString("title"));
        this.outer.activity.tv_price.setText("￥" + this.outer.activity.itemData.getString("zk_price"));
        this.outer.activity.tv_old_price.setText("￥" + this.outer.activity.itemData.getString("price"));
        // ORs in the strike-through flag so the old price is crossed out without clearing the
        // paint's other flags.
        this.outer.activity.tv_old_price.getPaint().setFlags(this.outer.activity.tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.outer.activity.tv_sold.setText("已售" + this.outer.activity.itemData.getString("volume"));
        this.outer.activity.tv_description.setText(this.outer.activity.itemData.getString("description"));
        // "banner" holds a JSON string array nested as text inside itemData.
        this.outer.activity.bannerList = JSON.parseObject(this.outer.activity.itemData.getString("banner"), new StringListType2(this));
        // With no banner entries, the single "pic" value becomes the only banner item, creating
        // the list first if parsing returned null.
        if (this.outer.activity.bannerList == null || this.outer.activity.bannerList.size() <= 0) {
            if (this.outer.activity.bannerList == null) {
                this.outer.activity.bannerList = new ArrayList<>();
            }
            this.outer.activity.bannerList.add(this.outer.activity.itemData.getString("pic"));
            this.outer.activity.banner_content.setData(this.outer.activity.bannerList, Arrays.asList("", "", ""));
        } else {
            this.outer.activity.banner_content.setData(this.outer.activity.bannerList, Arrays.asList("", "", ""));
        }
        // The loader, click delegate and page listener each receive this task, which links them to
        // the same activity.
        this.outer.activity.banner_content.setAdapter(new BannerImageLoader(this));
        this.outer.activity.banner_content.setDelegate(new BannerImageClickListener(this));
        this.outer.activity.banner_content.setOnPageChangeListener(new PageIndicatorListener(this));
    }
}
