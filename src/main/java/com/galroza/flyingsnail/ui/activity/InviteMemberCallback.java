package com.galroza.flyingsnail.ui.activity;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.http.FileUtil;
import app.http.HttpUtils;

class InviteMemberCallback extends HttpUtils.ResponseHandler {
    final InviteMemberActivity outer;

    @Override
    public void onSuccess(String response) throws Exception {
        outer.hideDialog();
    }

    /**
     * For each poster, the URL and the file URI from FileUtil.getImageFile are appended at the same index. This
     * keeps imageUrls and imageUris aligned with banner positions before InviteCodeUpdateTask is
     * posted. Loading is hidden by that task on success.
     */
    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        if (js_1.getInteger("sub_code") == 1000) {
            JSONObject data_1 = js_1.getJSONObject("data");
            JSONArray jsonArray = data_1.getJSONArray("poster");
            for (int i = 0; i < data_1.getJSONArray("poster").size(); i++) {
                outer.imageUrls.add(jsonArray.getJSONObject(i).getString("img_url"));
                Uri imageUri = Uri.fromFile(FileUtil.getImageFile(outer, jsonArray.getJSONObject(i).getString("img_url")));
                outer.imageUris.add(imageUri);
            }
            outer.runOnUiThread(new InviteCodeUpdateTask(this, data_1));
        }

    }

    @Override
    public void onError(Exception error) {
        outer.hideDialog();
    }

    InviteMemberCallback(InviteMemberActivity activity) {
        outer = activity;
    }

}
