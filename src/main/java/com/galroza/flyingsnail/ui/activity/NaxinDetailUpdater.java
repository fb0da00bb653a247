/*
 * Updates the Naxin detail screen from the reply data: is_buy chooses the buy button text and
 * whether the invite dialog opens, and detail_pic is shown as a full-width image in browserView.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class NaxinDetailUpdater implements Runnable {
    final JSONObject detailData;
    final NaxinDetailCallback owner;

    NaxinDetailUpdater(final NaxinDetailCallback owner, final JSONObject jsonObject) {
        this.owner = owner;
        this.detailData = jsonObject;
    }

    @Override
    public void run() {
        // is_buy true shows the free-claim label; false first opens the invite dialog and then
        // sets the invite label. A missing is_buy fails on unboxing.
        if (this.detailData.getBoolean("is_buy")) {
            this.owner.activity.tv_buy.setText("免费领取");
        }
        else {
            this.owner.activity.showInviteDialog();
            this.owner.activity.tv_buy.setText("立即邀请");
        }
        this.owner.activity.browserView.loadDataWithBaseURL((String)null, "<img src=\"" + this.detailData.getString("detail_pic") + "\" width = 100% />", "text/html", "UTF-8", (String)null);
    }
}
