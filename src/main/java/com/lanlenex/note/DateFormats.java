/*
 * Shared date helpers: a formatter for days only and a calculation of a month's bounds.
 */
package com.lanlenex.note;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The date formats the screens show. */
public final class DateFormats {
    /** A record row's day. */
    public static final SimpleDateFormat recordTimeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private DateFormats() {
    }

    /** The month of day: its first day 00:00 and its last day's last millisecond. */
    public static Date[] monthOf(Date day) {
        // Calendar.getInstance uses the default time zone and locale, so the bounds follow the
        // device's zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        // The day is set to 1 before the month is added, so the add never clamps. The 15th of a
        // 31-day month gives the 1st at 00:00:00.000, and the 31st at 23:59:59.999 once the month
        // is added and one millisecond taken off.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date start = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        return new Date[]{start, new Date(calendar.getTimeInMillis() - 1)};
    }
}
