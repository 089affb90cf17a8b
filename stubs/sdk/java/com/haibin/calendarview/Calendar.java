// Stand-in for the calendar widget's day: date, day of week (0 = Sunday), scheme (the mark the app
// sets on a day) and whether it is today / in the month shown. toString() is the day's key in the
// scheme map given to CalendarView.setSchemeDate: yyyyMMdd.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private int week;
    private String scheme;
    private boolean currentDay;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    // Date arithmetic on days since 1970-01-01 (proleptic Gregorian), no time zone involved.

    long epochDay() {
        int y = month <= 2 ? year - 1 : year;
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - era * 400;
        int doy = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097L + doe - 719468;
    }

    static Calendar ofEpochDay(long epochDay) {
        long z = epochDay + 719468;
        long era = (z >= 0 ? z : z - 146096) / 146097;
        long doe = z - era * 146097;
        long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
        long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
        long mp = (5 * doy + 2) / 153;
        int d = (int) (doy - (153 * mp + 2) / 5 + 1);
        int m = (int) (mp < 10 ? mp + 3 : mp - 9);
        return of((int) (yoe + era * 400 + (m <= 2 ? 1 : 0)), m, d);
    }

    /** The day, its day of week and whether it is today; the day is clamped to the month. */
    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = Math.max(1, Math.min(day, monthLength(year, month)));
        c.week = (int) Math.floorMod(c.epochDay() + 4, 7L);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == c.day;
        return c;
    }

    static int monthLength(int year, int month) {
        if (month == 2) return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}
