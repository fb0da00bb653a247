/*
 * Shows a toast with the outcome of a share on the DialogActivity it was built with. It has one
 * fixed message each for success, error and cancel, and it ignores which platform was used and any
 * error detail.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.umeng.Platform;
import com.galroza.umeng.ShareHelper;

class DialogShareListener implements ShareHelper.ShareCallback {

    final DialogActivity activity;

    DialogShareListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Platform platform) {
        activity.toast("分享成功");
    }

    @Override
    public void onError(Platform platform, Throwable e) {
        activity.toast("分享出错");
    }

    @Override
    public void onCancel(Platform platform) {
        activity.toast("分享取消");
    }
}
