/*
 * Wraps Android's CountDownTimer so that each tick and the final finish are passed to a Finishable
 * callback, tagged with a position supplied by the caller. With a null callback the timer still
 * runs but reports nothing.
 */
package cn.syveza.common.utils.countDownTimers;

import android.os.CountDownTimer;

public class ChessTimeSecondUtils extends CountDownTimer {

    Finishable mFinishable;
    /**
     * Stored once and passed back unchanged on every callback, so one listener can tell apart
     * timers created for different list rows.
     */
    private int position;

    /**
     * 构造函数参数介绍
     * @param position  当前是第几个，一般用于列表这样的情况
     * @param millisInFuture  倒计时开始的时间总量
     * @param countDownInterval  倒计时频率
     * @param mFinishable    回调函数，用于处理倒计时过程和结束时
     *
     * */
    public ChessTimeSecondUtils(int position,long millisInFuture, long countDownInterval,Finishable mFinishable) {
        super(millisInFuture, countDownInterval);
        this.position = position;
        if(mFinishable!=null){
            this.mFinishable = mFinishable;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if(mFinishable!=null){
            mFinishable.onTick(position,millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if(mFinishable!=null){
            mFinishable.finish(position);
        }
    }


    public interface Finishable{
        void onTick(int position,long millisUntilFinished);
        void finish(int position);
    }

}
