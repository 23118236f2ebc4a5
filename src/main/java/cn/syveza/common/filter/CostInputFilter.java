/*
 * Rejects an edit to a numeric field when the text it would produce does not parse as an int
 * within mMinNumber to mMaxNumber inclusive, and shows a long toast naming the bound that was
 * crossed. The defaults are 0 and 10000; the second constructor or the setters change them.
 */
package cn.syveza.common.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import cn.syveza.common.utils.ToastUtil;

/**
 * Class：费用设置过滤输入框值
 */

public class CostInputFilter implements InputFilter{

  private int mMinNumber = MIN_NUMBER;
  private int mMaxNumber = MAX_NUMBER;

  public static final int MIN_NUMBER = 0;

  public static final int MAX_NUMBER = 10000;

  private Context mContext;

  public CostInputFilter(Context context){
    this.mContext = context;
  }

  /**
   * @desc  自定义最大最小值
   * @param min  最小值
   * @param max  最大值
   */
  public CostInputFilter(Context context, int min, int max){
    this.mMinNumber = min;
    this.mMaxNumber = max;
    this.mContext = context;
  }

  public int getMinNumber() {
    return mMinNumber;
  }

  public void setMinNumber(int minNumber) {
    this.mMinNumber = minNumber;
  }

  public int getMaxNumber() {
    return mMaxNumber;
  }

  public void setMaxNumber(int maxNumber) {
    this.mMaxNumber = maxNumber;
  }

  /**
   * The resulting field text is parsed, not just the inserted fragment. For example, typing "5"
   * after "1000" checks 10005.
   */
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

    try{
      String result = dest.subSequence(0, dstart).toString()
          + source.subSequence(start, end)
          + dest.subSequence(dend, dest.length());
      // Empty text, a lone sign, letters, or a number beyond int range all throw here, and the
      // catch returns an empty replacement.
      int value = Integer.parseInt(result);

      if(value < mMinNumber){
        ToastUtil.getInstance(mContext).longToast("输入的数值太小。不能小于："+ mMinNumber);
        // A deletion's source is already empty, so returning "" does not undo it; only insertions
        // are actually blocked, though a deletion below the minimum still shows the toast.
        return "";
      }

      // With the default maximum, typing "1" after "1000" gives 10001, which is greater than
      // 10000, so the insert is dropped; 10000 itself passes.
      if(value > mMaxNumber){
        ToastUtil.getInstance(mContext).longToast("输入的数值太大。不能大于："+mMaxNumber);
        return "";
      }

      return source;

    }catch (Exception e){
      return "";
    }
  }
}
