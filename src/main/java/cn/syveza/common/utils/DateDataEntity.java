package cn.syveza.common.utils;

import java.util.Locale;

/**
 * A date and time split into its parts, as DateUtil.Str2DateData reads them from text such as
 * "2015-12-15 11:00:00". toString gives the parts back in DateUtil.FORMAT_LONG.
 */
public class DateDataEntity {

    private long year;

    private long month;

    private long day;

    private int hour;

    private int min;

    private long s;

    public long getYear() {
        return year;
    }

    public void setYear(long year) {
        this.year = year;
    }

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public long getS() {
        return s;
    }

    public void setS(long s) {
        this.s = s;
    }

    /**
     * yyyy-MM-dd HH:mm:ss, each part zero-padded.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, min, s);
    }
}
