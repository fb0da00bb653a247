/*
 * Fills the "mine" screen from a user-info JSON response. On sub_code 1000 it binds avatar, name,
 * invite code, level icon, balance and income figures from data.self, then shows or hides the
 * inviter block based on data.parent. Any other code shows sub_msg as a toast. It updates views,
 * so it must run on the main thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import app.http.StringUtils;

class UserInfoRunnable implements Runnable {
    final LoadedCallback outer;

    final String json;

    UserInfoRunnable(LoadedCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject = JSON.parseObject(json);
        JSONObject result = jsonObject.getJSONObject("result");
        // Expects "result" and "sub_code" to be present; a missing one throws NullPointerException
        // here on access or unboxing.
        if (result.getInteger("sub_code") == 1000) {
            JSONObject info = result.getJSONObject("data");
            JSONObject self = info.getJSONObject("self");
            Glide.with(outer.outer.getAttachActivity()).load(self.getString("avatar")).circleCrop().into(outer.outer.iv_mine_avatar);
            outer.outer.tv_mine_nickname.setText(self.getString("name"));
            // The invite code is shown after a fixed "邀请码：" label.
            outer.outer.tv_mine_code.setText("邀请码：" + self.getString("invite_code"));
            // The level view is made visible even when level_icon is empty, in which case it keeps
            // whatever it showed before.
            outer.outer.iv_level.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(self.getString("level_icon"))) {
                Glide.with(outer.outer.getAttachActivity()).load(self.getString("level_icon")).into(outer.outer.iv_level);
            }
            outer.outer.tv_money.setText(self.getString("balance"));
            outer.outer.tv_day_income.setText(self.getString("today_pub"));
            outer.outer.tv_month_income.setText(self.getString("this_month_pub"));
            outer.outer.tv_lastmonth_income.setText(self.getString("last_month_pub"));

            JSONObject inviter = info.getJSONObject("parent");
            // A null parent hides the whole inviter block; otherwise it is shown and filled.
            if (inviter == null) {
                outer.outer.ll_inviter.setVisibility(View.GONE);
            } else {
                outer.outer.ll_inviter.setVisibility(View.VISIBLE);
                Glide.with(outer.outer.getAttachActivity()).load(inviter.getString("avatar")).circleCrop().into(outer.outer.iv_inviter);

                if (StringUtils.isNotEmpty(inviter.getString("level_icon"))) {
                    Glide.with(outer.outer.getAttachActivity()).load(inviter.getString("level_icon")).into(outer.outer.iv_inviter_level);
                }
                outer.outer.tv_invitername.setText(inviter.getString("name"));
                outer.outer.tv_phone.setText(inviter.getString("phone"));
                // Only a null wechat falls back to "暂无"; an empty string is shown as is.
                if (inviter.getString("wechat") == null) {
                    outer.outer.tv_wx.setText("暂无");
                } else {
                    outer.outer.tv_wx.setText(inviter.getString("wechat"));
                }
            }

            outer.outer.tv_fans_count.setText(self.getString("son_count"));
        } else {
            outer.outer.toast(result.getString("sub_msg"));
        }
    }
}
