/*
 * Handles the server reply to an address edit. All of the handling is in onRawResponse; the
 * onSuccess and onError bodies are empty. A successful edit posts an EventBus message and closes
 * the edit screen.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

import org.greenrobot.eventbus.EventBus;

class EditAddressCallback2 extends HttpUtils.ResponseHandler {
    final EditAddressActivity activity;

    EditAddressCallback2(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        // The body must be JSON that holds a "result" object. A sub_code of 1000 counts as
        // success, and any other code shows the server's sub_msg as a toast.
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            activity.toast("地址修改成功");
            // The "update_address" message is posted before finish() so that subscribers can react
            // while the activity is still closing.
            EventBus.getDefault().post(MessageWrap.getInstance("update_address"));
            activity.finish();
        } else {
            activity.toast(result.getString("sub_msg"));
        }
    }
}
