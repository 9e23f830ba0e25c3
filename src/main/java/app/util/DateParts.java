/*
 * Cuts the month-day or day piece out of "-"-separated date strings, for example for short chart
 * labels. Both methods split on "-", choose a piece by the number of parts, and return "" for null
 * or empty input.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 从以"-"分隔的日期字符串中截取某一部分
 */
public class DateParts {
    /**
     * Gives each thread its own SimpleDateFormat, because one instance must not be shared across
     * threads.
     */
    private static ThreadLocal<SimpleDateFormat> sfLocal =new ThreadLocal<SimpleDateFormat>(){
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    public static String getMonthDay(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return "";
        String newDate = dateTime;
        try {
            String[] split = dateTime.split("-");
            // Only exactly three parts are rewritten, so "yyyy-MM-dd" becomes "MM-dd"; input of
            // any other shape comes back unchanged.
            if (split != null && split.length == 3) {
                newDate = dateTime.split("-")[1] + "-" + dateTime.split("-")[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    public static String getDayPart(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return "";
        String newDate = dateTime;
        try {
            String[] split = dateTime.split("-");
            // Two parts ("MM-dd") and three parts ("yyyy-MM-dd") both give "dd", and any other
            // count gives "" rather than the input.
            if (split != null && split.length == 2) {
                newDate = dateTime.split("-")[1];
            } else if (split != null && split.length == 3) {
                newDate = dateTime.split("-")[2];
            } else {
                newDate = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }


}
