/*
 * Parses one page of cart data for ShoppingCarActivity. On sub_code 1000 it records total_page and
 * posts a ShoppingCarUpdateTask to the UI thread with the data object; other codes and errors
 * change nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ShoppingCarCallback extends HttpUtils.ResponseHandler {
    final ShoppingCarActivity activity;

    ShoppingCarCallback(ShoppingCarActivity activity){
        this.activity = activity;
        }

    @Override
    public void onRawResponse(String s)throws Exception{
        JSONObject json=JSON.parseObject(s);
        JSONObject result=json.getJSONObject("result");

        if(result.getInteger("sub_code") == 1000){
            JSONObject data=result.getJSONObject("data");
            // totalPage is set before the UI task runs. ShoppingCarLoadMoreListener compares page
            // against it to decide whether to load more.
            activity.totalPage = data.getInteger("total_page");
            activity.runOnUiThread(new ShoppingCarUpdateTask(this,data));
            }

        }

    @Override
    public void onError(Exception e){
        }

    @Override
    public void onSuccess(String s)throws Exception{
        }
}
