/*
 * Applies a goods-detail result on the UI thread. A sub_code of 1000 means success: the "data"
 * string is parsed into GoodsDetailData through GoodsDetailTypeRef2 and bound to the activity. Any
 * other code toasts the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsDetailData;

class GoodsDetailRunnable implements Runnable {
    final GoodsDetailCallback3 parent;
    final JSONObject json;

    GoodsDetailRunnable(final GoodsDetailCallback3 parent, final JSONObject json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        // sub_code must be present, because the Integer is unboxed for this comparison.
        if (this.json.getInteger("sub_code") == 1000) {
            final GoodsDetailData data = JSON.parseObject(this.json.getString("data"), new GoodsDetailTypeRef2(this));
            this.parent.activity.bindGoodsDetail(data);
        }
        else {
            this.parent.activity.toast(this.json.getString("sub_msg"));
        }
        // Closes the loading dialog after either branch, unless the callback's onSuccess has
        // already closed it.
        if (this.parent.activity.loadingDialog.isShowing()) {
            this.parent.activity.loadingDialog.dismiss();
        }
    }
}
