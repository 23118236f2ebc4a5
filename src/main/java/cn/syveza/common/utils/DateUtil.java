/*
 * Static helpers that convert between Date objects, formatted strings and epoch-millisecond
 * values, shift dates by months, days, hours, minutes or seconds, and render durations and
 * relative times as text. Most string conversions build a fresh SimpleDateFormat per call from one
 * of the pattern constants, and FORMAT_LONG is the default pattern for format and parse. Several
 * methods instead split date text by hand and do their own month-length arithmetic with isLeapYear
 * and the 31-day and 30-day month lists. Parse failures are mostly printed and turned into null, 0
 * or -1 rather than thrown.
 */
package cn.syveza.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A DateUtil contains some little functions for all java use
 * 
 */
public final class DateUtil {

	/**
	 * Durations counted in seconds: MINUTE is 60, HOUR is 3600 and DAY is 86400.
	 */
	public static final int MINUTE = 60;

	public static final int HOUR = 60 * MINUTE;

	public static final int DAY = 24 * HOUR;

	public static String FORMAT_SHORT = "yyyy-MM-dd";

	public static String FORMAT_SHORT_My = "MM.dd";

	static SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

	static SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");

	public static String FORMAT_LONG_MY = "yyyy-MM-dd HH:mm";

	public static String FORMAT_LONG_MY1 = "yyyy/MM/dd HH:mm";

	public static String SIMPLE_FORMAT_LONG_MY = "MM-dd HH:mm";
	
	/**
	 * Default pattern, returned by getDatePattern and so used by format(Date), parse(String),
	 * getNow() and getYear; getDatePoorString and isMorethanThirtyMinutes also use it directly.
	 */
	public static String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
	
	public static String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S";
	
	public static String FORMAT_SHORT_CN = "yyyy年MM月dd";
	
	public static String FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒";
	
	public static String FORMAT_LONG_CM = "yyyyMMddHHmmss";
	
	public static String FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";
	
	public static String FORMAT_ZM_PACKAGE = "MM-dd HH:mm";
	
	public static String FORMAT_ZM_SENDPACKAGE = "HH:mm:ss";

	/**
	 * One-based month numbers, stored as strings, of the 31-day months; February is in neither
	 * this array nor months_little, so callers handle it separately with isLeapYear.
	 */
	static String[] months_big = new String[]{"1", "3", "5", "7", "8", "10", "12"};

	static String[] months_little = new String[]{"4", "6", "9", "11"};

	/**
	 * List views searched with String.valueOf(month), where month is one-based, in getTomoData and
	 * getTheDayData.
	 */
	static List<String> list_big = Arrays.asList(months_big);
	static List<String> list_little = Arrays.asList(months_little);

	SimpleDateFormat dateFormat = null;

	{
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	/**
	 * 时间是今天吗
	 * @param time
	 * @return
	 */
	public static boolean isToday(long time){
		// Both sides are read in the default time zone, and the result is true only when the year
		// and the day of the year both match.
		int nowYear = Calendar.getInstance().get(Calendar.YEAR);
		int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		Date date = new Date(time);
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		int thenYear = gc.get(Calendar.YEAR);
		int then = gc.get(Calendar.DAY_OF_YEAR);
		if(nowYear==thenYear&&nowDay==then){
			return true;
		}
		return false;

	}

	public static String getDatePattern() {
		return FORMAT_LONG;
	}

	public static String getNow() {
		return format(new Date());
	}

	public static String getNow(String styles) {
		return format(new Date(), styles);
	}

	public static String format(Date date) {
		return format(date, getDatePattern());
	}

	/**
	 * @return date为空时返回空字符串
	 */
	public static String format(Date date, String pattern) {
		// A null date yields an empty string instead of an exception.
		String returnValue = "";
		if (date != null) {
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			returnValue = df.format(date);
		}
		return (returnValue);
	}

	public static Date parse(String strDate) {
		return parse(strDate, getDatePattern());
	}

	public static Date parse(String strDate, String pattern) {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		try {
			// On a ParseException the trace is printed and null is returned, so callers such as
			// countDays receive null rather than an exception.
			return df.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static Date addMonth(Date theTime, int n) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(theTime);
		// Calendar.add rolls over into the larger fields and keeps the day within the target
		// month, so January 31 plus one month gives the last day of February.
		cd.add(Calendar.MONTH, n);// 增加n个月
		return cd.getTime();

	}

	public static Date addDay(Date theTime, int n) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(theTime);
		cd.add(Calendar.DATE, n);// 增加n天
		return cd.getTime();

	}

	public static Date addSecond(Date theTime, int n) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(theTime);
		cd.add(Calendar.SECOND, n);// 增加秒
		return cd.getTime();
	}

	/**
	 * 获取当前时间戳
	 * @return
	 */
	public static String getTimeString() {
		Calendar calendar = Calendar.getInstance();
		return calendar.getTimeInMillis() + "";
	}

	/***
	 * 将时间转为时间戳
	 * @param dateString
	 * @param stype
	 * @return 返回时间戳
	 */
	public static String getTimeString(String dateString, String stype) {
		// Stays 0 when parsing fails, so a bad input gives "0" rather than an exception.
		long timeStr = 0;
		try {
			Date date = new SimpleDateFormat(stype).parse(dateString);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			timeStr = calendar.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return String.valueOf(timeStr);
	}

	/**
	 * 时间转换 时间戳加指定小时
	 * @param dateString
	 * @return
	 */
	public static String getTimeAddHourString(String dateString, int hour, String type) {
		Date date = null;
		long time = 0;
		try {
			date = new SimpleDateFormat(type).parse(dateString);
			time = date.getTime();  //得到long类型的时间
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// With HOUR_OF_DAY, add shifts by whole hours, carries across day boundaries and
			// subtracts for negative values; on a parse failure the method returns "0".
			c.add(Calendar.HOUR_OF_DAY, hour);// 增加小时
			time = c.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
			LogUtils.e(e.toString());
		}

		return String.valueOf(time);
	}

	public static long getTimeAddHourString(String dateString, int minute, int hour, String type) {
		Date date = null;
		long time = 0;
		try {
			date = new SimpleDateFormat(type).parse(dateString);
			time = date.getTime();  //得到long类型的时间
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// Minutes are added before hours, and the two are summed into one timestamp that is
			// returned as a long rather than a string.
			c.add(Calendar.MINUTE, minute);// 增加分钟
			c.add(Calendar.HOUR_OF_DAY, hour);// 增加小时
			time = c.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
			LogUtils.e(e.toString());
		}

		return time;
	}

	public static Long getTimeAddMinute(String times, int minute) {
		// times must be epoch milliseconds written as a decimal string; if it is not,
		// Long.parseLong throws NumberFormatException to the caller.
		Date date = new Date(Long.parseLong(times));
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.MINUTE, minute);// 增加分钟
		return c.getTimeInMillis();
	}


	public static String getTimeAddMinuteString(String times, int minute) {

		return String.valueOf(getTimeAddMinute(times, minute));
	}

	public static String getYear(Date date) {
		// Relies on the year being the first four characters of FORMAT_LONG output.
		return format(date).substring(0, 4);
	}

	/**
	 * 查询天数
	 * @param targer
	 * @return
	 */
	public static int countDays(String targer) {

		long t = Calendar.getInstance().getTime().getTime();
		Calendar c = Calendar.getInstance();
		Date a = parse(targer);
		c.setTime(a);
		long t1 = c.getTime().getTime();
		// Whole days from the target up to now, truncated toward zero and negative for a future
		// target; a target 36 hours ago gives 129600 seconds, divided by 3600 and by 24, which is
		// 1.
		return (int) (t / 1000 - t1 / 1000) / 3600 / 24;
	}

	public static int countDays(String targer, String stype) {

		long t = Calendar.getInstance().getTime().getTime();
		Calendar c = Calendar.getInstance();
		Date a = parse(targer, stype);
		c.setTime(a);
		long t1 = c.getTime().getTime();
		return (int) (t / 1000 - t1 / 1000) / 3600 / 24;
	}

	public static String getLnow(long paramLong) {
		long l1 = Calendar.getInstance().getTimeInMillis();
		// Seconds elapsed, reduced step by step to the largest unit that fits; 7500 seconds
		// becomes 125 minutes and then 2 hours, which gives "2小时前".
		long l2 = (l1 - paramLong) / 1000;
		if (l2 < 60) {
			return "1分钟以内";
		}
		l2 /= 60;
		if (l2 < 60) {
			return l2 + "分钟前";
		}
		l2 /= 60;
		if (l2 < 24) {
			return l2 + "小时前";
		}
		l2 /= 24;
		return l2 + "天前";
	}

	/**
	 * 根据日期字符串返回当前为星期几
	 * <p/>
	 * 输入的日期字符串 2015-12-15 (yyyy-MM-dd)
	 *
	 * @param date
	 * @return
	 */
	@SuppressWarnings({"deprecation"})
	public static String getWeek(String date) {
		String[] dayStr = date.split("\\-");
		int year = Integer.parseInt(dayStr[0]);
		int month = Integer.parseInt(dayStr[1]);
		int day = Integer.parseInt(dayStr[2]);
		Calendar aCalendar = Calendar.getInstance();
		// Month is zero-based here, and the calendar keeps the current time of day because only
		// the date fields are set.
		aCalendar.set(year, month - 1, day);
		int x = aCalendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is padding.
		String[] weekDays = {"", "周日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
		return weekDays[x];
	}

	/**
	 * 获取当前日期的前一天或者后一天
	 *
	 * @param date 输入的日期字符串 2015-12-15 (yyyy-MM-dd)
	 * @param flag 1,当前日期的前一天 2,当前日期的后一天
	 * @return
	 */
	public static String getLastOrNextDay(String date, int flag) {
		String oneMonth = null;
		String[] dayStr = date.split("\\-");
		int year = Integer.parseInt(dayStr[0]);
		// The month is kept zero-based, so 1 is February and 3, 5, 8 and 10 are the 30-day months
		// April, June, September and November.
		int month = Integer.parseInt(dayStr[1]) - 1;
		int day = Integer.parseInt(dayStr[2]);
		switch (flag) {
			case 0:
				break;
			case 1:
				day = day - 1;
				// Stepping back from day 1 moves to the last day of the previous month; for
				// example, January 1 moves to December 31 of the previous year.
				if (day <= 0) {
					month = month - 1;
					if (month < 0) {
						year = year - 1;
						month = 11;
						day = 31;
					} else {
						if (month == 1) {
							if (isLeapYear(year)) {
								day = 29;
							} else {
								day = 28;
							}
						} else if (month == 3 || month == 5 || month == 8 || month == 10) {
							day = 30;
						} else {
							day = 31;
						}
					}
				}
				oneMonth = year + "-" + (month + 1) + "-" + day;
				break;
			case 2:
				day = day + 1;
				// The test uses the day after it has been incremented; for 2015-02-28 the day
				// becomes 29 in a non-leap year, so the result is 2015-03-01.
				if ((day == 30 && month == 1 && isLeapYear(year)) ||
						(day == 29 && month == 1 && !isLeapYear(year)) ||
						((month == 3 || month == 5 || month == 8 || month == 10) && day == 31) ||
						(month != 11 && day == 32)) {
					month = month + 1;
					day = 1;
				} else if (month == 11 && day == 32) {
					year = year + 1;
					month = 0;
					day = 1;
				}
				oneMonth = year + "-" + (month + 1) + "-" + day;
				break;
		}

		String[] splitS = oneMonth.split("\\-");

		// The day is padded first, then the string is split again and the month is padded, so
		// "2016-2-29" becomes "2016-02-29".
		if (splitS[2].length() <= 1) {
			oneMonth = splitS[0] + "-" + splitS[1] + "-0" + splitS[2];
		}
		splitS = oneMonth.split("\\-");

		if (splitS[1].length() <= 1)
			oneMonth = splitS[0] + "-0" + splitS[1] + "-" + splitS[2];

		return oneMonth;
	}

	/**
	 * 获取明天日期
	 * @return
	 */
	public static String getTomoData() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);
		// The result is neither padded nor zero-based in its month, for example "2016-3-1".
		int newDay = 1;
		// On day 30, a 31-day month moves to day 31, a 30-day month moves to the first of the next
		// month, and February never reaches this branch.
		if (day == 30) {
			if (list_big.contains(String.valueOf(month)))
				day = 31;
			if (list_little.contains(String.valueOf(month))) { //如果是小月该日期加一
				if (month != 12) {
					month = month + 1; //如果是十二月就置为1月并且年份加1，否则月份加一，天数置为1
				} else {
					year += 1;
					month = 1;
				}
				newDay = 1;
			} else {
				newDay = day;
			}
		} else if (day == 31) {    //月末日
			if (month != 12) {
				month = month + 1;
			} else {
				year += 1;
				month = 1;
			}
			newDay = 1;
		} else if (month == 2 && day >= (isLeapYear(year) ? 29 : 28)) {
			month = 3;
			newDay = 1;
		} else {    //非30或31月末日
			newDay = day + 1;
		}

		return year + "-" + month + "-" + newDay;
	}

	/**
	 * 获取后天日期
	 * @return
	 */
	public static String getTheDayData() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);
		int newMonth = 1;
		int newDay = 2;
		// On day 30, a 31-day month first advances to day 1 of the next month and then reports
		// that date; a 30-day month reports day 2 of the next month.
		if (day == 30) {
			boolean littleMonth = list_little.contains(String.valueOf(month));
			if (list_big.contains(String.valueOf(month))) {
				if (month == 12) {
					month = 1;
					year += 1;
				} else {
					month = month + 1;
				}
				day = 1;
			}
			if (!littleMonth) {
				newMonth = month;
				newDay = day;
			} else if (month != 12) { //如果是小月，后天为下月2日
				newMonth = month + 1; //如果是十二月就置为1月并且年份加1，否则月份加一
			} else {
				year += 1;
			}
		} else if (day == 31) { //天数为31
			if (month != 12) {
				newMonth = month + 1; //如果是十二月就置为1月并且年份加1，否则月份加一，天数置为2
			} else {
				year += 1;
			}
		} else {    //天数为1-29
			// Two days are added within the month, and any overflow past monthDays carries into
			// the next month; February 28 in a non-leap year gives day 30 minus 28, which is March
			// 2.
			int monthDays = month == 2 ? (isLeapYear(year) ? 29 : 28)
					: (list_little.contains(String.valueOf(month)) ? 30 : 31);
			newDay = day + 2;
			newMonth = month;
			if (newDay > monthDays) {
				newDay -= monthDays;
				newMonth = month + 1;
			}
		}

		return year + "-" + newMonth + "-" + newDay;
	}

	private static boolean isLeapYear(int year) {
		return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
	}


	/**
	 * 时间戳转日期
	 * @param timestamp
	 * @return
	 */
	public static String timeStampToDate(long timestamp) {
		Date date = new Date(timestamp);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	public static String timeStampToDate(long timestamp, String type) {
		Date date = new Date(timestamp);
		SimpleDateFormat sdf = new SimpleDateFormat(type);
		return sdf.format(date);
	}

	/**
	 * 某个时间点与当前时间的差值
	 * 同一天的时间差值精确到 时:分.
	 * 如果时过去的
	 * 1.比昨天跟久的，显示  12-2211:00
	 * 2.昨天   显示 昨天11:00
	 * 3.今天  显示  今天12:00
	 *
	 * @param timeMille 为空代表当前时间
	 * @return
	 */
	public static String getDatePoorString(String timeMille) {
		DateDataEntity nowData = Str2DateData(DateUtil.getNow(FORMAT_LONG));
		// Both strings must look like FORMAT_LONG text with a space between date and time; an
		// empty timeMille means now, which always yields the "今天" form.
		DateDataEntity oldData = Str2DateData(StringUtils.isEmpty(timeMille) ? DateUtil.getNow(FORMAT_LONG) : timeMille);
		int year = (int) oldData.getYear();
		int month = (int) oldData.getMonth();
		int hour = oldData.getHour();
		int mim = oldData.getMin();
		int day = (int) oldData.getDay();
		String hourStr = hour + "";
		String mimStr = mim + "";
		if (hour < 10) {
			hourStr = "0" + hour;
		}
		if (mim < 10) {
			mimStr = "0" + mim;
		}

		if (nowData.getYear() == year && nowData.getMonth() == month && nowData.getDay() == day) {
			return "今天" + hourStr + ":" + mimStr;
		}

		// A date counts as "yesterday" only within the same month, so the last day of the previous
		// month falls through to the month-day form.
		if (nowData.getYear() == year && nowData.getMonth() == month && nowData.getDay() - day == 1) {
			return "昨天" + hourStr + ":" + mimStr;
		}

		month = (int) oldData.getMonth();
		String monthStr = month + "";
		if (month < 10) {
			monthStr = "0" + month;
		}
		day = (int) oldData.getDay();
		String dayStr = day + "";
		if (day < 10) {
			dayStr = "0" + day;
		}
		// No separator is placed between day and hour; for example, May 3 at 09:05 gives
		// "05-0309:05".
		return monthStr + "-" + dayStr + hourStr + ":" + mimStr;

	}

	public static Date getToday() {
		Calendar todayStart = Calendar.getInstance();
		// Clearing the hour, minute, second and millisecond fields gives local midnight at the
		// start of today.
		todayStart.set(Calendar.HOUR_OF_DAY, 0);
		todayStart.set(Calendar.MINUTE, 0);
		todayStart.set(Calendar.SECOND, 0);
		todayStart.set(Calendar.MILLISECOND, 0);
		return todayStart.getTime();
	}

	public static Date getTodayDate() {
		return new Date(System.currentTimeMillis());
	}

	public static DateDataEntity Str2DateData(String dateStr) {
		DateDataEntity dateDataEntity = new DateDataEntity();
		// The text must contain a space, or temp[1] throws; the date part is split on '-' or '/'
		// and the time part on ':', so "2016/05/04 09:05" gives 2016, 5, 4, 9 and 5, with seconds
		// left unset.
		String[] temp = dateStr.split(" ");
		String[] yearAndDay = temp[0].split("-|/");
		String[] time = temp[1].split(":");
		for (int i = 0, length = yearAndDay.length; i < length; i++) {
			switch (i) {
				case 0:
					long year = yearAndDay[0] == null ? 0 : Integer.valueOf(yearAndDay[0]);
					dateDataEntity.setYear(year);
					break;

				case 1:
					long month = yearAndDay[1] == null ? 0 : Integer.valueOf(yearAndDay[1]);
					dateDataEntity.setMonth(month);
					break;

				case 2:
					long day = yearAndDay[2] == null ? 0 : (Integer.valueOf(yearAndDay[2]));
					dateDataEntity.setDay(day);
					break;

				default:
					break;
			}
		}
		for (int i = 0, length = time.length; i < length; i++) {
			switch (i) {
				case 0:
					int hour = time[0] == null ? 0 : Integer.valueOf(time[0]);
					dateDataEntity.setHour(hour);
					break;

				case 1:
					int min = time[1] == null ? 0 : Integer.valueOf(time[1]);
					dateDataEntity.setMin(min);
					break;

				case 2:
					long s = time[2] == null ? 0 : Integer.valueOf(time[2]);
					dateDataEntity.setS(s);
					break;

				default:
					break;
			}
		}
		return dateDataEntity;
	}

	/**
	 * 判断日期是够在30分钟以上
	 *
	 * @param dateDataEntity
	 * @param oldDataEntity
	 * @return
	 */
	public static boolean isMorethanThirtyMinutes(DateDataEntity dateDataEntity, DateDataEntity oldDataEntity) {
		Date nowDate = new Date();
		// Relies on DateDataEntity.toString producing text in FORMAT_LONG; the first argument is
		// not read.
		Date oldDate = parse(oldDataEntity.toString(), FORMAT_LONG);
		long oldLong = oldDate.getTime();
		long nowLong = nowDate.getTime();
		// Whole minutes from now until the old time, truncated, so a time 30 minutes 59 seconds
		// ahead counts as 30 and gives false.
		int residueTime = (int) ((oldLong - nowLong) / (60 * 1000));// 分钟
		if (residueTime > 30) {
			return true;
		}
		return false;
	}

	/**
	 * 将毫秒时间转化为天
	 * @param mill
	 * @return
	 */
	public static int millisecondToDay(String mill) {
		if (StringUtils.isEmpty(mill)) {
			return 0;
		} else {
			// Integer division by 86,400,000, so "90000000" gives 1 and an empty string gives 0.
			return (int) (Long.valueOf(mill) / (1000 * 60 * 60 * 24));
		}
	}

	/**
	 * 将毫秒时间转化为小时
	 * @param mill
	 * @return
	 */
	public static int millisecondToHour(String mill) {
		if (StringUtils.isEmpty(mill)) {
			return 0;
		} else {
			return (int) (Long.valueOf(mill) / (1000 * 60 * 60));
		}
	}

	/**
	 * 将分钟转成秒
	 * @param min
	 * @return
	 */
	public static Long countDownToSecond(String min) {
		// Multiplies the minute count by 60, so "5" gives 300.
		return StringUtils.str2long(min) * 60;

	}

	/**
	 * 将时间转换成毫秒数
	 *
	 * @param dateStr
	 * @param styleStr
	 * @return
	 */
	public static Long timeStrToSecond(String dateStr, String styleStr) {
		try {
			SimpleDateFormat format = new SimpleDateFormat(styleStr);
			Date date = format.parse(dateStr);
			// Milliseconds since the epoch; despite the name, the result is not seconds, and any
			// failure returns -1.
			return date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return -1l;
		}
	}

	/**
	 * 将时间转换成毫秒数
	 *
	 * @param dateStr
	 * @return
	 */
	public static Long timeStrToSecond(String dateStr) {
		try {
			// The pattern is chosen by the number of colon-separated parts, and the text is parsed
			// as a time on 1970-01-01 in the default time zone, so getTime includes that zone's
			// offset; four or more parts return 0.
			String[] splitDate = dateStr.split(":");
			SimpleDateFormat format;
			if (splitDate.length == 3) { //hh:mm:ss
				format = new SimpleDateFormat("HH:mm:ss");
			} else if (splitDate.length == 2) { //mm:ss
				format = new SimpleDateFormat("mm:ss");
			} else if (splitDate.length == 1) { //ss
				format = new SimpleDateFormat("ss");
			} else {
				return 0l;
			}
			Date date = format.parse(dateStr);
			return date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return -1l;
		}
	}

	/**
	 * 将秒转换成mm:ss或HH:mm:ss
	 * @param second
	 * @return
	 */
	public static String secToTime(long second) {
		String timeStr = null;
		long hour;
		long minute;
		long secondRemain;
		// 125 seconds gives "02:05"; 3725 seconds gives 62 minutes, then 1 hour, 2 minutes and 5
		// seconds, which is "01:02:05".
		if (second <= 0) {
			return "00:00";
		} else {
			minute = second / 60;
			if (minute < 60) {
				secondRemain = second % 60;
				timeStr = unitFormat(minute) + ":" + unitFormat(secondRemain);
			} else {
				hour = minute / 60;
				// Durations of 100 hours or more are all shown as this fixed ceiling.
				if (hour > 99)
					return "99:59:59";
				minute = minute % 60;
				secondRemain = second - hour * 3600 - minute * 60;
				timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(secondRemain);
			}
		}
		return timeStr;
	}

	/**
	 * 将毫秒转成dddhhmmss字符串
	 * @param millionSeconds
	 * @return
	 */
	public static String sectoTimeyear(long millionSeconds) {

		Integer ss = 1000;

		Integer mi = ss * 60;

		Integer hh = mi * 60;

		Integer dd = hh * 24;

		// The Integer unit sizes are widened to long when multiplied with the Long parts; 90061000
		// ms splits into 1 day, 1 hour, 1 minute and 1 second.
		Long day = millionSeconds / dd;

		Long hour = (millionSeconds - day * dd) / hh;

		Long minute = (millionSeconds - day * dd - hour * hh) / mi;

		Long second = (millionSeconds - day * dd - hour * hh - minute * mi) / ss;

		StringBuffer sb = new StringBuffer();

		// The day is padded to three digits and the other fields to two, with no separators, so
		// the example above becomes "001010101".
		if (day >= 100) {
			sb.append(day);
		} else if (day < 100 && day >= 10) {
			sb.append("0");
			sb.append(day);
		} else {
			sb.append("00" + day);
		}
		if (hour >= 10) {
			sb.append(hour);
		} else {
			sb.append("0" + hour);
		}
		if (minute >= 10) {
			sb.append(minute);
		} else {
			sb.append("0" + minute);
		}
		if (second >= 10) {
			sb.append(second);
		} else {
			sb.append("0" + second);
		}
		return sb.toString();
	}

	public static Map<String, String> getFormatTimeStr(long millionSeconds) {
		Integer ss = 1000;

		Integer mi = ss * 60;

		Integer hh = mi * 60;

		Integer dd = hh * 24;

		Long day = millionSeconds / dd;

		Long hour = (millionSeconds - day * dd) / hh;

		Long minute = (millionSeconds - day * dd - hour * hh) / mi;

		Long second = (millionSeconds - day * dd - hour * hh - minute * mi) / ss;
		Map<String, String> map = new HashMap<String, String>();
		new StringBuilder();
		map.put("day", day + "");
		// Hour, minute and second are padded to two digits, while day is left unpadded.
		map.put("hour", (hour >= 10 ? "" : ("" + 0)) + hour);
		map.put("min", (minute >= 10 ? "" : ("" + 0)) + minute);
		map.put("second", (second >= 10 ? "" : ("" + 0)) + second);
		return map;
	}

	public static String unitFormat(long i) {
		String retStr = null;
		// Only 0 to 9 get a leading zero, so -5 stays "-5".
		if (i >= 0 && i < 10) {
			retStr = "0" + Long.toString(i);
		} else {
			retStr = "" + i;
		}
		return retStr;
	}

	/**
	 * 获取两个时间戳直接的秒差
	 * @param startTime
	 * @param endDate
	 * @return
	 */
	public static long getDistanceSecond(long startTime, long endDate) { // startTime 开始时间   endDate  结束时间
		// An end time earlier than the start gives 0 instead of a negative value.
		if (startTime > endDate) {
			return 0;
		}
		return (endDate - startTime) / 1000;
	}

	public static void main(String[] args) {
		System.out.println(1);
		System.out.println(1);
	}

	public static String countTimer(Long countDownSecond) {

		// The count is narrowed to int before the split; 90061 seconds gives 1 day, 1 hour, 1
		// minute and 1 second.
		int day = countDownSecond.intValue() / (24 * 60 * 60);       //计算差多少天
		int hour = countDownSecond.intValue() % (24 * 60 * 60) / (60 * 60); //计算差多少小时
		int min = countDownSecond.intValue() % (60 * 60) / 60;      //计算差多少分钟
		int second = countDownSecond.intValue() % 60;                   //计算差多少秒

		// Each number is wrapped in a red font tag, so the text renders with color only where
		// HTML-style markup is interpreted.
		String dateDifference = "<font color='#FF0000'>" + day + "</font>天" +
				"<font color='#FF0000'>" + hour + "</font>小时" +
				"<font color='#FF0000'>" + min + "</font>分钟" +
				"<font color='#FF0000'>" + second + "</font>秒";

		return dateDifference;

	}
}
