/*
 * Handles the raw reply of a request made for a TabFragment by checking result.sub_code. Code 1000
 * puts result.data on the clipboard as plain text and shows a copy hint. Code 2005 hands off to
 * the fragment's checkTaobaoAndLoad. Any other code shows result.sub_msg as a toast. onSuccess and
 * onError do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

import app.http.HttpUtils;
import com.hjq.toast.ToastUtils;

class ClipboardCopyCallback extends HttpUtils.ResponseHandler {
    final TabFragment outer;

    ClipboardCopyCallback(TabFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {


    }

    @Override
    public void onRawResponse(String resp) throws Exception {
        // A reply without a "result" object or a "sub_code" field throws here or on the next line,
        // before any branch runs.
        JSONObject jsonObject = JSON.parseObject(resp).getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            ClipboardManager cm = outer.getSystemService(ClipboardManager.class);
            ClipData data = ClipData.newPlainText("text", jsonObject.getString("data"));
            cm.setPrimaryClip(data);
            ToastUtils.show(R.string.share_platform_copy_hint);
        } else if (jsonObject.getInteger("sub_code") == 2005) {
            outer.checkTaobaoAndLoad();
        } else outer.toast(jsonObject.getString("sub_msg"));
    }
}
