/*
 * Runnable that switches the search screen to its empty state and shows a prompt asking the user
 * to go and authorize. ConfirmOpenBrowserListener handles the prompt's buttons.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class ShowAuthDialogTask implements Runnable {
    final SearchContentCallback outer;
    final JSONObject data;

    ShowAuthDialogTask(SearchContentCallback outer, JSONObject data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void run() {
        outer.activity.showEmpty();
        // setCancelable(false) keeps back presses and outside taps from dismissing the prompt;
        // only its buttons close it.
        new MessageDialog.Builder(outer.activity).setTitle("提示")
                .setMessage("请去拼多多授权").setConfirm("去授权").setCancel(outer.activity.getString(R.string.common_cancel)).setCancelable(false).setListener(new ConfirmOpenBrowserListener(this)).show();
    }
}
