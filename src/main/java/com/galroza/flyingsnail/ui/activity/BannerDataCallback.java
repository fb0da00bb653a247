/*
 * Handles the banner request of PddActivity. The raw response is parsed, and when sub_code is 1000
 * the data array is read into a list and the banner is updated on the UI thread. Any other
 * sub_code, and any error, leaves the banner unchanged.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

/**
 * Loads the banners of PddActivity; an empty list hides the banner.
 */
class BannerDataCallback extends HttpUtils.ResponseHandler {
    final PddActivity activity;

    BannerDataCallback(PddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            // Parsing runs on the thread that calls back; only the view changes are posted to the
            // UI thread.
            List banners = JSON.parseObject(result.getString("data"), new BannerTypeReference(this));
            activity.runOnUiThread(() -> {
                if (banners.isEmpty()) {
                    activity.banner.setVisibility(View.GONE);
                } else {
                    activity.banner.refreshData(banners);
                }
            });
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
