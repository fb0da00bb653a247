/*
 * Small string helpers for emptiness, http or https detection, the app's version name, and turning
 * a file path into a form key.
 */
package app.http;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {}

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * 是否是 http / https 链接
     */
    public static boolean isUrl(String text) {
        if (isEmpty(text)) {
            return false;
        }
        String lower = text.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * 获取当前版本名
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Returns "" when the package is not found or has no version name.
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 由文件路径得到表单的键：不带扩展名的文件名
     */
    public static String toFormKey(String filePath) {
        String name = FileUtil.getFileName(filePath);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading dot: "/x/photo.v2.jpg" gives "photo.v2", while ".hidden" stays
        // ".hidden".
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
