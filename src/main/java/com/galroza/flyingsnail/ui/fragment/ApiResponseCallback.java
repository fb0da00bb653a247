/*
 * Handles the raw HTTP reply for a request made on behalf of OrderListFragment. It parses the JSON
 * body and reads result.sub_code. On 1000 it resets the fragment to page 1 and reloads its orders;
 * on any other code it toasts result.sub_msg. onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ApiResponseCallback extends HttpUtils.ResponseHandler {



    private final OrderListFragment fragment;

    ApiResponseCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(String body) throws Exception {

    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onRawResponse(String body) throws Exception {


        JSONObject jsonObject = JSON.parseObject(body);
        JSONObject result = jsonObject.getJSONObject("result");

        // A missing result object or sub_code makes this throw, and the exception leaves
        // onRawResponse as its signature allows.
        int sub_code = result.getInteger("sub_code");

        if (sub_code == 1000){
            fragment.page = 1;
            fragment.loadOrders();
        }else {
            String string = result.getString("sub_msg");
            fragment.toast(string);

        }

    }
}
