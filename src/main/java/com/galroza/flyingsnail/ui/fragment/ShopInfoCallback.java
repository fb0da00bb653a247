/*
 * Handles the shop info response for the tab fragment. On sub_code 1000 it passes the whole result
 * object to OpenTaobaoRunnable on the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ShopInfoCallback extends HttpUtils.ResponseHandler {

    final TabFragment owner;

    ShopInfoCallback(TabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String body) throws Exception {

    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject jsonObject = JSON.parseObject(body);
        JSONObject result = jsonObject.getJSONObject("result");
        int sub_code = result.getInteger("sub_code");
        // Any other sub_code, and onError too, does nothing, so the user sees no message.
        if (sub_code == 1000) {
            owner.getAttachActivity().runOnUiThread(new OpenTaobaoRunnable(this, result));
        }
    }

    @Override
    public void onError(Exception error) {

    }

}
