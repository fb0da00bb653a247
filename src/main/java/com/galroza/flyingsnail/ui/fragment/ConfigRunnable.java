/*
 * Applies one fetched config value to the owning fragment. The outer callback's conf key picks the
 * target: "oil_link" replaces the browser's home URL and loads it, and "vip_right_img" loads an
 * image into iv through a listener that resizes the view to fit.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

class ConfigRunnable implements Runnable {
    final ConfigCallback outer;

    final JSONObject data;

    ConfigRunnable(ConfigCallback outer, JSONObject data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void run() {
        // The two checks are independent, so a key matching neither leaves the fragment unchanged.
        if (outer.conf.equals("oil_link")) {
            outer.outer.homeUrl = data.getString("data");
            outer.outer.mBrowserView.loadUrl(outer.outer.homeUrl);
        }
        if (outer.conf.equals("vip_right_img")) {
            Glide.with(outer.outer.getAttachActivity()).load(data.getString("data")).listener(new GlideImageListener(this)).into(outer.outer.iv);
        }
    }
}
