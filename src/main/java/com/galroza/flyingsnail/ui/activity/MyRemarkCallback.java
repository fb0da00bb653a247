/*
 * Handles one page of the remark goods list: on sub_code 1000 it parses data.goods into GoodsBean
 * objects, records data.total_page on the activity and posts RemarkPageUpdater to the UI thread
 * with the parsed list.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class MyRemarkCallback extends HttpUtils.ResponseHandler {
    final MyRemarkActivity activity;

    MyRemarkCallback(MyRemarkActivity activity) {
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
            List list = JSON.parseObject(result.getJSONObject("data").getString("goods"), new RemarkGoodsTypeRef(this));
            // totalPage is set directly in this callback, not in the posted runnable;
            // MyRemarkLoadMoreListener compares page against it.
            activity.totalPage = result.getJSONObject("data").getInteger("total_page");
            activity.runOnUiThread(new RemarkPageUpdater(this, list));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
