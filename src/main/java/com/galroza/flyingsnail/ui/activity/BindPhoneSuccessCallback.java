/*
 * Handles a phone-verification response for BindPhoneActivity. On sub_code 1000 it opens a new
 * BindPhoneActivity with the extra type set to 3 and finishes the current one; on any other code
 * it toasts the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class BindPhoneSuccessCallback extends HttpUtils.ResponseHandler {
    final BindPhoneActivity activity;

    BindPhoneSuccessCallback(BindPhoneActivity activity){
        this.activity = activity;
        }

    @Override
    public void onRawResponse(String s)throws Exception{
        JSONObject json=JSON.parseObject(s);
        JSONObject result=json.getJSONObject("result");

        if(result.getInteger("sub_code") == 1000){
            // Starting a fresh BindPhoneActivity before finish() replaces the current screen with
            // one configured by type 3, rather than stacking a second copy on top of it.
            Intent intent=new Intent(activity, BindPhoneActivity.class);
            intent.putExtra("type",3);
            activity.startActivity(intent);
            activity.finish();
            }else { activity.toast(result.getString("sub_msg")); }

        }

    @Override
    public void onError(Exception e){
        }

    @Override
    public void onSuccess(String s)throws Exception{
        }
}
