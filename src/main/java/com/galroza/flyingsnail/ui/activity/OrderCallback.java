/*
 * Handles the cart checkout reply: on sub_code 1000 it writes result.data to order.txt in the app
 * directory and opens MarketBuyActivity; otherwise it toasts sub_msg. The dialog is dismissed on
 * every path.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseDialog;

import app.http.FileUtil;
import app.http.HttpUtils;

final class OrderCallback extends HttpUtils.ResponseHandler {
    final ShoppingCarActivity activity;
    final BaseDialog dialog;

    OrderCallback(final ShoppingCarActivity activity, final BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(final String s) throws Exception {
        this.dialog.dismiss();
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            // The order data is written before MarketBuyActivity starts, because the launch passes
            // no extras and the data is left only in this file.
            FileUtil.writeFile(FileUtil.getDirPath(this.activity) + "order.txt", jsonObject.getString("data"), false);
            this.dialog.dismiss();
            this.activity.startActivity(MarketBuyActivity.class);
        }
        else {
            this.dialog.dismiss();
            this.activity.toast(jsonObject.getString("sub_msg"));
        }
    }

    @Override
    public void onError(final Exception ex) {
        this.dialog.dismiss();
    }
}
