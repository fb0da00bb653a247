/*
 * Runnable that applies a withdraw-account response to the WithdrawAccountCallback's activity.
 * When is_bind_alipay is true, it stores the bound account, real name and maximum amount, and
 * fills in the balance, account and minimum-amount views. Otherwise it shows a non-cancelable
 * prompt to bind an account first.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class WithdrawInfoTask implements Runnable {

    final WithdrawAccountCallback holder;
    final JSONObject response;

    WithdrawInfoTask(WithdrawAccountCallback holder, JSONObject response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void run() {

        if (response.getBoolean("is_bind_alipay")) {
            holder.activity.tv_price.setText("可提现余额" + holder.activity.balance);
            holder.activity.alipayAccount = response.getString("account");
            holder.activity.realName = response.getString("real_name");
            holder.activity.et_alipay.setText(holder.activity.alipayAccount);
            holder.activity.maxAmount = response.getString("max_cash_amount");
            // The lowest amount is only displayed, not stored, whereas maxAmount is kept on the
            // activity as a string.
            holder.activity.tv_msg.setText("温馨提示：最低提现" + response.getString("cash_lowest_amount") + "元");

        } else {
            // No Alipay account bound yet: ask the user to bind one first
            new MessageDialog.Builder(holder.activity).setTitle("提示").setMessage("请先绑定支付宝账号").setConfirm(holder.activity.getString(R.string.common_confirm))
                    .setCancel(holder.activity.getString(R.string.common_cancel)).setCancelable(false).
                    setListener(new DialogActionListener2(this)).show();
        }

    }
}
