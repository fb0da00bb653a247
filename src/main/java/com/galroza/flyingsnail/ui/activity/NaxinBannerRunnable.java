/*
 * Builds NaxinActivity's list on the UI thread from data parsed by NaxinCallback. If the response
 * data holds a non-empty banner array, the url of only its first entry is loaded into a full-width
 * header image. A fresh NaXinAdapter is then made from the naxin bean's son list, and three child
 * views get click listeners. The parsed items are appended after the adapter is attached.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.NaXinBean;

import app.adapter.NaXinAdapter;

import java.util.List;

class NaxinBannerRunnable implements Runnable {
    final NaxinCallback outer;
    final JSONObject banner;
    final NaXinBean.NaxinBean naxin;
    final List items;

    NaxinBannerRunnable(NaxinCallback naxinCallback, JSONObject banner, NaXinBean.NaxinBean naxin, List items) {
        this.outer = naxinCallback;
        this.banner = banner;
        this.naxin = naxin;
        this.items = items;
    }

    @Override
    public void run() {
        // banner holds the whole data object, so this check covers a missing or empty banner array
        // before index 0 is read.
        if (this.banner.getJSONArray("banner") != null && this.banner.getJSONArray("banner").size() > 0) {
            ImageView iv_banner = new ImageView(outer.activity);
            iv_banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv_banner.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(outer.activity).load(this.banner.getJSONArray("banner").getJSONObject(0).getString("url")).into(iv_banner);
            outer.activity.rv.addHeaderView(iv_banner);
        }

        // Each run replaces activity.adapter, so the listeners below must be set on this new
        // instance.
        outer.activity.adapter = new NaXinAdapter(outer.activity.getActivity(), this.naxin.getSon());
        outer.activity.adapter.setOnChildClickListener(R.id.ll, new NaxinItemClickListener(this));
        outer.activity.adapter.setOnChildClickListener(R.id.iv_1, new NaxinBannerInviteClickListener(this));
        outer.activity.adapter.setOnChildClickListener(R.id.iv_2, new NaxinIconInviteClickListener(this));
        outer.activity.rv.setAdapter(outer.activity.adapter);
        outer.activity.adapter.addData(this.items);
    }
}
