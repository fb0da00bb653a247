/*
 * Parses a logistics response for LogisticsActivity. On sub_code 1000 it turns result.data into a
 * list of LogisticsBean and posts a LogisticsUpdateTask to the UI thread to show it; other codes
 * and errors change nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.LogisticsBean;

import app.http.HttpUtils;

import java.util.List;

class LogisticsCallback extends HttpUtils.ResponseHandler {
    final LogisticsActivity activity;

    LogisticsCallback(LogisticsActivity activity){
        this.activity = activity;
        }

    @Override
    public void onRawResponse(String s)throws Exception{
        JSONObject json=JSON.parseObject(s);
        JSONObject result=json.getJSONObject("result");

        if(result.getInteger("sub_code") == 1000){
            // The TypeReference subclass keeps the List<LogisticsBean> generic type at runtime, so
            // fastjson builds LogisticsBean objects rather than plain JSON objects.
            List<LogisticsBean> logisticsList=JSON.parseObject(result.getString("data"),new LogisticsListTypeRef(this));
            activity.runOnUiThread(new LogisticsUpdateTask(this,logisticsList));
            }

        }

    @Override
    public void onError(Exception e){
        }

    @Override
    public void onSuccess(String s)throws Exception{
        }
}
