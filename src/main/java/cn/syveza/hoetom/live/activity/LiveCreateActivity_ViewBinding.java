/*
 * Connects LiveCreateActivity to its layout through ButterKnife. The constructor looks up each
 * view by id through the Finder and stores it in the matching activity field. It also attaches a
 * debouncing click listener to five clickable views, and each listener forwards to the activity's
 * onClick. unbind reverses this by clearing the fields and listeners, and it can succeed only once
 * per binding.
 */
package cn.syveza.hoetom.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class LiveCreateActivity_ViewBinding<T extends LiveCreateActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each clicked view is kept in a field like this so that unbind can remove its listener.
   */
  private View view2131297027;

  private View view2131296797;

  private View view2131296827;

  private View view2131297028;

  private View view2131297226;

  /**
   * A required lookup that finds no view fails with an error built from the description string
   * passed in, such as "field 'viewSelect1'".
   */
  public LiveCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.etLiveName = finder.findRequiredViewAsType(source, R.id.et_live_name, "field 'etLiveName'", EditText.class);
    target.viewLiveNumberLine = finder.findRequiredView(source, R.id.view_live_number, "field 'viewLiveNumberLine'");
    target.rlLiveNumber = finder.findRequiredViewAsType(source, R.id.rl_live_number, "field 'rlLiveNumber'", RelativeLayout.class);
    target.etLiveNumber = finder.findRequiredViewAsType(source, R.id.et_live_number, "field 'etLiveNumber'", EditText.class);
    target.viewStudentLine = finder.findRequiredView(source, R.id.view_student, "field 'viewStudentLine'");
    // rl_live_student is both a bound field and a click source, so it is looked up once, then cast
    // to RelativeLayout and kept for unbinding.
    view = finder.findRequiredView(source, R.id.rl_live_student, "field 'rlLiveStudent' and method 'onClick'");
    target.rlLiveStudent = finder.castView(view, R.id.rl_live_student, "field 'rlLiveStudent'", RelativeLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession; this
    // listener only forwards to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLiveStudent = finder.findRequiredViewAsType(source, R.id.tv_live_student, "field 'tvLiveStudent'", TextView.class);
    target.etLiveCost = finder.findRequiredViewAsType(source, R.id.et_live_cost, "field 'etLiveCost'", EditText.class);
    target.tvLiveTime = finder.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_live_password, "field 'etPassword'", EditText.class);
    // ll_no_student has no field; only its click is wired and kept.
    view = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_live_time, "method 'onClick'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_ok, "method 'onClick'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's twelve view fields and the five click listeners, so neither side keeps
   * references to the views; a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.etLiveName = null;
    target.viewLiveNumberLine = null;
    target.rlLiveNumber = null;
    target.etLiveNumber = null;
    target.viewStudentLine = null;
    target.rlLiveStudent = null;
    target.tvLiveStudent = null;
    target.etLiveCost = null;
    target.tvLiveTime = null;
    target.etPassword = null;

    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;

    // Nulling target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
