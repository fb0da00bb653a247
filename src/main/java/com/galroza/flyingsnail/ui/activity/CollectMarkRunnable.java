/*
 * Applies a collect request's result on the UI thread: a sub_code of 1000 marks the detail screen
 * as collected and puts the heart icon above its mark label, while any other code shows the
 * server's sub_msg as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class CollectMarkRunnable implements Runnable {
    final HomeGoodsDetailCallback2 owner;
    final String json;

    CollectMarkRunnable(HomeGoodsDetailCallback2 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject res = JSON.parseObject(json);
        JSONObject result = res.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            owner.owner.isCollected = true;
            Drawable drawable = owner.owner.getResources().getDrawable(R.mipmap.icon_heart1);
            // setCompoundDrawables draws nothing unless the drawable's bounds are set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            owner.owner.tv_mark.setCompoundDrawables(null, drawable, null, null);
        }
        else {
            owner.owner.toast(result.getString("sub_msg"));
        }
    }
}
