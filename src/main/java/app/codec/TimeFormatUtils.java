/*
 * Formats dates as Chinese labels and marks which chat messages show a timestamp.
 * formatRelativeTime compares a date with now by calendar fields and builds a today, yesterday,
 * day-before, weekday or full-date text through formatDate. attachTimeFlag and markTimeFlags set
 * IMessageTable.isTimeShow so that a time header appears only after a five-minute (300000 ms) gap
 * from the last message that showed one.
 */
package app.codec;

import com.belvinex.shejiao.db.table.IMessageTable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化工具类。
 */
public class TimeFormatUtils {
    // 按指定格式格式化日期，出错时返回空字符串
    public static String formatDate(java.util.Date date, String formatString) {
        String currentTime = "";
        try {
            // A new SimpleDateFormat per call means no instance is shared between threads. An
            // invalid pattern or null date is swallowed and gives an empty string.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    formatString, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());
            currentTime = formatter.format(date);
        } catch (Exception e) {
        }
        return currentTime;
    }

    // 将日期格式化为相对当前时间的描述（今天/昨天/前天/星期/日期）
    public static String formatRelativeTime(Date date, boolean withTime) {
        String TimeString = "";
        try {
            Calendar now = new GregorianCalendar(); // 当前时间
            now.setTime(new Date());
            // 判断的日历1
            Calendar calendar1 = new GregorianCalendar(); // 完整时间
            calendar1.setTime(date);

            int cur_year = now.get(Calendar.YEAR);
            int cur_month = now.get(Calendar.MONTH) + 1; // 从1开始，所以要加1
            int cur_day = now.get(Calendar.DAY_OF_MONTH);
            int date_year = calendar1.get(Calendar.YEAR);
            int date_month = calendar1.get(Calendar.MONTH) + 1; // 从1开始，所以要加1
            int date_day = calendar1.get(Calendar.DAY_OF_MONTH);
            int date_hour = calendar1.get(Calendar.HOUR_OF_DAY); // 24进制时间

            // 判断时间的上下午
            String hour_info = "";
            // Hours 0-5 map to 凌晨, 6-11 to 上午 and 12-23 to 下午; HOUR_OF_DAY stays within 0-23, so
            // exactly one label applies.
            if (date_hour >= 0 && date_hour < 6) { // 0 -- 6 凌晨
                hour_info = "凌晨";
            } else if (date_hour >= 6 && date_hour < 12) { // 6 -- 12 上午
                hour_info = "上午";
            } else if (date_hour >= 12 && date_hour < 24) { // 12 -- 24 下午
                hour_info = "下午";
            }
            StringBuilder time_info = new StringBuilder("");
            if (withTime) {
                // time_info starts with a space that the branches below trim away when withTime is
                // set; when it is not, time_info is empty.
                time_info.append(" ").append(formatDate(date, "H:mm")); // 24进制的时间
            }

            String yMd = "yyyy年M月d";
            // 判断日期的前后关系
            if (cur_year != date_year) { // 1、非同年的时间
                String date_time = "";
                if (!withTime) {
                    yMd = "yyyy/M/d";
                }
                date_time = formatDate(date, yMd);
                TimeString = date_time + (withTime ? " " + hour_info + time_info.toString().trim() : time_info.toString());
            } else { // 2、同年的时间（再区分月、日）

                long millisecond1 = calendar1.getTimeInMillis();
                long millisecond2 = now.getTimeInMillis();
                // Whole hours elapsed since the date, truncated toward zero; used below only for
                // the one-week limit.
                long hour = (millisecond2 - millisecond1) / (1000 * 60 * 60); // 相差的小时数
                // 判断月份是否相同
                if (cur_month == date_month && cur_day == date_day) { // 2.1、今天的时间
                    TimeString = hour_info.trim() + formatDate(date, "H:mm");
                } else { // 2.2、不同月日的日期
                    StringBuilder weeks_strb = new StringBuilder("星期");
                    String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
                    // weeks from 日 to 六.
                    weeks_strb.append(weeks[calendar1.get(Calendar.DAY_OF_WEEK) - 1]); // 原来是从周日开始，即星期日为第1天

                    Calendar yesterday = new GregorianCalendar(); // 昨天
                    yesterday.add(Calendar.DATE, -1); // 1天前

                    Calendar before_yesterday = new GregorianCalendar(); // 前天
                    before_yesterday.add(Calendar.DATE, -2); // 2天前

                    String yesterday_time = "", yesterday_str = "", before_yesterday_str = "", other_date_str = "", other_time = "";
                    if (withTime) {
                        yesterday_time = " " + hour_info;
                        other_time = " " + hour_info;
                    }

                    // Month and day are matched against calendars moved back one and two days, so
                    // the last day of the previous month still counts as 昨天. With time, the label
                    // reads 昨天 下午14:30.
                    if (date_month == (yesterday.get(Calendar.MONTH) + 1) &&
                            date_day == yesterday.get(Calendar.DAY_OF_MONTH)) {
                        yesterday_str = "昨天";
                        TimeString = yesterday_str + yesterday_time + time_info.toString().trim();
                    } else if (date_month == (before_yesterday.get(Calendar.MONTH) + 1) &&
                            date_day == before_yesterday.get(Calendar.DAY_OF_MONTH)) {
                        before_yesterday_str = "前天";
                        TimeString = before_yesterday_str + yesterday_time + time_info.toString().trim();
                    } else {

                        // Fewer than 7 full days ago, meaning hour below 168, shows the weekday,
                        // such as 星期三 下午14:30 with time; older dates fall back to the full date
                        // pattern.
                        if (hour / 24 < 7) { // 1周内的非今天、昨天、前天时间
                            other_date_str = weeks_strb.toString();
                            TimeString = other_date_str + other_time + time_info.toString().trim();
                        } else {
                            if (!withTime) {
                                yMd = "yyyy/M/d";
                            }
                            other_date_str = formatDate(date, yMd); // 7天前的显示日期
                            TimeString = other_date_str + (withTime ? " " + hour_info : "") + (withTime ? time_info.toString().trim() : time_info.toString());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After an exception the method returns whatever TimeString holds, normally an empty
            // string.
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
        }

        return TimeString;
    }

    /**
     * 根据当前消息的发送时间，与前面最近一条显示时间的消息比较，判断当前消息是否显示时间
     *
     * @param aFormerObj        前面的消息列表
     * @param aCurrentMessTable 当前消息对象
     * @return 当前消息对象（间隔超过5分钟时 isTimeShow 被设为 true）
     */
    public static IMessageTable attachTimeFlag(List<IMessageTable> aFormerObj, IMessageTable aCurrentMessTable) {
        try {
            if (aFormerObj != null && aFormerObj.size() > 0) {
                // Only the nearest earlier message with isTimeShow set is compared; the break
                // skips all older ones.
                for (int i = aFormerObj.size() - 1; i >= 0; i--) { // 从后向前查找最近一条显示时间的消息
                    IMessageTable tmpMessTable = aFormerObj.get(i);
                    if (tmpMessTable.isTimeShow) {
                        // 上一条有时间，则以上一条时间为参考，进行差值计算
                        if ((aCurrentMessTable.sendTime - tmpMessTable.sendTime) > (5 * 60 * 1000) /* 5分钟 */) {
                            aCurrentMessTable.isTimeShow = true;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return aCurrentMessTable;
    }

    /**
     * 为消息队列中，每条消息，依据5分钟时间分界线的规则，设置是否显示日期标识
     *
     * @param objList 消息队列
     */
    public static List<IMessageTable> markTimeFlags(List<IMessageTable> objList) {
        try {
            IMessageTable curMessObj = null;
            int lastTimeIdx = 0; // 最近的时间显示所在的数组下标
            if (objList != null && objList.size() > 0) {
                // The first message always shows time and lastTimeIdx starts at it, so at i = 0
                // the message is compared with itself (gap 0) and nothing changes.
                objList.get(0).isTimeShow = true; // 首条消息固定要显示时间

                for (int i = 0; i < objList.size(); i++) {
                    curMessObj = objList.get(i);
                    // At least 5 minutes after the last flagged message. For example, send times
                    // 0, 200000, 310000 and 500000 ms flag 0 and 310000 only, since 500000 is just
                    // 190000 after 310000. Flags that are already true are kept.
                    if ((curMessObj.sendTime - objList.get(lastTimeIdx).sendTime) >= (5 * 60 * 1000) /* 5分钟 */) {
                        objList.get(i).isTimeShow = true;
                        lastTimeIdx = i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objList;
    }
}
