package com.galroza.flyingsnail.ui.activity;

import com.galroza.umeng.Platform;
import com.galroza.umeng.ShareHelper;

/**
 * Reports each share outcome as a toast; the platform and error are not shown.
 */
class DialogShareListener implements ShareHelper.ShareCallback {

    final DialogActivity this$0;

    DialogShareListener(DialogActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Platform platform) {
        this$0.toast((CharSequence) "分享成功");
    }

    @Override
    public void onError(Platform platform, Throwable e) {
        this$0.toast((CharSequence) "分享出错");
    }

    @Override
    public void onCancel(Platform platform) {
        this$0.toast((CharSequence) "分享取消");
    }
}
