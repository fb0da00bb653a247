/*
 * Handles the response to a verification-code request in BindPhoneActivity. On sub_code 1000 it
 * posts SendCodeCountdownTask to the UI thread with the result object; otherwise it toasts
 * sub_msg, and a request error toasts its message.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class SendCodeCallback extends HttpUtils.ResponseHandler {
    final BindPhoneActivity activity;

    SendCodeCallback(BindPhoneActivity activity){
        this.activity = activity;
        }

    @Override
    public void onRawResponse(String s)throws Exception{
        JSONObject json=JSON.parseObject(s);
        JSONObject result=json.getJSONObject("result");

        if(result.getInteger("sub_code") == 1000){
            activity.runOnUiThread(new SendCodeCountdownTask(this,result));
            }else { activity.toast(result.getString("sub_msg")); }

        }

    @Override
    public void onError(Exception e){
        // Falls back to toString when the exception has no message, so the toast always gets text.
        activity.toast(e.getMessage() != null ? e.getMessage() : e.toString());
        }

    @Override
    public void onSuccess(String s)throws Exception{
        }
}
