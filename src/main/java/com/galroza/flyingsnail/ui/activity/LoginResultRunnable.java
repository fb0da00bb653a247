/*
 * Handles a phone-login response on the UI thread, choosing among three outcomes by the result's
 * sub_code. On 1000 the data's pid flag decides: true saves the token and opens the home screen,
 * false sends the token to the invite-code screen instead. On 2007 a dialog the user cannot
 * dismiss by cancelling outside asks them to authorize, with WechatLoginConfirmListener handling
 * the confirm button; any other code toasts sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

import app.http.SpUtils;

import org.greenrobot.eventbus.EventBus;

class LoginResultRunnable implements Runnable {

    final PhoneLoginCallback2 callback;
    final String json;

    LoginResultRunnable(PhoneLoginCallback2 callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject json = JSON.parseObject(this.json);
        JSONObject result = json.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            JSONObject resultData = result.getJSONObject("data");
            boolean pid = resultData.getBoolean("pid");
            if (pid) {
                // The saved token is token_type and access_token joined by one space, so Bearer
                // and abc123 give Bearer abc123.
                SpUtils.putString(callback.activity, "token", resultData.getString("token_type") + " " + resultData.getString("access_token"));
                callback.activity.startActivity(HomeActivity.class);
                // Posting login_success on the default EventBus lets any registered subscriber
                // react to the finished login.
                EventBus.getDefault().post(MessageWrap.getInstance("login_success"));
            }
            else {
                Intent intent = new Intent(callback.activity, InviteCodeActivity.class);
                // Without pid the token is not saved here; it goes to the invite-code screen as an
                // extra in the same joined form.
                intent.putExtra("token", resultData.getString("token_type") + " " + resultData.getString("access_token"));
                callback.activity.startActivity(intent);
            }
        }
        else if (result.getInteger("sub_code") == 2007) {
            new MessageDialog.Builder(callback.activity)
                .setTitle("提示")
                .setMessage("请去微信授权")
                .setConfirm("去授权")
                .setCancel(callback.activity.getString(R.string.common_cancel))
                .setCancelable(false)
                .setListener(new WechatLoginConfirmListener(this))
                .show();
        }
        else {
            // 显示错误信息
            callback.activity.toast(result.getString("sub_msg"));
        }


    }
}
