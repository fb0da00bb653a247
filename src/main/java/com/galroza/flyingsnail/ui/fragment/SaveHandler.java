/*
 * Shows the saved-to-album toast when a TabFragment's image saving reports completion through
 * msg.what.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

/**
 * 保存到相册
 */
class SaveHandler extends Handler {
    final TabFragment fragment;

    SaveHandler(TabFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        Log.i("---res", "run: " + msg.what);

        // platformAdapter is checked first, so the detail branch runs only when no moment adapter
        // exists. For a moment with 3 pictures at selectedIndex, only the message with what 3
        // toasts; for detail lists only what 0 does.
        if (fragment.platformAdapter != null) {
            if (fragment.platformAdapter.getData().size() > 0) {
                if (msg.what == ((FaquanYouxuanBean.MomentBean) fragment.platformAdapter.getData().get(fragment.selectedIndex)).getPic().size()) {
                    fragment.toast("已保存至相册");
                }
            }
        } else if (fragment.detailAdapter != null) {
            if (msg.what == 0) {
                fragment.toast("已保存至相册");
            }
        }
    }
}
