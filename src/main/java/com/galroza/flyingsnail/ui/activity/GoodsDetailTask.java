/*
 * Applies a goods-detail reply to the activity held by GoodsDetailCallback2. A sub_code of 1000
 * parses the data field and binds it; any other code shows sub_msg as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsDetailData;

class GoodsDetailTask implements Runnable {
    final GoodsDetailCallback2 owner;
    final JSONObject response;

    GoodsDetailTask(GoodsDetailCallback2 owner, JSONObject response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getInteger("sub_code") == 1000) {
            GoodsDetailData data = JSON.parseObject(response.getString("data"), new GoodsDetailTypeRef(this));
            owner.activity.bindGoodsDetail(data);
        } else {
            owner.activity.toast(response.getString("sub_msg"));
        }

        // Runs after either branch, so the loading dialog closes on a successful bind and on a
        // reported failure alike.
        if (owner.activity.loadingDialog.isShowing()) {
            owner.activity.loadingDialog.dismiss();
        }
    }
}
