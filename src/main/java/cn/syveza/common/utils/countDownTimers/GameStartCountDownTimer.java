/*
 * Shows a countdown split across day, hour, minute and second TextViews. Each tick stores the
 * remaining milliseconds and asks DateUtil.getFormatTimeStr for a map of parts. Its "day", "hour",
 * "min" and "second" entries are written into the views that are not null. On finish only the
 * Finishable is called, so the views keep the text from the last tick.
 */
package cn.syveza.common.utils.countDownTimers;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import cn.syveza.common.utils.DateUtil;

import java.util.Map;

/**
 * 游戏倒计时
 */
public class GameStartCountDownTimer extends CountDownTimer {

    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView seconde;
    private long millisUntilFinished;
    Finishable mFinishable;

    public GameStartCountDownTimer(TextView day, TextView hour, TextView min, TextView seconde, long millisInFuture, long countDownInterval, Finishable mFinishable) {
        super(millisInFuture, countDownInterval);
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.seconde = seconde;
        // Stored without a null check; onFinish checks for null before calling it.
        this.mFinishable = mFinishable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //millisUntilFinished到这个时间的时候自动调用onFinish()方法
        this.millisUntilFinished = millisUntilFinished;
        // The magnitude of the value is formatted. A key missing from the map gives null, which is
        // passed to setText.
        Map<String, String> formatTimeStr = DateUtil.getFormatTimeStr(Math.abs(this.millisUntilFinished));
        if (day != null) {
            day.setText(formatTimeStr.get("day"));
        }
        if (hour != null) {
            hour.setText(formatTimeStr.get("hour"));
        }
        if (min != null) {
            min.setText(formatTimeStr.get("min"));
        }
        if (seconde != null) {
            seconde.setText(formatTimeStr.get("second"));
        }

    }

    @Override
    public void onFinish() {
        if (mFinishable != null) {
            mFinishable.finish();
        }
    }

    /**
     * Returns raw milliseconds from the latest tick, or 0 before any tick, and logs at error level
     * under the tag "ChessTimeUtils".
     */
    public long getTime() {
        Log.e("ChessTimeUtils", "获取时间" + millisUntilFinished);
        return millisUntilFinished;
    }


    public interface Finishable {
        void finish();
    }

}
