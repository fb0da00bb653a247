/*
 * Handles the version-check reply: on sub_code 1000 it compares data.version with the installed
 * version name and, when they differ, shows VersionUpdatePrompt on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;
import app.http.StringUtils;

final class HomeVersionCallback extends HttpUtils.ResponseHandler {
    final HomeActivity activity;

    HomeVersionCallback(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s) throws Exception {
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            final JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            // Any mismatch triggers the prompt, not only a newer number; a server version of 1.2.0
            // against an installed 1.3.0 still prompts.
            if (!jsonObject2.getString("version").equals(StringUtils.getVersionName(this.activity))) {
                this.activity.runOnUiThread(new VersionUpdatePrompt(this, jsonObject2));
            }
        }
    }

    @Override
    public void onError(final Exception ex) {
    }
}
