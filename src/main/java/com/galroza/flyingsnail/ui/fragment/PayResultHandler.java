/*
 * Handler for OrderListFragment that reacts to two message codes: what 1 carries a payment result
 * map, and what 2 posts a vip_order event on the default EventBus. Any other code is ignored.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galroza.flyingsnail.net.base.PayResult;
import com.galroza.flyingsnail.net.module.MessageWrap;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class PayResultHandler extends Handler {
    final OrderListFragment owner;

    PayResultHandler(OrderListFragment orderListFragment) {
        owner = orderListFragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Only result status "9000" leads to editPayOrder. Any other status shows the failure
            // toast and then calls noop().
            case 1:
                // message.obj must be a Map here, otherwise the cast throws ClassCastException.
                PayResult result = new PayResult((Map<String, String>) message.obj);
                result.getResult();
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    owner.editPayOrder();
                } else {
                    owner.toast("支付失败");
                    owner.noop();
                }
                return;
            case 2:
                // For this code, nothing in the fragment is touched; only the EventBus subscribers
                // receive the vip_order message.
                EventBus.getDefault().post(MessageWrap.getInstance("vip_order"));
                return;
        }
    }
}
