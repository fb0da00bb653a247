/*
 * Handles a third-party login response for LoginActivity. With sub_code 1000, a token built from
 * token_type and access_token is handled in one of two ways: if pid is true, it is saved, the home
 * screen opens and login_success is posted; otherwise it is passed to the invite-code screen.
 * sub_code 2008 opens BindPhoneActivity with the avatar, uid and nickname of the stored
 * third-party user. Any other code produces no action, and the success and error hooks are empty.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.umeng.ThirdPartyLogin;

import app.http.HttpUtils;
import app.http.SpUtils;

import org.greenrobot.eventbus.EventBus;

class LoginCallback2 extends HttpUtils.ResponseHandler {
    final LoginActivity activity;
    /**
     * The user info is read only in the 2008 branch, to forward the profile to the bind-phone
     * screen.
     */
    final ThirdPartyLogin.UserInfo userInfo;

    LoginCallback2(LoginActivity activity, ThirdPartyLogin.UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            if (jsonObject.getJSONObject("data").getBoolean("pid")) {
                // The token is saved as token_type, one space, then access_token.
                SpUtils.putString(activity, "token", jsonObject1.getString("token_type") + " " + jsonObject1.getString("access_token"));
                activity.startActivity(HomeActivity.class);
                EventBus.getDefault().post(MessageWrap.getInstance("login_success"));
            } else {
                Intent intent = new Intent(activity, InviteCodeActivity.class);
                intent.putExtra("token", jsonObject1.getString("token_type") + " " + jsonObject1.getString("access_token"));
                activity.startActivity(intent);
            }
        } else if (jsonObject.getInteger("sub_code") == 2008) {
            // the account still has to be bound to a phone number
            Intent intent2 = new Intent(activity, BindPhoneActivity.class);
            intent2.putExtra("avatar", userInfo.getAvatar());
            intent2.putExtra("uid", userInfo.getUid());
            intent2.putExtra("nickname", userInfo.getNickname());
            activity.startActivity(intent2);
        }
    }

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }
}
