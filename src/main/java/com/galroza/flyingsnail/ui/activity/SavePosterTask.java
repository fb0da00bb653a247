/*
 * Saves the poster currently shown in InviteMemberActivity's banner, using its index into
 * imageUrls, then toasts 已保存至相册.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.ImageUtils;

class SavePosterTask implements Runnable {
    final InviteMemberActivity activity;

    SavePosterTask(InviteMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageUtils.saveImageFromUrl(activity, activity.imageUrls.get(activity.bannerViewPager.getCurrentItem()));
        activity.toast("已保存至相册");
    }
}
