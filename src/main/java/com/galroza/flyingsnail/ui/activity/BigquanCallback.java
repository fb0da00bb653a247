/*
 * Handles the list response for BigquanActivity. When result.sub_code is 1000, it parses data.item
 * into GoodsBean objects and posts a BigquanLoadTask to the UI thread to show them. Every callback
 * path hides the loading dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsBean;

import app.http.HttpUtils;

import java.util.List;

class BigquanCallback extends HttpUtils.ResponseHandler {
    final BigquanActivity outer;

    BigquanCallback(BigquanActivity activity) {
        outer = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        // Any other sub_code adds nothing, but the dialog is still hidden below.
        if (js_1.getInteger("sub_code") == 1000) {
            JSONObject info = js_1.getJSONObject("data");
            List<GoodsBean> beans = JSON.parseObject(info.getString("item"), new GoodsListTypeRef(this));
            outer.runOnUiThread(new BigquanLoadTask(this, beans, js_1));
        }
        outer.hideDialog();
    }

    @Override
    public void onError(Exception error) {
        outer.hideDialog();
    }
}
