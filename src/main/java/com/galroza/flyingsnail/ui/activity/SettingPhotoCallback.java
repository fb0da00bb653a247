package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class SettingPhotoCallback implements PhotoActivity.OnPhotoSelectedListener  {

    final SettingActivity this$0;

    SettingPhotoCallback(SettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelected(List<String> data) {
        // Only the first path is uploaded; an empty list would throw here.
        this$0.uploadProfile(data.get(0),null);
    }
}
