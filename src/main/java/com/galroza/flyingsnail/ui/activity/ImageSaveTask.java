/*
 * Runnable that saves one remote image through ImageUtils: the URL at index in the activity's
 * imagePaths. The index must be within that list.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.ImageUtils;

class ImageSaveTask implements Runnable {
    final ShareActivity activity;
    final int index;

    ImageSaveTask(ShareActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        ImageUtils.saveImageFromUrl(activity, activity.imagePaths.get(index));
    }
}
