/*
 * Reads, writes, deletes and inspects files by path string. It also downloads a URL into a
 * numbered file in the cache directory's images folder, using the app's shared OkHttp client.
 * Download names come from a counter advanced under a class lock, so concurrent downloads get
 * distinct names, starting at image_0.jpg.
 */
package app.http;

import android.content.Context;

import com.galroza.flyingsnail.common.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件工具：应用目录下的文本文件，以及把网络图片下载成本地文件
 */
public final class FileUtil {

    /** 已下载的图片数，用来给下载的文件编号 */
    public static int downloadCount;

    private FileUtil() {}

    /**
     * 应用的文件目录，以 "/" 结尾
     */
    public static String getDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    public static String readFile(String path, String charsetName) {
        File file = new File(path);
        // Returns null for a missing path or a directory, and also for any read error.
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), toCharset(charsetName));
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeFile(String path, String content, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Creates missing parent directories; with append false, a null content truncates the
            // file to empty.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // Splits on "/" only: "a/b/c.jpg" gives "c.jpg", and a path without a slash is returned
        // whole.
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /**
     * 把网络图片下载到缓存目录，返回本地文件（会阻塞，在子线程中调用）。下载失败时返回的文件可能不存在
     */
    public static File getImageFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is taken before the URL is checked, so a null URL still uses up a number and
        // returns a file that was not written.
        File file = new File(dir, "image_" + nextDownloadCount() + ".jpg");
        if (url == null) {
            return file;
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = MyApplication.getHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-success status or a missing body leaves the file unwritten, so callers must
            // check that it exists.
            if (response.isSuccessful() && body != null) {
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException covers a malformed URL rejected by Request.Builder; any
            // partly written file is removed.
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    private static synchronized int nextDownloadCount() {
        // Post-increment returns the current value, so numbering starts at 0.
        return downloadCount++;
    }

    private static Charset toCharset(String name) {
        try {
            // Accepts names like "UTF_8" by mapping underscores to hyphens; a null, illegal or
            // unsupported name falls back to UTF-8.
            return Charset.forName(name.replace('_', '-'));
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }
}
