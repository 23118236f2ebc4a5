/*
 * Looks up the logo, welcome image and skip text by id and stores them in the activity's fields.
 * It routes clicks on the welcome image and the skip text to the activity's onClick through
 * Butterknife's DebouncingOnClickListener. The clickable views are kept so unbind can remove their
 * listeners after it has cleared the activity fields. A second call to unbind throws
 * IllegalStateException.
 */
package cn.syveza.hoetom.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View ivWelcomeClickView;

  private View tvJumpClickView;

  public WelcomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    View view;
    // findRequiredView fails with an exception naming the field and method if the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.iv_welcome, "field 'ivWelcome' and method 'onClick'");
    target.ivWelcome = finder.castView(view, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    ivWelcomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.ivWelcome = null;
    target.tvJump = null;

    // Removing the listeners drops the references the views hold to target, which unbind then
    // releases.
    ivWelcomeClickView.setOnClickListener(null);
    ivWelcomeClickView = null;

    tvJumpClickView.setOnClickListener(null);
    tvJumpClickView = null;


    this.target = null;
  }
}
