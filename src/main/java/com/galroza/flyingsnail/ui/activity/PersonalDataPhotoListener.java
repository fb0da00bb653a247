/*
 * Takes the result of PhotoActivity's picker for PersonalDataActivity. On selection it stores the
 * first path as avatarPath and loads it into mAvatarView with Glide. Cancelling changes nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.bumptech.glide.Glide;

import java.util.List;

class PersonalDataPhotoListener implements PhotoActivity.OnPhotoSelectedListener {
    final PersonalDataActivity activity;

    PersonalDataPhotoListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(List<String> data) {
        activity.avatarPath = data.get(0);
        Glide.with(activity.getActivity())
                .load(activity.avatarPath)
                .into(activity.mAvatarView);
    }
}
