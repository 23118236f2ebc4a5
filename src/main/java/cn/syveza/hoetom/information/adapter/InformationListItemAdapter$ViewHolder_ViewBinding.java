/*
 * Fills the eight view fields of an information list row's ViewHolder from its inflated row, and
 * clears them on unbind. Each field is found by its own id in source and cast to the given widget
 * type. A missing id or a wrong type makes the constructor throw, with the quoted field name in
 * the message. unbind nulls all eight fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package cn.syveza.hoetom.information.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class InformationListItemAdapter$ViewHolder_ViewBinding<T extends InformationListItemAdapter.ViewHolder> implements Unbinder {
  /**
   * Held only so unbind knows which holder to clear; it is null after unbinding.
   */
  protected T target;

  public InformationListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvInformationTitle = finder.findRequiredViewAsType(source, R.id.tv_information_title, "field 'tvInformationTitle'", TextView.class);
    target.tvInformationTime = finder.findRequiredViewAsType(source, R.id.tv_information_time, "field 'tvInformationTime'", TextView.class);
    // This is the image view the adapter later fills asynchronously through Glide.
    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentNickName = finder.findRequiredViewAsType(source, R.id.tv_information_student_nick_name, "field 'tvStudentNickName'", TextView.class);
    target.tvStudentDan = finder.findRequiredViewAsType(source, R.id.tv_information_student_dan, "field 'tvStudentDan'", TextView.class);
    target.tvTeacherNumber = finder.findRequiredViewAsType(source, R.id.tv_information_teacher_number, "field 'tvTeacherNumber'", TextView.class);
    // tvCost and tvCostFlag are bound together because the adapter sets the text of one and the
    // visibility of the other from the same cost value.
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_information_cost, "field 'tvCost'", TextView.class);
    target.tvCostFlag = finder.findRequiredViewAsType(source, R.id.tv_information_cost_flag, "field 'tvCostFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInformationTitle = null;
    target.tvInformationTime = null;
    target.ivStudentHeader = null;
    target.tvStudentNickName = null;
    target.tvStudentDan = null;
    target.tvTeacherNumber = null;
    target.tvCost = null;
    target.tvCostFlag = null;

    this.target = null;
  }
}
