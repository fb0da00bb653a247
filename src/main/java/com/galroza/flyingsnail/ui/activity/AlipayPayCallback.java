/*
 * Handles the server reply that creates an Alipay payment. When result.sub_code is 1000, it stores
 * data.order_ids on the activity and runs PayTask.payV2 with the data.pay string. It then hands
 * the returned map to the activity's handler as a message with what = 1. Any other reply changes
 * nothing on the activity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import app.http.HttpUtils;

import java.util.Map;

final class AlipayPayCallback extends HttpUtils.ResponseHandler {
    final MarketBuyActivity activity;

    AlipayPayCallback(final MarketBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s) throws Exception {
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        // The result object must carry sub_code, because a missing value fails when the Integer is
        // unboxed for the comparison with 1000.
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            this.activity.selectedPayType = "alipay";
            if (this.activity.selectedPayType.equals("alipay")) {
                this.activity.orderIds = JSON.parseArray(jsonObject.getJSONObject("data").getString("order_ids"));
                final String string = jsonObject.getJSONObject("data").getString("pay");
                // payV2 blocks until the Alipay flow returns, and the true flag asks the SDK to
                // show its loading view meanwhile.
                final Map payV2 = new PayTask(this.activity).payV2(string, true);
                final Message message = new Message();
                // The result map travels as the message object under what = 1, so the activity's
                // handler has to test for that code to read it.
                message.what = 1;
                message.obj = (Object)payV2;
                this.activity.handler.sendMessage(message);
                Log.i("logger alipay", "run: " + payV2);
            }
        }
        else {
            final String string = jsonObject.getString("sub_msg");
        }
    }

    @Override
    public void onError(final Exception ex) {
    }
}
