/*
 * Handles goods-list replies for HomeOtherFragment. On sub_code 1000 it parses data.item into
 * GoodsBean objects and posts GoodsAddRunnable to the UI thread. All three hooks hide the loading
 * dialog, so it closes on success, on another code or on failure.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsBean;
import app.http.HttpUtils;

import java.util.List;

class GoodsCallback2 extends HttpUtils.ResponseHandler {
    final HomeOtherFragment fragment;

    GoodsCallback2(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        fragment.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject responseObj = JSON.parseObject(response).getJSONObject("result");
        if (responseObj.getInteger("sub_code") == 1000) {
            List<GoodsBean> datas = JSON.parseObject(responseObj.getJSONObject("data").getString("item"), new GoodsTypeReference3(this));
            fragment.getAttachActivity().runOnUiThread(new GoodsAddRunnable(this, datas));
        }

        // This runs outside the branch, so non-1000 replies also close the dialog; a parsing
        // exception above skips it.
        fragment.hideDialog();
    }

    @Override
    public void onError(Exception error) {
        fragment.hideDialog();
    }
}
