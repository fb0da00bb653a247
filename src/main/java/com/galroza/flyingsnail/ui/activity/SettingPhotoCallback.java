/*
 * Passes the first path from a photo selection to SettingActivity.uploadProfile with a null second
 * argument; a canceled selection does nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class SettingPhotoCallback implements PhotoActivity.OnPhotoSelectedListener  {

    final SettingActivity activity;

    SettingPhotoCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelected(List<String> data) {
        // Only element 0 is used, so the list must hold at least one path.
        activity.uploadProfile(data.get(0),null);
    }
}
