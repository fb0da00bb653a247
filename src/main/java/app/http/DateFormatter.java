package app.http;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /*** 将时间戳转为固定格式的时间
     * @param time 时间戳
     * @param isDateTime 是否显示时间
     * @return{@link String}
     */
    public static String formatMillis(long time, boolean isDateTime) {
        // Uses the device's default time zone; only the locale is fixed.
        return formatMillisWithPattern(time, getPattern(isDateTime));
    }

    /**
     * 将时间戳转为自定义格式的时间
     * @param time 时间戳
     * @param pattern 例如"yyyy-MM-dd"
     * @return {@link String}
     */
    private static String formatMillisWithPattern(long time, String pattern) {
        // A new formatter per call, since SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(time));
    }

    /*** 获取固定格式时间
     * @param strDate 日期字符串
     * @param isDateTime 是否显示时间
     * @return 时间戳
     */
    public static long parseDate(String strDate, boolean isDateTime){
        return parseDateWithPattern(strDate, getPattern(isDateTime));
    }

    /*** 获取自定义格式时间
     * @param date 日期字符串
     * @param pattern 例如"yyyy-MM-dd"
     * @return 时间戳
     */
    private static long parseDateWithPattern(String date, String pattern){
        // Any parse failure, null input included, returns 0, the same value as the epoch itself.
        long timeStamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date d = sdf.parse(date);
            timeStamp = d.getTime();
        } catch (Throwable e) {
            return 0;
        }
        return timeStamp;
    }

    private static String getPattern(boolean isDateTime) {
        return isDateTime ? DATE_TIME_FORMAT : DATE_FORMAT;
    }
}
