package com.galroza.flyingsnail.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.galroza.flyingsnail.common.MyActivity;
import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *    desc   : 拍照界面
 */
public final class CameraActivity extends MyActivity {

    private static final int REQUEST_CODE = 1;

    /** The caller waiting for the current shot; cleared once it has its answer. */
    private static CameraResultCallback sCallback;

    /**
     * Takes one photo with the system camera and hands the saved file to callback.
     */
    public static void start(BaseActivity activity, CameraResultCallback callback) {
        launchBody(activity, callback, null);
    }

    /**
     * Body that CameraLaunchInvoker runs for the advised start call.
     */
    static void launchBody(BaseActivity activity, CameraResultCallback callback, JoinPoint joinPoint) {
        sCallback = callback;
        activity.startActivity(CameraActivity.class);
    }

    /**
     * Body that CameraAltLaunchInvoker runs; it starts the camera the same way.
     */
    static void launchAltBody(BaseActivity activity, CameraResultCallback callback, JoinPoint joinPoint) {
        launchBody(activity, callback, joinPoint);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
        } catch (ActivityNotFoundException | SecurityException e) {
            toast("无法打开相机");
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        File file = null;
        // Without an output uri the camera returns the picture as the "data" bitmap.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Object bitmap = data.getExtras().get("data");
            if (bitmap instanceof Bitmap) {
                file = saveBitmap((Bitmap) bitmap);
            }
        }
        finishWith(file);
    }

    private File saveBitmap(Bitmap bitmap) {
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reports the file, or a cancel when there is none, then closes the screen.
     */
    private void finishWith(File file) {
        CameraResultCallback callback = sCallback;
        sCallback = null;
        if (callback != null) {
            if (file != null) {
                callback.onPhotoFile(file);
            } else {
                callback.onCancel();
            }
        }
        finish();
    }

    /**
     * 拍照结果监听
     */
    public interface CameraResultCallback {

        void onPhotoFile(File file);

        void onCancel();
    }
}
