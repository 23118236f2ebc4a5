/*
 * Runs an Android countdown whose length is given in seconds and keeps the time left in whole
 * seconds. Each tick and the finish go to an optional Finishable callback. getTime returns the
 * seconds stored by the latest tick.
 */
package cn.syveza.common.utils.countDownTimers;

import android.os.CountDownTimer;
import android.util.Log;

public class ChessTimeUtils extends CountDownTimer {

    Finishable mFinishable;
    private long millisUntilFinished;

    /**
     * 构造函数参数介绍
     *
     * @param millisInFuture     倒计时开始的时间总量
     * @param countDownInterval  倒计时频率
     * @param mFinishable        回调函数，用于处理倒计时过程和结束时
     */
    public ChessTimeUtils(long millisInFuture, long countDownInterval, Finishable mFinishable) {
        // Only millisInFuture is multiplied by 1000, so callers pass seconds for it but
        // milliseconds for countDownInterval; for example (60, 1000, cb) runs one minute and ticks
        // every second.
        super(millisInFuture * 1000, countDownInterval);
        if (mFinishable != null) {
            this.mFinishable = mFinishable;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //millisUntilFinished到这个时间的时候自动调用onFinish()方法
        this.millisUntilFinished = millisUntilFinished / 1000;
        // Integer division truncates, so 59,999 ms left is stored and reported as 59. getTime
        // returns 0 before the first tick.
        if (mFinishable != null) {
            mFinishable.onTick(this.millisUntilFinished);
        }
    }


    /**
     * @return
     * @MethodName getTime
     * @Description 获取时间
     **/
    public long getTime() {
        Log.e("ChessTimeUtils", "获取时间" + millisUntilFinished);
        return millisUntilFinished;
    }

    @Override
    public void onFinish() {
        if (mFinishable != null) {
            mFinishable.finish();
        }
    }


    public interface Finishable {
        void onTick(long millisUntilFinished);

        void finish();
    }

}
