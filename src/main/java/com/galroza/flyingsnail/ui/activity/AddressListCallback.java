/*
 * Handles the address-list reply for AddressActivity. A sub_code 1000 reply has its data parsed
 * into a list, which a ListUpdateTask2 applies on the UI thread. Any other sub_code, and onError,
 * only hide the loading dialog. onSuccess also hides it.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class AddressListCallback extends HttpUtils.ResponseHandler {
    final AddressActivity outer;

    AddressListCallback(AddressActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            // The data field is a JSON string, so it is parsed a second time into the list type
            // that AddressListTypeReference describes.
            List list = JSON.parseObject(result.getString("data"), new AddressListTypeReference(this));
            outer.runOnUiThread(new ListUpdateTask2(this, list));

        } else {
            outer.hideDialog();
        }
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
    }
}
