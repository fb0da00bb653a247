/*
 * Keeps ShareActivity's selected image URIs and image paths in step with a tapped checkbox item,
 * then leaves the select-all box cb2 checked only when every banner is selected.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class ShareCheckListener implements BaseAdapter.OnChildClickListener {

    final ShareActivity activity;

    ShareCheckListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // 获取 CheckBox 选中状态
        if (((CheckBox) itemView).isChecked()) {
            // Removing before adding keeps a repeated checked report from adding the same entry
            // twice.
            activity.selectedImageUris.remove(activity.downloadedImageUris.get(position));
            activity.selectedImageUris.add(activity.downloadedImageUris.get(position));
            activity.imagePaths.remove(activity.adapter.getImagePath(position));
            activity.imagePaths.add(activity.adapter.getImagePath(position));
        } else {
            activity.selectedImageUris.remove(activity.downloadedImageUris.get(position));
            activity.imagePaths.remove(activity.adapter.getImagePath(position));
        }
        activity.cb2.setChecked(false);
        // With 4 banners, for example, cb2 ends checked only once all 4 URIs are selected; any
        // smaller count leaves it cleared.
        if (activity.selectedImageUris.size()==activity.bannerList.size()){
            activity.cb2.setChecked(true);
        }
    }
}
