/*
 * Connects the test screen's layout to its fields and clicks. The constructor looks up the board,
 * two labels, the confirm label and the next button by id, stores them in the activity, and wires
 * the confirm and next views to the activity's onClick; unbind clears the fields and detaches both
 * listeners.
 */
package cn.syveza.hoetom.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.R;

/**
 * Binds the test screen's board, labels and buttons into its fields and sends the clicks of
 * the confirm and next buttons to target.onClick. unbind() undoes both.
 */
public class TestBankPlayActivity_ViewBinding<T extends TestBankPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm view so unbind can take its listener off again.
   */
  private View view2131297517;

  /**
   * Holds the next button for the same reason.
   */
  private View view2131297543;

  public TestBankPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", TileView.class);
    target.tvTestIndex = finder.findRequiredViewAsType(source, R.id.tv_test_index, "field 'tvTestIndex'", TextView.class);
    target.tvTestTip = finder.findRequiredViewAsType(source, R.id.tv_test_tip, "field 'tvTestTip'", TextView.class);
    // Looked up once as a plain View so the same reference can get both the field cast and the
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_lazi_ok, "field 'tvLaziOk' and method 'onClick'");
    target.tvLaziOk = finder.castView(view, R.id.tv_lazi_ok, "field 'tvLaziOk'", TextView.class);
    view2131297517 = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not advance two problems.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the two apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131297543 = view;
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
    // Unbinding twice throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTileView = null;
    target.tvTestIndex = null;
    target.tvTestTip = null;
    target.tvLaziOk = null;
    target.btnNext = null;

    // The listener is removed before the reference is dropped; clearing only the field would leave
    // the listener holding the activity.
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;

    this.target = null;
  }
}
