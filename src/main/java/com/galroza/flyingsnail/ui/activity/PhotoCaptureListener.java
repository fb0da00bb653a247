/*
 * Receives camera results for PhotoActivity. A captured file goes to handlePhotoFile, and a cancel
 * is passed, together with this listener, to CameraCallbackUtil.onCameraResult.
 */
package com.galroza.flyingsnail.ui.activity;

import java.io.File;

public final class PhotoCaptureListener implements CameraActivity.CameraResultCallback {

    private final PhotoActivity activity;

    public PhotoCaptureListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoFile(File file) {
        activity.handlePhotoFile(file);
    }

    @Override
    public void onCancel() {
        CameraCallbackUtil.onCameraResult(this);
    }
}
