/*
 * Saves bitmaps as JPEG files in a folder on external storage and downloads images over
 * HttpURLConnection. saveBitmap writes a given bitmap; saveImageFromUrl first fetches one with
 * loadBitmap, then writes it the same way. Both name the file by the current time in milliseconds
 * and ask the media scanner to index it.
 */
package app.http;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtils {


    public static boolean saveBitmap(Context context, Bitmap b) {
        String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File dirFile = new File(DIR);

        if (!dirFile.exists()) {
            // mkdir creates only the last folder level and its result is not checked; a failed
            // create surfaces later as an IOException from the output stream.
            dirFile.mkdir();
        }

        String jpegName = System.currentTimeMillis() + ".jpg";
        File f = new File(dirFile, jpegName);
        boolean complete=false;
        try {
            FileOutputStream fout = new FileOutputStream(f);
            // Quality 100 is the highest JPEG setting; complete holds whether compress succeeded
            // and becomes the return value, while a stream error returns false first.
            complete=b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(f);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (complete) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * Blocks on the network, so it must not run on the main thread. Returns null for a malformed
     * URL, a connection or read error, or data BitmapFactory cannot decode.
     */
    public static Bitmap loadBitmap(String imgUrl) {
        URL url = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imgUrl);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    public static boolean saveImageFromUrl(Context context, String imgUrl){
        Bitmap b  = loadBitmap(imgUrl);

        String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File dirFile = new File(DIR);

        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        String jpegName = System.currentTimeMillis() + ".jpg";
        File f = new File(dirFile, jpegName);
        // The folder is already created before this check, so a failed download still leaves it in
        // place.
        if (b == null) {
            return false;
        }
        boolean complete=false;
        try {
            FileOutputStream fout = new FileOutputStream(f);
            complete=b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(f);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (complete) {
            return true;
        } else {
            return false;
        }
    }


}
