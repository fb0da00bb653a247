/*
 * Handles the goods search reply for MarketSearchActivity. The JSON is read in onRawResponse: a
 * result.sub_code of 1000 stores total_page on the activity and posts the parsed item list to
 * GoodsListUpdater on the UI thread. Other codes and request errors fall back to the empty view.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class MarketSearchCallback extends HttpUtils.ResponseHandler {
    final MarketSearchActivity outer;

    MarketSearchCallback(MarketSearchActivity activity) {
        this.outer = activity;
    }

    /**
     * Left empty; this handler reads the raw response text in onRawResponse instead.
     */
    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // Stored before the list update is posted, so the page count is already set when the
            // UI runnable runs.
            outer.pageNumber = data.getInteger("total_page");
            List goods = JSON.parseObject(data.getString("item"), new GoodsListTypeRef(this));
            outer.runOnUiThread(new GoodsListUpdater(this, goods));
        } else {
            outer.runOnUiThread(this::showEmptyIfNothingListed);
        }
    }

    @Override
    public void onError(Exception error) {
        outer.runOnUiThread(this::showEmptyIfNothingListed);
    }

    /**
     * Runs after a non-1000 reply or a failed request. The empty state shows only when nothing is
     * listed, so rows already loaded stay visible.
     */
    private void showEmptyIfNothingListed() {
        if (outer.searchAdapter.getItemCount() == 0) {
            outer.showEmpty();
        }
    }
}
