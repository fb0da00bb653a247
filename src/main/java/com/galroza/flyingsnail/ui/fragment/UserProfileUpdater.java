/*
 * Fills VipRightFragment's profile header from result.data.self on the UI thread when sub_code is
 * 1000. It sets the circle-cropped avatar, the name, the level icon and the balance, and shows the
 * tv view. Any other code shows the server's sub_msg as a toast.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import app.http.StringUtils;

class UserProfileUpdater implements Runnable {

    final UserProfileCallback owner;

    final String json;

    UserProfileUpdater(UserProfileCallback o, String json) {
        owner = o;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject ret = JSON.parseObject(json).getJSONObject("result");
        if (ret.getInteger("sub_code") == 1000) {
            // ret now points at data rather than result, so later reads are relative to data.
            ret = ret.getJSONObject("data");
            JSONObject user = ret.getJSONObject("self");
            Glide.with(owner.outer.getAttachActivity()).load(user.getString("avatar")).circleCrop().into(owner.outer.iv_avatar);
            owner.outer.tv_name.setText(user.getString("name"));
            // The level view is made visible even when level_icon is empty, and in that case no
            // image is loaded into it.
            owner.outer.iv_level.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(user.getString("level_icon")))
                Glide.with(owner.outer.getAttachActivity()).load(user.getString("level_icon")).into(owner.outer.iv_level);
            // balance is shown exactly as the server's string, with no formatting.
            owner.outer.tv_price.setText(user.getString("balance"));
            owner.outer.tv.setVisibility(View.VISIBLE);
        } else {
            // Any other sub_code passes the server's sub_msg to toast().
            owner.outer.toast(ret.getString("sub_msg"));
        }
    }
}
