/*
 * Formats and parses dates between strings, epoch milliseconds, `java.util.Date` and Joda
 * `LocalDate`, using a few fixed patterns. Each method builds its own `SimpleDateFormat`, so no
 * formatter is shared between calls or threads. The parse methods swallow failures and return a
 * fallback instead of throwing: the current time from `parseDateTime`, 0 from `parseMillis`, and
 * null from `parseLocalDate`. The epoch-to-string methods throw if given text that is not a
 * number.
 */
package com.cyravan.suncarshop.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {


    /**
     * Patterns shared with callers. `DATE_PATTERN` and `DATE_PATTERN_ALT` hold the same text, and
     * `MINUTE_PATTERN` is `DATE_TIME_PATTERN` without seconds.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String COMPACT_DATE_PATTERN = "yyyyMMdd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN_ALT = "yyyy-MM-dd";
    public static final String MONTH_PATTERN = "yyyy-MM";
    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Uses the default locale and time zone, giving text shaped like `DATE_TIME_PATTERN`, that is
     * four-digit year, dashes, space and 24-hour time with seconds.
     */
    public static final String currentDateTime(){
        final Date now = new Date();
        final DateFormat formatter = new SimpleDateFormat(DATE_TIME_PATTERN);
        final String nowString = formatter.format(now);
        return nowString;
    }

    /**
     * If parsing fails, the stack trace is printed and the `Date` made before parsing is returned,
     * so the result is then the current time and callers cannot tell a failure from "now".
     */
    public static final Date parseDateTime(String text){
        final DateFormat formatter = new SimpleDateFormat(DATE_TIME_PATTERN);
        Date now = new Date();
        try {
           now = formatter.parse(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return now;
    }

    /**
     * true selects the minute pattern ("yyyy-MM-dd HH:mm"), false the date-only one; both public
     * wrappers below route through here so they stay symmetric.
     */
    private static String selectPattern(boolean withTime) {
        return withTime ? MINUTE_PATTERN : DATE_PATTERN_ALT;
    }

    /**
     * `time` must be epoch milliseconds as decimal text; `Long.parseLong` throws
     * `NumberFormatException` on anything else, and nothing here catches it.
     */
    public static String formatTimestamp(String time) {
        return formatTimestampWithPattern(time, "");
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTimestampWithPattern(String time, String pattern) {
        Date date = new Date(Long.parseLong(time));
        // An empty or null pattern falls back to the minute pattern, so `formatTimestamp` always
        // gives minute precision.
        if (TextUtils.isEmpty(pattern)) {
            return new SimpleDateFormat(MINUTE_PATTERN).format(date);
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatMillis(long milliseconds, String pattern) {
        // The locale is fixed to `Locale.CHINA`, while the time zone stays the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }

    public static String formatMillisOptionalTime(long milliseconds, boolean withTime) {
        return formatMillis(milliseconds, selectPattern(withTime));
    }

    /**
     * Returns 0 on any failure, since all `Throwable`s are caught, so a result of 0 cannot be told
     * apart from the epoch instant itself.
     */
    private static long parseMillis(String timeStr, String pattern) {
        long result = 0L;
        try {
            result = new SimpleDateFormat(pattern, Locale.CHINA).parse(timeStr).getTime();
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static long parseMillisOptionalTime(String timeString, boolean withTime) {
        return parseMillis(timeString, selectPattern(withTime));
    }

    /**
     * Returns `startTime` unchanged as the first entry, then `count - 1` following days, each
     * formatted as yyyy-MM-dd. For example, count 3 gives the start and the next two days, while
     * count 1 or less gives only the start.
     */
    public static List<String> getDateRange(String startTime, int count) {
        final List<String> dates = new ArrayList<>();
        dates.add(startTime);
        final Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            // The start is read with a two-letter year pattern. `SimpleDateFormat` takes a
            // four-digit year in the text literally, so the following dates keep that year.
            date = new SimpleDateFormat("yy-MM-dd").parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A start date that cannot be parsed ends the method with a one-element list holding only
        // `startTime`.
        if (date == null) {
            return dates;
        }
        calendar.setTime(date);
        for (int i = 0; i < count - 1; i++) {
            // Adding to `DAY_OF_MONTH` rolls over month and year ends, so a range may cross into
            // the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            dates.add(dateStr);
        }
        return dates;
    }

    @Nullable
    public static LocalDate parseLocalDate(String dateStr, String pattern) {
        try {
            final DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
            return LocalDate.parse(dateStr, formatter);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

}
