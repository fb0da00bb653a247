/*
 * Answers a string menu dialog by toasting the picked position and its text, or a cancel notice
 * when onCancel fires.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MenuDialog;

class DialogResultListener2 implements MenuDialog.OnListener<String> {
    final DialogActivity activity;

    DialogResultListener2(DialogActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, int position, String o) {
        this.activity.toast("位置："+position+"，文本："+o);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.activity.toast("取消了");
    }
}
