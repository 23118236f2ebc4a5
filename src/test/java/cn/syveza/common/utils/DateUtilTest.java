package cn.syveza.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

/**
 * DateUtil as the schedules and game clocks use it: start times read back through
 * DateDataEntity, the "today / yesterday / date" label, and the clock and countdown texts.
 */
public class DateUtilTest {

    @Test
    public void startMoreThanThirtyMinutesAheadOnlyWhenItIs() {
        DateDataEntity now = DateUtil.Str2DateData(DateUtil.getNow());
        String inTwoHours = DateUtil.format(DateUtil.addSecond(new Date(), 2 * DateUtil.HOUR));
        String inTenMinutes = DateUtil.format(DateUtil.addSecond(new Date(), 10 * DateUtil.MINUTE));

        assertTrue(DateUtil.isMorethanThirtyMinutes(now, DateUtil.Str2DateData(inTwoHours)));
        assertFalse(DateUtil.isMorethanThirtyMinutes(now, DateUtil.Str2DateData(inTenMinutes)));
    }

    @Test
    public void labelsTodayAndEarlierDates() {
        String todayMidnight = DateUtil.format(DateUtil.getToday());

        assertEquals("今天00:00", DateUtil.getDatePoorString(todayMidnight));
        assertEquals("12-0508:07", DateUtil.getDatePoorString("2015-12-05 08:07:00"));
    }

    @Test
    public void clockAndCountdownTexts() {
        assertEquals("01:02:05", DateUtil.secToTime(3725));
        assertEquals("04:59", DateUtil.secToTime(299));
        assertEquals(90, DateUtil.getDistanceSecond(1000L, 91500L));
        assertEquals(0, DateUtil.getDistanceSecond(91500L, 1000L));
        // guide length in minutes, as SetInfo turns it into its countdown seconds
        assertEquals(Long.valueOf(300), DateUtil.countDownToSecond("5"));
        assertEquals(Long.valueOf(0), DateUtil.countDownToSecond(""));
    }
}
