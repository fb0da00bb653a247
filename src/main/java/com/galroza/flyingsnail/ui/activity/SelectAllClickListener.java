/*
 * Rebuilds ShareActivity's selection whenever cb2 is clicked. If cb2 is checked, the lists are
 * refilled from every downloaded URI and every adapter item path, and the adapter is told the new
 * state.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final ShareActivity activity;

    SelectAllClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both lists are cleared first, so unchecking leaves them empty and checking never adds
        // duplicates.
        activity.selectedImageUris.clear();
        activity.imagePaths.clear();
        if (activity.cb2.isChecked()) {
            activity.selectedImageUris.addAll(activity.downloadedImageUris);
            for (int i = 0; i < activity.adapter.getItemCount(); i++) {
                activity.imagePaths.add(activity.adapter.getImagePath(i));
            }
        }
        activity.adapter.setSelectAll(activity.cb2.isChecked());
    }
}
