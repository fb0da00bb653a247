/*
 * Response handler for MiaoshaActivity that reads the raw JSON body. When result.sub_code is 1000,
 * it parses result.data.item into a list with ItemListTypeReference. It then posts an
 * ItemListUpdateRunnable, carrying that list and the data object, to the activity's UI thread.
 * Other sub codes, onSuccess and errors do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class MiaoshaCallback2 extends HttpUtils.ResponseHandler {
    final MiaoshaActivity owner;

    MiaoshaCallback2(MiaoshaActivity owner) {
            super();
            this.owner = owner;
        }

    @Override
    public void onSuccess(String json) throws Exception {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        JSONObject obj = JSON.parseObject(json);
        JSONObject result = obj.getJSONObject("result");
        Integer sub_code = result.getInteger("sub_code");
        if (sub_code == 1000) {
            JSONObject data = result.getJSONObject("data");
            List list = JSON.parseObject(data.getString("item"), new ItemListTypeReference(this));
            this.owner.runOnUiThread(new ItemListUpdateRunnable(this, list, data));
        }

    }

    @Override
    public void onError(Exception e) {

    }
}
