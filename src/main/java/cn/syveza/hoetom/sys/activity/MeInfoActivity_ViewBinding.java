/*
 * Looks up MeInfoActivity's views in source through the Finder, stores them in the activity's
 * fields and routes clicks on six rows to the activity's onClick. Each clicked view is kept in a
 * field so that unbind can detach its listener. unbind also nulls the activity's view fields and
 * can succeed only once.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MeInfoActivity_ViewBinding<T extends MeInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds one row view with a click listener attached; it is kept so that
   * unbind can remove that listener.
   */
  private View view2131297060;

  private View view2131297019;

  private View view2131296985;

  private View view2131297061;

  private View view2131297038;

  private View view2131297048;

  public MeInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when a required view is missing or has
    // another type.
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvRealName = finder.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // rl_sex is both stored in rlsex and given a click listener, so it is looked up once and then
    // cast; the other five rows are only wired for clicks.
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlsex' and method 'onClick'");
    target.rlsex = finder.castView(view, R.id.rl_sex, "field 'rlsex'", RelativeLayout.class);
    view2131297060 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which
    // forwards the view so that onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_header, "method 'onClick'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_real_name, "method 'onClick'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeader = null;
    target.tvNickName = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvSign = null;
    target.tvBirthday = null;
    target.rlsex = null;

    // Listeners are cleared before the view references are dropped, so the rows no longer reach
    // the activity through the listeners, which capture target.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;

    this.target = null;
  }
}
