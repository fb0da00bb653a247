/*
 * Parses the Naxin screen response, then posts the UI work. With sub_code 1000, data.naxin becomes
 * a NaxinBean, its count is stored on the activity, and data.item becomes the item list. A
 * NaxinBannerRunnable then receives the whole data object for the banner. Other codes and both
 * hooks do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.NaXinBean;

import app.http.HttpUtils;

import java.util.List;

class NaxinCallback extends HttpUtils.ResponseHandler {
    final NaxinActivity activity;

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    NaxinCallback(NaxinActivity naxinActivity) {
        this.activity = naxinActivity;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            JSONObject data = jsonObject.getJSONObject("data");
            NaXinBean.NaxinBean naxin = JSON.parseObject(data.getString("naxin"), new NaxinBeanTypeRef(this));
            // count is read again from the raw naxin object and stored before the UI runnable is
            // posted.
            activity.naxinCount = data.getJSONObject("naxin").getInteger("count");
            List items = JSON.parseObject(data.getString("item"), new NaxinItemListTypeRef(this));
            activity.runOnUiThread(new NaxinBannerRunnable(this, data, naxin, items));
        }
    }
}
