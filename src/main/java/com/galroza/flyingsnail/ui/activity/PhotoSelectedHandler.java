/*
 * Receives the photo picker result for feedback: the first chosen image path goes into imgUrl and
 * is shown in iv_img via Glide.
 */
package com.galroza.flyingsnail.ui.activity;

import com.bumptech.glide.Glide;

import java.util.List;

class PhotoSelectedHandler implements PhotoActivity.OnPhotoSelectedListener {
    final FeedbackActivity activity;

    PhotoSelectedHandler(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(List<String> images) {
        // get(0) needs at least one entry; an empty list throws.
        activity.imgUrl = images.get(0);
        Glide.with(activity).load(activity.imgUrl).into(activity.iv_img);
    }
}
