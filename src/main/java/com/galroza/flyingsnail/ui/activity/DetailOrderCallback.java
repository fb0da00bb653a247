/*
 * Handles the reply to an order request from the shopping detail screen, and closes the waiting
 * dialog it was given on every path. On sub_code 1000 it saves result.data to order.txt in the app
 * directory and then opens MarketBuyActivity. Other codes show result.sub_msg as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseDialog;

import app.http.FileUtil;
import app.http.HttpUtils;

class DetailOrderCallback extends HttpUtils.ResponseHandler {
    final ShoppingDetailActivity activity;
    final BaseDialog dialog;

    DetailOrderCallback(ShoppingDetailActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        dialog.dismiss();
    }

    /**
     * Each branch dismisses the dialog as well, so it closes whether or not onSuccess is also
     * called for the same reply.
     */
    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json2 = JSON.parseObject(response)
                .getJSONObject("result");
        int sub_code = json2.getInteger("sub_code");
        if (sub_code == 1000) {

            // The path is joined with no separator, so getDirPath must return a path that ends
            // with one. The file is written before MarketBuyActivity starts.
            FileUtil.writeFile(FileUtil.getDirPath(activity) + "order.txt", json2.getString("data"), false);
            dialog.dismiss();
            activity.startActivity(MarketBuyActivity.class);

        } else {
            dialog.dismiss();
            activity.toast(json2.getString("sub_msg"));
        }

    }

    @Override
    public void onError(Exception e) {
        dialog.dismiss();
    }
}
