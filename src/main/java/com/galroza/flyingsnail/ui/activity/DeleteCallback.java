/*
 * Handles the reply to a cart delete request. Every outcome dismisses the passed dialog. On
 * sub_code 1000 it resets the cart to page 1 and reloads it; otherwise it toasts the server's
 * sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseDialog;

import app.http.HttpUtils;

final class DeleteCallback extends HttpUtils.ResponseHandler {
    final ShoppingCarActivity activity;
    final BaseDialog dialog;

    DeleteCallback(final ShoppingCarActivity activity, final BaseDialog dialog) {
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
        // The dialog is dismissed before the code check so that it closes on both the success and
        // the failure branch.
        this.dialog.dismiss();
        if (jsonObject.getInteger("sub_code") == 1000) {
            // The page is reset before loadCarData, so the reload starts again from page 1 after
            // items were removed.
            this.activity.page = 1;
            this.activity.loadCarData();
        }
        else {
            this.activity.toast(jsonObject.getString("sub_msg"));
        }
    }

    @Override
    public void onError(final Exception ex) {
        this.dialog.dismiss();
    }
}
