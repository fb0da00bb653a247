/*
 * Handles the server's answer to a third-party login, using the UserInfo captured when the
 * callback was made. sub_code 1000 means the account exists: with pid true the token is saved,
 * home opens and login_success is posted, and with pid false the token goes to the invite-code
 * screen. sub_code 2008 sends the third-party avatar, uid and nickname to the bind-phone screen.
 * Any other code changes nothing on screen.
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

class ThirdPartyLoginCallback extends HttpUtils.ResponseHandler {
    final PhoneLoginActivity activity;
    /**
     * userInfo is read only in the 2008 case, where its profile fields become extras.
     */
    final ThirdPartyLogin.UserInfo userInfo;

    ThirdPartyLoginCallback(PhoneLoginActivity activity, ThirdPartyLogin.UserInfo info) {
        this.activity = activity;
        userInfo = info;
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        JSONObject json = JSON.parseObject(result);
        JSONObject resultObject = json.getJSONObject("result");
        if (resultObject.getInteger("sub_code") == 1000) {
            JSONObject data = resultObject.getJSONObject("data");
            boolean pid = resultObject.getJSONObject("data").getBoolean("pid");
            if (pid) {
                // The token is token_type, a space and access_token; Bearer and abc123 give Bearer
                // abc123.
                SpUtils.putString(activity, "token", data.getString("token_type") + " " + data.getString("access_token"));
                activity.startActivity(HomeActivity.class);
                EventBus.getDefault().post(MessageWrap.getInstance("login_success"));
            }
            else {
                Intent intent = new Intent(activity, InviteCodeActivity.class);
                intent.putExtra("token", data.getString("token_type") + " " + data.getString("access_token"));
                activity.startActivity(intent);
            }
        }
        else if (resultObject.getInteger("sub_code") == 2008) {
            // 去绑定
            Intent intent = new Intent(activity, BindPhoneActivity.class);
            intent.putExtra("avatar", userInfo.getAvatar());
            intent.putExtra("uid", userInfo.getUid());
            intent.putExtra("nickname", userInfo.getNickname());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String result) throws Exception {

    }
}
