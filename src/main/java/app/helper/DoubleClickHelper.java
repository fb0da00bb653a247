/*
 * Compares each call with one shared static timestamp.
 */
package app.helper;

import android.os.SystemClock;

/**
 * 双击判断（例如连按两次返回键退出）
 */
public final class DoubleClickHelper {

    /** 两次点击的最大间隔 */
    private static final long INTERVAL = 1500;

    private static long sLastClickTime;

    private DoubleClickHelper() {}

    /**
     * 距上次调用不到 1.5 秒时返回 true
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < INTERVAL;
        // Resetting to 0 after a match makes a third quick call start a new pair: calls at 10000,
        // 11000 and 11500 ms return false, true, false.
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
