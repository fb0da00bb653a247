/*
 * Applies a profile reply to the settings screen. The JSON string's "result" object is checked for
 * sub_code 1000. On success, the avatar, nickname and invite code fill the screen's rows, and so
 * do the phone and wechat fields when present; otherwise sub_msg is toasted.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import app.http.StringUtils;

class UserProfileUpdater implements Runnable {
    final SettingCallback host;

    final String json;

    UserProfileUpdater(SettingCallback host, String json){
        this.host=host;
        this.json=json;
    }

    @Override
    public void run() {
        JSONObject result = JSON.parseObject(json).getJSONObject("result");
        if (result.getInteger("sub_code")==1000){
            JSONObject data = result.getJSONObject("data");
            JSONObject self = data.getJSONObject("self");
            Glide.with(host.activity).load(self.getString("avatar")).circleCrop().into(host.activity.iv_photo);
            host.activity.sb_nickname.setRightText(self.getString("name"));
            host.activity.sb_code.setRightText(self.getString("invite_code"));
            // An empty phone leaves the row's default text and right icon; a filled one replaces
            // the text and removes the icon by passing null.
            if (StringUtils.isNotEmpty(self.getString("phone"))){
                host.activity.sb_phone.setRightText(self.getString("phone"));
                host.activity.sb_phone.setRightIcon((Drawable) null);
            }
            if (StringUtils.isNotEmpty(self.getString("wechat"))){
                host.activity.sb_bindvx.setRightIcon((Drawable) null);
                host.activity.sb_bindvx.setRightText(self.getString("wechat"));
            }
        }else {
            host.activity.toast(result.getString("sub_msg"));
        }
    }
}
