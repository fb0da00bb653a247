/*
 * Date helpers built on SimpleDateFormat and Calendar: formatting and parsing strings, reading
 * fields of the current date, finding month and week boundaries, and rendering millisecond spans
 * as Chinese text. Every Calendar comes from toCalendar, which uses the Chinese locale with Monday
 * as the first day of the week, so week arithmetic treats Sunday as the last day. Parse failures
 * yield null, or 0 for millisecond results, rather than exceptions.
 */
package app.http;

import android.util.Log;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public static String formatDate(Date date, String format) {
        // A null date gives an empty string; a new formatter with the default locale is built on
        // each call.
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    public static Date now() {
        return new Date();
    }

    public static String nowDateTime() {
        return formatDate(now(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatNow(String format) {
        return formatDate(now(), format);
    }

    public static Date parseDate(String strDate, String format) {
        // Empty input returns null without trying to parse; malformed text prints the stack trace
        // and also returns null.
        if (StringUtils.isEmpty(strDate)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format).parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getCurrentDayOfMonth() {
        return getCalendar().get(Calendar.DAY_OF_MONTH);
    }

    public static int getTodayWeekIndex() {
        // 1 for Monday through 7 for Sunday.
        return getWeekIndex(now());
    }

    public int getYear() {
        Calendar calendar = getCalendar();
        return calendar.get(Calendar.YEAR);
    }

    public static int getDayOfYear() {
        return getCalendar().get(Calendar.DAY_OF_YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH starts at 0, so January is returned as 1.
        return getCalendar().get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth() {
        Calendar calendar = getCalendar();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns midnight, 00:00:00.000, on the first of the current month.
     */
    public static Date getFirstDayOfMonth() {
        Calendar calendar = getCalendar();
        int firstDay = 1;
        // 设置calendar对象日期为月份最小值
        calendar.set(Calendar.DATE, firstDay);// 设置日历中月份的第1天
        // 将小时至0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // 将分钟至0
        calendar.set(Calendar.MINUTE, 0);
        // 将秒至0
        calendar.set(Calendar.SECOND, 0);
        // 将毫秒至0
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getLastDayOfMonth() {
        Calendar calendar = getCalendar();// 当月的最后一天：
        // 设置日期为本月第一天
        calendar.set(Calendar.DATE, 1);
        // 将小时至0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // 将分钟至0
        calendar.set(Calendar.MINUTE, 0);
        // 将秒至0
        calendar.set(Calendar.SECOND, 0);
        // 将毫秒至0
        calendar.set(Calendar.MILLISECOND, 0);
        // 加一个月：
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        // 退回一毫秒，得到本月最后一刻：
        calendar.set(Calendar.MILLISECOND, -1);
        // Month 11 plus one rolls into January of the next year, and millisecond -1 steps back
        // into the previous day, both normalized by the lenient calendar, giving 23:59:59.999 on
        // the month's last day.
        return calendar.getTime();
    }

    // 当前时间戳
    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    // 本周一
    public static Date getMonday() {
        // Keeps the current time of day; only the weekday moves within the Monday-first week.
        return getDateOfWeek(1);
    }

    // 本周日
    public static Date getSunday() {
        return getDateOfWeek(7);
    }

    public static String formatUnixSeconds(long unixSec, String format) {
        // Unix seconds to milliseconds: 1 becomes 1000 ms.
        return formatDate(new Date(unixSec * 1000), format);
    }

    public static long millisBetween(Date from, Date to) {
        // Negative when to is before from.
        return to.getTime() - from.getTime();
    }

    public static long parseMillis(String strTime, String format) {
        Date date = parseDate(strTime, format);
        // Unparseable or empty input gives 0.
        return date == null ? 0 : date.getTime();
    }

    public static long differenceMillis(String strFrom, String strTo, String format) {
        Date from = parseDate(strFrom, format);
        Date to = parseDate(strTo, format);
        return to.getTime() - from.getTime();
    }

    public static String formatDurationBetween(Date from, Date to) {
        // Logs both dates at error level before formatting the span.
        Log.e("time", "DateStr: " + formatDate(from, "yyyy-MM-dd HH:mm") + "===" + formatDate(to, "yyyy-MM-dd HH:mm"));
        Log.e("time", "Date: " + from.getTime() + "===" + to.getTime());
        return formatElapsedMillis(millisBetween(from, to));
    }

    public static String formatDurationStrings(String fromTime, String toTime, String format) {
        return formatElapsedMillis(differenceMillis(fromTime, toTime, format));
    }

    /*将毫秒时长粗略转为"大于…"形式的文字*/
    @NonNull
    private static String formatApproximateDuration(int mTime) {
        // Truncates to the single largest unit, using 30-day months and 12-month years: 90000 ms
        // is 90 s, then 1 minute and 0 hours, giving "1分钟"; zero or negative input gives an empty
        // string. Units of an hour or more get a "大于" prefix.
        String rangeTime = "";
        if (mTime > 0) {
            long sTime = mTime / 1000;
            if (sTime > 0) {
                long mTimes = sTime / 60;
                if (mTimes > 0) {
                    long hTimes = mTimes / 60;
                    if (hTimes > 0) {
                        long dTimes = hTimes / 24;
                        if (dTimes > 0) {
                            int yTimes = (int) dTimes / 30;
                            if (yTimes > 0) {
                                int y_ = yTimes / 12;
                                rangeTime = y_ > 0 ? "大于" + y_ + "年" : "大于" + yTimes + "个月";
                            } else {
                                rangeTime = "大于" + dTimes + "天";
                            }
                        } else {
                            rangeTime = "大于" + hTimes + "小时";
                        }
                    } else {
                        rangeTime = mTimes + "分钟";
                    }
                } else {
                    rangeTime = sTime + "秒钟";
                }
            }
        }
        return rangeTime;
    }

    /*将毫秒时长转为文字*/
    @NonNull
    private static String formatElapsedMillis(long mTime) {
        String rangeTime = "";
        if (mTime > 0) {
            // Shows at most three units, each a remainder of the next larger one, with 30-day
            // months and 360-day years; smaller units are dropped. 3,723,000 ms is 3723 s, then 62
            // min 3 s, then 1 h 2 min, giving "1小时2分钟" with the seconds lost. Spans under one
            // second give an empty string.
            long sTime = mTime / 1000;
            if (sTime > 0) {
                long mTimes = sTime / 60;
                long sTimes = sTime % 60;
                if (mTimes > 0) {
                    long hTimes = mTimes / 60;
                    mTimes = mTimes % 60;
                    if (hTimes > 0) {
                        long dTimes = hTimes / 24;
                        hTimes = hTimes % 24;
                        if (dTimes > 0) {
                            long yTimes = dTimes / 30;
                            dTimes = dTimes % 30;
                            if (yTimes > 0) {
                                long y_ = yTimes / 12;
                                yTimes = yTimes % 12;
                                if (y_ > 0) {// 年
                                    rangeTime = y_ + "年";
                                    if (yTimes != 0) {// 月
                                        rangeTime = rangeTime + yTimes + "月";
                                    }
                                    if (dTimes != 0) {// 天
                                        rangeTime = rangeTime + dTimes + "天";
                                    }
                                } else {
                                    rangeTime = yTimes + "个月";// 月
                                    if (dTimes != 0) {// 天
                                        rangeTime = rangeTime + dTimes + "天";
                                    }
                                    if (hTimes != 0) {// 小时
                                        rangeTime = rangeTime + hTimes + "小时";
                                    }
                                }
                            } else {
                                rangeTime = dTimes + "天";// 天
                                if (hTimes != 0) {// 小时
                                    rangeTime = rangeTime + hTimes + "小时";
                                }
                                if (mTimes != 0) {// 分钟
                                    rangeTime = rangeTime + mTimes + "分钟";
                                }
                            }
                        } else {
                            rangeTime = hTimes + "小时";// 小时
                            if (mTimes != 0) {// 分钟
                                rangeTime = rangeTime + mTimes + "分钟";
                            }
                        }
                    } else {
                        rangeTime = mTimes + "分钟";// 分钟
                        if (sTimes != 0) {// 秒
                            rangeTime = rangeTime + sTimes + "秒";
                        }
                    }
                } else {
                    rangeTime = sTime + "秒钟";// 秒
                }
            }
        }
        return rangeTime;
    }

    public static Date getDateOfWeek(int dayOfWeek) {
        Calendar calendar = getCalendar();
        int diff;
        // Maps 1–6 (Monday–Saturday) to Calendar constants 2–7, e.g. 3 becomes 4, WEDNESDAY; 7
        // maps to SUNDAY, 1, which ends the week since Monday comes first. Other values return
        // null.
        if (dayOfWeek >= 1 && dayOfWeek <= 6) {
            diff = 1 + dayOfWeek;
        } else if (dayOfWeek == 7) {
            diff = 1;
        } else {
            return null;
        }
        calendar.set(Calendar.DAY_OF_WEEK, diff);
        return calendar.getTime();
    }

    public static Calendar parseCalendar(String strDate, String format) {
        Date date = parseDate(strDate, format);
        // A parse failure returns null here.
        if (date == null) {
            return null;
        }
        return toCalendar(date);
    }

    public static Calendar millisToCalendar(long millis) {
        Date date = new Date();
        date.setTime(millis);
        return toCalendar(date);
    }

    public static Calendar parseToCalendar(String date, String format) {
        // Unlike parseCalendar, a failed parse reaches toCalendar with null and yields a calendar
        // at the current time.
        return toCalendar(parseDate(date, format));
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // A null date leaves the calendar at the current moment, which getCalendar relies on.
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static Calendar getCalendar() {
        // Each call builds a fresh calendar at the current time.
        return toCalendar(null);
    }

    public static int getWeekIndex(Date date) {
        // 指示一个星期中的某天。
        Calendar calendar = getCalendar();
        calendar.setTime(date);
        int nTodayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Converts Calendar's Sunday-first numbering to 1 for Monday through 7 for Sunday: SUNDAY
        // (1) becomes 7, and MONDAY (2) through SATURDAY (7) drop by one.
        if (nTodayWeek == 1) {
            nTodayWeek = 7;
        } else {
            if (nTodayWeek >= 2 && nTodayWeek <= 7) {
                nTodayWeek = nTodayWeek - 1;
            }
        }
        return nTodayWeek;
    }

    public static String getChineseWeekday(Date date) {
        String[] daysOfWeek = "一,二,三,四,五,六,日".split(",");
        // Index 1–7 from getWeekIndex selects Monday's "一" through Sunday's "日".
        return daysOfWeek[getWeekIndex(date) - 1];
    }
}
