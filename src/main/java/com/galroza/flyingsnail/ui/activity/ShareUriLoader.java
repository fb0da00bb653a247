/*
 * Rebuilds the activity's share list. It clears downloadedImageUris, then adds one file Uri per
 * bannerList url, taken from FileUtil.getImageFile in the same order. Finally it calls
 * shareImages.
 */
package com.galroza.flyingsnail.ui.activity;

import android.net.Uri;

import app.http.FileUtil;

import java.io.File;

class ShareUriLoader implements Runnable {

    final ShareActivity activity;

    ShareUriLoader(ShareActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        // Clearing first stops repeated runs from piling up old Uris.
        activity.downloadedImageUris.clear();
        for (String url : activity.bannerList) {
            File targetFile = FileUtil.getImageFile(activity, url);
            Uri targetUri = Uri.fromFile(targetFile);
            activity.downloadedImageUris.add(targetUri);
        }
        activity.shareImages();
    }
}
