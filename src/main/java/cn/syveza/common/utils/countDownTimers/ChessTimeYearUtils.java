/*
 * Shows a countdown one character per TextView, with three day digits, two hour digits, two minute
 * digits and two second digits. Each tick stores the remaining milliseconds and formats them with
 * DateUtil.sectoTimeyear. The characters of that string are copied in order into the views that
 * are not null. On finish only the optional Finishable is called, so the views keep the text from
 * the last tick.
 */
package cn.syveza.common.utils.countDownTimers;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import cn.syveza.common.utils.DateUtil;
import cn.syveza.common.utils.StringUtils;

/**
 * @Description 倒计时，按位显示天、时、分、秒
 */
public class ChessTimeYearUtils extends CountDownTimer {

    Finishable mFinishable;
    private TextView tvday0;
    private TextView tvday1;
    private TextView tvday2;
    private TextView tvhour1;
    private TextView tvhour2;
    private TextView tvminute1;
    private TextView tvminute2;
    private TextView tvsecond1;
    private TextView tvsecond2;
    /**
     * Raw milliseconds from the latest tick, not converted to seconds; it stays 0 until the first
     * tick.
     */
    private long millisUntilFinished;

    /**
     * @param tvday0
     * @param tvday1
     * @param tvday2
     * @param tvhour1
     * @param tvhour2
     * @param tvminute1
     * @param tvminute2
     * @param tvsecond1
     * @param tvsecond2
     * @param millisInFuture    倒计时开始的时间总量
     * @param countDownInterval 倒计时频率
     * @param mFinishable       回调函数，用于处理倒计时过程和结束时
     * @MethodName ChessTimeYearUtils
     * @Description 构造函数参数介绍
     **/
    public ChessTimeYearUtils(TextView tvday0, TextView tvday1, TextView tvday2, TextView tvhour1, TextView tvhour2, TextView tvminute1, TextView tvminute2, TextView tvsecond1, TextView tvsecond2, long millisInFuture, long countDownInterval, Finishable mFinishable) {
        super(millisInFuture, countDownInterval);
        this.tvday0 = tvday0;
        this.tvday1 = tvday1;
        this.tvday2 = tvday2;
        this.tvhour1 = tvhour1;
        this.tvhour2 = tvhour2;
        this.tvminute1 = tvminute1;
        this.tvminute2 = tvminute2;
        this.tvsecond1 = tvsecond1;
        this.tvsecond2 = tvsecond2;
        if (mFinishable != null) {
            this.mFinishable = mFinishable;
        }
    }

    /**
     * Seven-view variant with no second views. tvsecond1 and tvsecond2 stay null, so onTick never
     * reads characters 7 and 8 for a timer built this way. Null arguments leave their fields at
     * their default of null, which has the same result as assigning them.
     */
    public ChessTimeYearUtils(TextView tvday0, TextView tvday1, TextView tvday2, TextView tvhour1, TextView tvhour2, TextView tvminute1, TextView tvminute2, long millisInFuture, long countDownInterval, Finishable mFinishable) {
        super(millisInFuture, countDownInterval);
        if (tvday0 != null) {
            this.tvday0 = tvday0;
        }
        if (tvday1 != null) {
            this.tvday1 = tvday1;
        }
        if (tvday2 != null) {
            this.tvday2 = tvday2;
        }
        if (tvhour1 != null) {
            this.tvhour1 = tvhour1;
        }
        if (tvhour2 != null) {
            this.tvhour2 = tvhour2;
        }
        if (tvminute1 != null) {
            this.tvminute1 = tvminute1;
        }
        if (tvminute2 != null) {
            this.tvminute2 = tvminute2;
        }
        if (mFinishable != null) {
            this.mFinishable = mFinishable;
        }
    }


    @Override
    public void onTick(long millisUntilFinished) {
        //millisUntilFinished到这个时间的时候自动调用onFinish()方法
        this.millisUntilFinished = millisUntilFinished;
        // Math.abs hands the formatter the magnitude of the value, so a negative input is shown as
        // if it were positive.
        String s = DateUtil.sectoTimeyear(Math.abs(this.millisUntilFinished));
        // An empty or short result skips the whole update, and the views keep their previous
        // digits. Characters 0-2 go to the day views, 3-4 to the hours, 5-6 to the minutes and 7-8
        // to the seconds.
        if (!StringUtils.isEmpty(s) && s.length() >= 7) {
            if (tvday0 != null) {
                tvday0.setText(String.valueOf(s.charAt(0)));
            }
            if (tvday1 != null) {
                tvday1.setText(String.valueOf(s.charAt(1)));
            }
            if (tvday2 != null) {
                tvday2.setText(String.valueOf(s.charAt(2)));
            }
            if (tvhour1 != null) {
                tvhour1.setText(String.valueOf(s.charAt(3)));
            }
            if (tvhour2 != null) {
                tvhour2.setText(String.valueOf(s.charAt(4)));
            }
            if (tvminute1 != null) {
                tvminute1.setText(String.valueOf(s.charAt(5)));
            }
            if (tvminute2 != null) {
                tvminute2.setText(String.valueOf(s.charAt(6)));
            }
            if (tvsecond1 != null) {
                tvsecond1.setText(String.valueOf(s.charAt(7)));
            }
            if (tvsecond2 != null) {
                tvsecond2.setText(String.valueOf(s.charAt(8)));
            }
        }
    }


    /**
     * @return
     * @MethodName getTime
     * @Description 获取时间
     **/
    public long getTime() {
        // Logs at error level under the tag "ChessTimeUtils" each time it is called.
        Log.e("ChessTimeUtils", "获取时间" + millisUntilFinished);
        return millisUntilFinished;
    }

    @Override
    public void onFinish() {
        if (mFinishable != null) {
            mFinishable.finish();
        }
    }


    /**
     * Only the finish is reported; ticks update the views directly and have no callback.
     */
    public interface Finishable {
        void finish();
    }

}
