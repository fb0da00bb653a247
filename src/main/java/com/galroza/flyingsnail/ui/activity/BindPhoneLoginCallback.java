/*
 * Handles the bind-phone login response. Only sub_code 1000 reads data, and it builds a token from
 * token_type and access_token joined by one space. When data.pid is true, the token is saved to
 * preferences, the home screen opens and a login_success event is posted. Otherwise the token goes
 * as an extra to the invite-code screen. Other codes toast sub_msg. The success and error hooks
 * are empty.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;
import app.http.SpUtils;

import org.greenrobot.eventbus.EventBus;

class BindPhoneLoginCallback extends HttpUtils.ResponseHandler {
    final BindPhoneActivity activity;

    BindPhoneLoginCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            if (jsonObject.getJSONObject("data").getBoolean("pid")) {
                // For example, token_type Bearer and access_token abc are stored as "Bearer abc";
                // the invite-code branch passes the same string.
                SpUtils.putString(activity, "token", jsonObject1.getString("token_type") + " " + jsonObject1.getString("access_token"));
                activity.startActivity(HomeActivity.class);
                EventBus.getDefault().post(MessageWrap.getInstance("login_success"));
            } else {
                Intent intent = new Intent(activity, InviteCodeActivity.class);
                intent.putExtra("token", jsonObject1.getString("token_type") + " " + jsonObject1.getString("access_token"));
                activity.startActivity(intent);
            }
        } else {
            activity.toast(jsonObject.getString("sub_msg"));
        }
    }
}
