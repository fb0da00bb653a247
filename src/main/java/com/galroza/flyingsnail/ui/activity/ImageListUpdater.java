/*
 * On the UI thread, parses FeedbackCallback's response and, only when sub_code is 1000, decodes
 * result.data as a list of strings, stores it in the activity's classes field and hands it to the
 * activity's adapter through addData.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class ImageListUpdater implements Runnable {
    final FeedbackCallback owner;
    final String json;

    ImageListUpdater(FeedbackCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject = JSON.parseObject(json);
        JSONObject result = jsonObject.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            owner.activity.classes = JSON.parseObject(result.getString("data"), new StringListTypeRef(this));
            owner.activity.adapter.addData(owner.activity.classes);
        }
    }
}
