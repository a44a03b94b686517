/*
 * Computes whole-year ages and short day labels using the default Calendar. getAge compares the
 * year, then the month, then the day of month. formatDayLabel cuts a timestamp back to local
 * midnight and matches it against the midnights that getDayStartMillis gives for yesterday, today
 * and tomorrow. Any other day falls back to a month/day string.
 */
package app.codec;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期年龄与相对日标签。
 */
public class DateHelper {
    /**
     * 获取年龄
     */
    public static int getAge(Date birth) {
        Calendar now = Calendar.getInstance();
        // A birth date later than now yields 0 rather than a negative age.
        if (now.getTime().before(birth)) return 0;
        int cur_year = now.get(Calendar.YEAR);
        int cur_month = 1 + now.get(Calendar.MONTH);
        int cur_day = now.get(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused for the birth date, but only after the current fields have
        // been read out.
        now.setTime(birth);
        int birth_year = now.get(Calendar.YEAR);
        int birth_month = 1 + now.get(Calendar.MONTH);
        int birth_day = now.get(Calendar.DAY_OF_MONTH);

        int age = cur_year - birth_year;
        // One year is taken off until this year's birthday is reached. For example, current month
        // 6 day 14 against birth month 6 day 15 gives the year difference minus one.
        if (cur_month < birth_month) {
            age -= 1;
        } else if (cur_month == birth_month) {
            if (cur_day < birth_day) age -= 1;
        }
        return age;
    }

    /**
     * 格式化日期标签("昨天/今天/明天", 其它日期显示成"MM/dd")
     */
    public static String formatDayLabel(long timeMillis) {
        String displayDate;
        try {
            Calendar compareDate = Calendar.getInstance();
            compareDate.setTimeInMillis(timeMillis);
            compareDate.set(Calendar.HOUR_OF_DAY, 0);
            compareDate.set(Calendar.MINUTE, 0);
            compareDate.set(Calendar.SECOND, 0);
            compareDate.set(Calendar.MILLISECOND, 0);
            long dateMillis = compareDate.getTimeInMillis();

            long yesterdayMillis = getDayStartMillis(-1);
            long todayMillis = getDayStartMillis(0);
            long tomorrowMillis = getDayStartMillis(1);

            // Exact millisecond equality works because both sides are truncated to 00:00:00.000
            // with the same Calendar defaults.
            if (dateMillis == yesterdayMillis) return "昨天";
            else if (dateMillis == todayMillis) return "今天";
            else if (dateMillis == tomorrowMillis) return "明天";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any other day, or an exception above, yields the two-digit month and day separated by a
        // slash.
        displayDate = TimeUtils.millis2String(timeMillis, "MM/dd");
        return displayDate;
    }

    /**
     * 获取指定日期偏移(几天前或几天后, 0为今天)之后的凌晨时间的毫秒数
     *
     * @param dayOffset 要获取的日期的偏移值(距离今天的天数, 负值表示过去, 0表示今天, 正值表示未来). 例如: -1代表昨天, 5代表未来5天
     */
    public static long getDayStartMillis(int dayOffset) {
        Calendar cal = Calendar.getInstance();
        // add rolls over month and year boundaries, so offset -1 on the first of a month lands on
        // the last day of the previous month.
        cal.add(Calendar.DATE, dayOffset);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
