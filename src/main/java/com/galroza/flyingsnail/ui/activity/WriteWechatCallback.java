/*
 * Handles the WeChat bind reply. sub_code 1000 shows a saved toast, posts a userinfo EventBus
 * message and closes WriteWechatActivity. Any other code toasts the server's sub_msg and leaves
 * the screen open.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

import org.greenrobot.eventbus.EventBus;

class WriteWechatCallback extends HttpUtils.ResponseHandler {
    final WriteWechatActivity outer;

    WriteWechatCallback(WriteWechatActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            outer.toast("保存成功");
            EventBus.getDefault().post(MessageWrap.getInstance("userinfo"));
            // finish runs after the post, so subscribers receive the userinfo message before this
            // screen closes.
            outer.finish();
        } else {
            outer.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
