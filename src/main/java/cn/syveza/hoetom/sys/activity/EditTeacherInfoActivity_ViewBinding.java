/*
 * Binds the teacher-profile edit screen's views into an EditTeacherInfoActivity and sends clicks
 * on five of them to its onClick. The constructor looks each view up by resource id in source.
 * Typed views are stored on the target's fields, and clickable views are kept in private fields.
 * unbind undoes both steps and may run only once per instance.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class EditTeacherInfoActivity_ViewBinding<T extends EditTeacherInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds one click-bound view, so unbind can detach its listener later.
   */
  private View view2131296840;

  private View view2131296838;

  private View view2131296353;

  private View view2131296656;

  private View view2131297472;

  public EditTeacherInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails rather than returning null when the id is absent, so a layout that
    // lacks this view stops binding at once. The header image is both a field and a click source,
    // so it is found once and then cast.
    view = finder.findRequiredView(source, R.id.iv_teacher_header, "field 'ivTeacherHeader' and method 'onClick'");
    target.ivTeacherHeader = finder.castView(view, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    view2131296656 = view;
    // The debouncing listener drops a click that comes right after another. All bound views call
    // the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTeacherHeaderLabel = finder.findRequiredViewAsType(source, R.id.tv_teacher_header_label, "field 'tvTeacherHeaderLabel'", TextView.class);
    target.etTeacherNickName = finder.findRequiredViewAsType(source, R.id.et_teacher_nick_name, "field 'etTeacherNickName'", EditText.class);
    target.tvTeacherSex = finder.findRequiredViewAsType(source, R.id.tv_teacher_sex, "field 'tvTeacherSex'", TextView.class);
    target.tvTeacherBirthday = finder.findRequiredViewAsType(source, R.id.tv_teacher_birthday, "field 'tvTeacherBirthday'", TextView.class);
    // The sex row, the birthday row, the OK button and the skip label are bound for clicks only
    // and are not stored on the target.
    view = finder.findRequiredView(source, R.id.ll_teacher_sex, "method 'onClick'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_teacher_birthday, "method 'onClick'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teacher_info_skip, "method 'onClick'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // views that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacherHeader = null;
    target.tvTeacherHeaderLabel = null;
    target.etTeacherNickName = null;
    target.tvTeacherSex = null;
    target.tvTeacherBirthday = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;

    this.target = null;
  }
}
