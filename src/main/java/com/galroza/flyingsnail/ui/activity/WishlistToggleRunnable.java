/*
 * Parses the reply on the UI thread. On sub_code 1000 it sets the VIP goods activity's collected
 * flag to true and shows icon_heart1 on tv_mark, and other codes show result.sub_msg as a toast.
 * Together with VipGoodsUnfavoriteRunnable, which sets false and icon_heart2, it keeps the flag
 * and the icon in step.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class WishlistToggleRunnable implements Runnable {
    final VipGoodsRefreshCallback owner;
    final String json;

    WishlistToggleRunnable(VipGoodsRefreshCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject json2 = JSON.parseObject(json)
                .getJSONObject("result");
        int sub_code = json2.getInteger("sub_code");
        if (sub_code == 1000) {
            owner.activity.collected = true;
            Drawable drawable_up = owner.activity.getResources().getDrawable(R.mipmap.icon_heart1);
            drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
            owner.activity.tv_mark.setCompoundDrawables(null, drawable_up, null, null);
        } else {
            owner.activity.toast(json2.getString("sub_msg"));
        }
    }
}
