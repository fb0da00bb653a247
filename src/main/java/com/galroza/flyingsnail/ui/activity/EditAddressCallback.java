/*
 * Handles the reply to an address save. It reads the "result" object from the JSON response. When
 * its sub_code is 1000, it shows a toast, posts an "update_address" MessageWrap on the default
 * EventBus and finishes the activity. For any other code it shows the server's sub_msg instead.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

import org.greenrobot.eventbus.EventBus;

class EditAddressCallback extends HttpUtils.ResponseHandler {

    final EditAddressActivity activity;

    EditAddressCallback(EditAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response).getJSONObject("result");
        // A reply without "result" or "sub_code" makes this line throw, and the exception leaves
        // onRawResponse.
        if (json.getInteger("sub_code") == 1000) {
            activity.toast("地址添加成功");
            EventBus.getDefault().post(MessageWrap.getInstance("update_address"));
            activity.finish();
        } else {
            activity.toast(json.getString("sub_msg"));
        }
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }
}
