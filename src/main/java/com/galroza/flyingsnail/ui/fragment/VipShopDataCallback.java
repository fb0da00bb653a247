/*
 * Handles the VIP shop reply for VipShopFragment. With sub_code 1000 it parses data.double and
 * data.single into two goods lists. It passes both, with the data object that holds the banner, to
 * VipShopUpdateRunnable on the UI thread. onSuccess and onError only hide the loading dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.http.HttpUtils;

class VipShopDataCallback extends HttpUtils.ResponseHandler {
    final VipShopFragment outer;

    VipShopDataCallback(VipShopFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String resp) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String resp) throws Exception {
        JSONObject datas = JSON.parseObject(resp).getJSONObject("result");
        // Other codes neither parse nor update the screen, so the lists stay as they were.
        if (datas.getInteger("sub_code") == 1000) {
            datas = datas.getJSONObject("data");
            List doubleList = JSON.parseObject(datas.getString("double"), new VipGoodsListTypeRef(this));
            List singleList = JSON.parseObject(datas.getString("single"), new VipGoodsListType(this));

            JSONObject bannerJson = datas;
            outer.getAttachActivity().runOnUiThread(new VipShopUpdateRunnable(this, bannerJson, doubleList, singleList));
        }
    }
}
