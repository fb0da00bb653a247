/*
 * UI-thread step after the invite response. It shows invite_code after its label, refreshes the
 * banner with the poster URLs gathered in imageUrls, then hides the loading dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class InviteCodeUpdateTask implements Runnable {
    final InviteMemberCallback callback;
    final JSONObject json;

    InviteCodeUpdateTask(InviteMemberCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        callback.outer.tv_code.setText("邀请码 " + json.getString("invite_code"));
        callback.outer.bannerViewPager.refreshData(callback.outer.imageUrls);
        callback.outer.hideDialog();
    }
}
