/*
 * Completes the invite-code login step: when the server returns sub_code 1000, it posts a
 * login_success message on the default EventBus, saves the token held by the launching intent and
 * opens HomeActivity; any other code toasts the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;
import app.http.SpUtils;

import org.greenrobot.eventbus.EventBus;

class LoginCallback extends HttpUtils.ResponseHandler {
    final InviteCodeActivity activity;

    LoginCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response);
        JSONObject result = json.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            EventBus.getDefault().post(MessageWrap.getInstance("login_success"));
            // The saved token is the "token" extra of this activity's own intent, not a value from
            // the response body.
            SpUtils.putString(activity, "token", activity.getIntent().getStringExtra("token"));
            activity.startActivity(HomeActivity.class);
        } else {
            activity.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
