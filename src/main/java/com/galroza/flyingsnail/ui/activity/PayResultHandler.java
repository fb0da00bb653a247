/*
 * Handler for MarketBuyActivity that receives payment results as messages with what 1 and a Map in
 * obj. It wraps the map in PayResult, then either submits the order or toasts a failure and
 * finishes the activity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galroza.flyingsnail.net.base.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final MarketBuyActivity activity;

    PayResultHandler(MarketBuyActivity activity){
        this.activity = activity;
        }

    @Override
    public void handleMessage(Message msg){

        // Messages with any other what value are ignored.
        if(msg.what == 1){
            PayResult payResult=new PayResult((Map)msg.obj);
            payResult.getResult();

            // "9000" marks a successful payment
            if(TextUtils.equals(payResult.getResultStatus(), "9000")){
                activity.submitOrder();
                }else { activity.toast("支付失败");activity.finish(); }

            }

        }
}
