/*
 * Fills VipShopFragment from one parsed reply on the UI thread. It attaches the header to the
 * single list, shows or hides the banner and loads its images, and appends both goods lists. It
 * hides the title over each list that is empty, then closes the loading dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

class VipShopUpdateRunnable implements Runnable {
    final VipShopDataCallback callback;
    final JSONObject bannerJson;
    final List doubleList;
    final List singleList;

    VipShopUpdateRunnable(VipShopDataCallback callback, JSONObject bannerJson, List doubleList, List singleList) {
        this.callback = callback;
        this.bannerJson = bannerJson;
        this.doubleList = doubleList;
        this.singleList = singleList;
    }

    @Override
    public void run() {
        VipShopFragment fragment = callback.outer;
        fragment.rv_single.addHeaderView(fragment.headerView);

        // Without a "banner" object the top image is hidden and neither image is loaded, so
        // labelImage keeps whatever it already showed.
        if (bannerJson.getJSONObject("banner") == null) {
            fragment.bannerImage.setVisibility(View.GONE);
        } else {
            fragment.bannerImage.setVisibility(View.VISIBLE);
            // "top" loads into bannerImage and "label" into labelImage; each load reports to its
            // own size listener.
            Glide.with(fragment.getAttachActivity()).load(bannerJson.getJSONObject("banner").getString("top")).listener(new MomentImageSizeListener(this)).into(fragment.bannerImage);
            Glide.with(fragment.getAttachActivity()).load(bannerJson.getJSONObject("banner").getString("label")).listener(new MomentImageSizeListener2(this)).into(fragment.labelImage);
        }
        fragment.doubleAdapter.addData(doubleList);
        // The count is the adapter's total after adding, so an empty doubleList with no earlier
        // items hides both the nested list and tvTitle.
        if (fragment.doubleAdapter.getItemCount() == 0) {
            fragment.headerRecycler.setVisibility(View.GONE);
            fragment.tvTitle.setVisibility(View.GONE);
        } else {
            fragment.headerRecycler.setVisibility(View.VISIBLE);
            fragment.tvTitle.setVisibility(View.VISIBLE);
        }
        fragment.singleAdapter.addData(singleList);
        // The same rule applies to the single list: tvSubtitle is shown only when singleAdapter
        // holds at least one item.
        if (fragment.singleAdapter.getItemCount() == 0) {
            fragment.tvSubtitle.setVisibility(View.GONE);
        } else {
            fragment.tvSubtitle.setVisibility(View.VISIBLE);
        }
        fragment.hideDialog();
    }
}
