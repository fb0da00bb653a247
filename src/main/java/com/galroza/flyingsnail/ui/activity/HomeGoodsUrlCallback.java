/*
 * Handles the reply to a goods link request for HomeGoodsDetailActivity. It reads the "result"
 * object of the JSON body, opens the returned URL in BrowserActivity on success, and otherwise
 * shows the server message as a toast. All the work happens in onRawResponse.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class HomeGoodsUrlCallback extends HttpUtils.ResponseHandler {

    final HomeGoodsDetailActivity activity;

    HomeGoodsUrlCallback(HomeGoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject jsonObject = JSON.parseObject(body);
        JSONObject resp = jsonObject.getJSONObject("result");
        // 1000 is the success code checked here; the URL is taken from result.data.url. Any other
        // sub_code shows result.sub_msg.
        if (resp.getInteger("sub_code") == 1000) {
            BrowserActivity.start(activity,resp.getJSONObject("data").getString("url"));
        } else {
            activity.toast(resp.getString("sub_msg"));
        }


    }

    @Override
    public void onSuccess(String body) throws Exception {
    }
}
