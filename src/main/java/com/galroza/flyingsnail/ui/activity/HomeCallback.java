/*
 * Response handler for a HomeActivity request whose only visible effect is an error toast. It
 * parses the JSON and, when result's sub_code differs from 1000, shows sub_msg through ToastUtils;
 * the success and error callbacks do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.hjq.toast.ToastUtils;
import app.http.HttpUtils;

class HomeCallback extends HttpUtils.ResponseHandler {
    final HomeActivity activity;

    HomeCallback(HomeActivity activity)
        {this.activity = activity;}

    @Override
    public void onRawResponse(String s)throws Exception
        {
        JSONObject json=JSON.parseObject(s);
        JSONObject result=json.getJSONObject("result");
        if(result.getInteger("sub_code") != 1000) ToastUtils.show(result.getString("sub_msg"));
        }

    @Override
    public void onError(Exception e)
        {}

    @Override
    public void onSuccess(String s)throws Exception
        {}

    }
