/*
 * Applies a confirmed profile update. It first broadcasts an "update_user" event on the default
 * EventBus, then shows the new avatar cropped to a circle and the new nickname, each only when its
 * value is non-empty.
 */
package com.galroza.flyingsnail.ui.activity;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.StringUtils;

import org.greenrobot.eventbus.EventBus;

class UserUpdateRunnable implements Runnable {
    final UserUpdateCallback callback;

    UserUpdateRunnable(final UserUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Posted first, whichever fields changed.
        EventBus.getDefault().post(MessageWrap.getInstance("update_user"));
        if (StringUtils.isNotEmpty(this.callback.avatarUrl)) {
            Glide.with(this.callback.activity).load(this.callback.avatarUrl).circleCrop()
                    .into(this.callback.activity.iv_photo);
        }
        if (StringUtils.isNotEmpty(this.callback.name)) {
            this.callback.activity.sb_nickname.setRightText(this.callback.name);
        }
    }
}
