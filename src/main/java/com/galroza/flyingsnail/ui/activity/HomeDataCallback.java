/*
 * First step of the home popup flow. On sub_code 1000 it takes the data object from the response
 * and posts a HomeDialogTask to the UI thread, which builds the dialog and passes search clicks to
 * HomeSearchDialogListener.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class HomeDataCallback extends HttpUtils.ResponseHandler {
    final HomeActivity activity;

    HomeDataCallback(HomeActivity activity){
        this.activity = activity;
        }

    @Override
    public void onRawResponse(String s)throws Exception{
        JSONObject json=JSON.parseObject(s);
        JSONObject result=json.getJSONObject("result");

        if(result.getInteger("sub_code") == 1000){
            JSONObject data=result.getJSONObject("data");
            // Other codes are dropped without any message, so no dialog appears.
            activity.runOnUiThread(new HomeDialogTask(this,data));
            }

        }

    @Override
    public void onError(Exception e){
        }

    @Override
    public void onSuccess(String s)throws Exception{
        }
}
