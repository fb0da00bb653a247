/*
 * Static hook that takes a camera result callback and does nothing with it.
 */
package com.galroza.flyingsnail.ui.activity;

public final class CameraCallbackUtil {
    public static void onCameraResult(final CameraActivity.CameraResultCallback cameraResultCallback) {
    }
}
