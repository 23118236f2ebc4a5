/*
 * Turns a TextView into a countdown button. While the timer runs, the view cannot be clicked and
 * shows the whole seconds left followed by strTick, with the first two characters drawn in red. On
 * finish it shows strFinsh, becomes clickable again and then calls the optional Finishable.
 */
package cn.syveza.common.utils.countDownTimers;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer{

    private  TextView mTextView;
    private String strTick ;
    private String strFinsh;
    Finishable mFinishable;

    public interface Finishable{
        void finish();
    }

    /**
     * @param textView 处理倒计时的TextView
     * @param strTick  倒计时时候显示的文字
     * @param strFinsh 倒计时结束后显示的文字
     * @param millisInFuture  倒计时开始的时间总量
     * @param countDownInterval  倒计时频率
     * @param mFinishable    回调函数，用于处理倒计时过程和结束时
     *
     * */
    public CountDownTimerUtils(TextView textView,String strTick,String strFinsh, long millisInFuture, long countDownInterval, Finishable mFinishable) {
        super(millisInFuture, countDownInterval);

        mTextView = textView;
        this.strTick = strTick;
        this.strFinsh = strFinsh ;

        if(mFinishable!=null){
            this.mFinishable = mFinishable;
        }
    }



    @Override
    public void onTick(long millisUntilFinished) {

        // Without a view, ticks do nothing; there is no per-tick callback.
        if(mTextView==null )return;
        mTextView.setClickable(false);
        mTextView.setText(millisUntilFinished/1000+ strTick);
        SpannableString spannableString=new SpannableString(mTextView.getText().toString());
        // The span always covers indices 0 and 1. With strTick "s left", 59 seconds gives "59s
        // left" with "59" in red. At 9 seconds, "9s" is red, so the digit and the first character
        // of strTick share the colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
        mTextView.setText(spannableString);
    }


    @Override
    public void onFinish() {

        if(mTextView!=null){
            mTextView.setText(strFinsh);
            mTextView.setClickable(true);
        }
        // Runs after the view has been reset, so the callback sees the finished text and a
        // clickable view.
        if(mFinishable!=null){

            mFinishable.finish();

        }

    }


}
