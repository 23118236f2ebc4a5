/*
 * Binds the settings screen's four checkboxes and exit text to the activity's fields. It wires six
 * views, those five plus the about row, to the activity's single onClick, which tells them apart
 * by view id. Every listener is a debouncing one, so rapid repeated taps are collapsed. unbind
 * nulls the five fields, removes all six listeners and then drops the target, after which a second
 * call throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is stored in its own field so unbind can detach it. The about row can be
   * reached only through one of these, because the activity keeps no field for it.
   */
  private View view2131296396;

  private View view2131296395;

  private View view2131296393;

  private View view2131296394;

  private View view2131297374;

  private View view2131296980;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if the id is absent from the
    // layout, and castView fails the same way if the view is not a CheckBox.
    view = finder.findRequiredView(source, R.id.checkbox_sound_show, "field 'checkboxSound' and method 'onClick'");
    target.checkboxSound = finder.castView(view, R.id.checkbox_sound_show, "field 'checkboxSound'", CheckBox.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_sound_countdown_show, "field 'checkboxSoundCountdown' and method 'onClick'");
    target.checkboxSoundCountdown = finder.castView(view, R.id.checkbox_sound_countdown_show, "field 'checkboxSoundCountdown'", CheckBox.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_again_play_piece, "field 'checkboxAgainPlayPiece' and method 'onClick'");
    target.checkboxAgainPlayPiece = finder.castView(view, R.id.checkbox_again_play_piece, "field 'checkboxAgainPlayPiece'", CheckBox.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_always, "field 'checkboxAlways' and method 'onClick'");
    target.checkboxAlways = finder.castView(view, R.id.checkbox_always, "field 'checkboxAlways'", CheckBox.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_logout, "field 'tvExit'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The about row is looked up only to attach the click listener, so no cast or field assignment
    // follows.
    view = finder.findRequiredView(source, R.id.rl_aboutus, "method 'onClick'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared so it no longer holds the views once released.
    target.checkboxSound = null;
    target.checkboxSoundCountdown = null;
    target.checkboxAgainPlayPiece = null;
    target.checkboxAlways = null;
    target.tvExit = null;

    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;

    // Clearing target last is what makes the null check above reject a second unbind.
    this.target = null;
  }
}
