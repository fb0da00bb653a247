/*
 * Runnable that parses a user-info JSON string and, when result.sub_code is 1000, fills the fans
 * screen's header from result.data.own. It loads the avatar as a circle crop, sets the name and
 * the invite code behind a fixed label prefix, and loads a level icon when one is present.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import app.http.StringUtils;

class UserInfoTask implements Runnable {
    final FansListCallback outer;
    final String json;

    UserInfoTask(FansListCallback callback, String json) {
        this.outer = callback;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject obj = JSON.parseObject(this.json);
        JSONObject result = obj.getJSONObject("result");
        int sub_code = result.getInteger("sub_code").intValue();
        if (sub_code == 1000) {
            JSONObject data = result.getJSONObject("data");
            JSONObject own = data.getJSONObject("own");
            // Image loads are skipped while the activity is finishing, but the name and
            // invite-code text below are still set in that case.
            if (!this.outer.outer.isFinishing()) {
                Glide.with(this.outer.outer).load(own.getString("avatar")).circleCrop().into(this.outer.outer.iv);
            }

            this.outer.outer.tv_name.setText(own.getString("name"));
            this.outer.outer.tv_code.setText("邀请码：" + own.getString("invite_code"));
            // An empty or missing level_icon leaves iv_level untouched rather than clearing it.
            if (!this.outer.outer.isFinishing() && StringUtils.isNotEmpty(own.getString("level_icon"))) {
                Glide.with(this.outer.outer).load(own.getString("level_icon")).into(this.outer.outer.iv_level);
            }
        }

    }
}
