/*
 * Acts on payment result messages delivered to the thread this Handler is bound to. A message with
 * what 1 carries a string map that is wrapped in PayResult. Status 9000 makes the activity query
 * the payment status, and any other status shows a failure toast. Other message codes are ignored.
 */
package com.galroza.flyingsnail.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galroza.flyingsnail.net.base.PayResult;

import java.util.Map;

class ConformOrderPayHandler extends Handler {
    final ConformOrderActivity activity;

    ConformOrderPayHandler(ConformOrderActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // The value getResult returns is discarded; only the result status decides which
                // branch runs.
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功，获取支付信息

                    activity.queryPayStatus();


                } else {
                    // 判断resultStatus 为非9000则代表支付失败
                    activity.toast("支付失败");
                }
                break;
            }

            default:
                break;
        }
    }
}
