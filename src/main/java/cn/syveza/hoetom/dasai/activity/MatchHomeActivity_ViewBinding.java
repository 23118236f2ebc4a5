/*
 * Wires MatchHomeActivity to its layout. The constructor looks up the list and refresh views into
 * the activity's fields and attaches a debounced click listener to each of five entry views, each
 * forwarding to the activity's onClick. The five views are kept in fields so that unbind can
 * detach those listeners, after which it nulls every reference; a second unbind throws.
 */
package cn.syveza.hoetom.dasai.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchHomeActivity_ViewBinding<T extends MatchHomeActivity> implements Unbinder {
  protected T target;

  private View view2131296801;

  private View view2131296704;

  private View view2131296761;

  private View view2131296800;

  private View view2131296752;

  public MatchHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch shows up at binding time.
    target.lvKifuListNew = finder.findRequiredViewAsType(source, R.id.lv_kifu_list_new, "field 'lvKifuListNew'", NoScrollListview.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ll_profession, "method 'onClick'");
    view2131296801 = view;
    // DebouncingOnClickListener drops rapid repeat clicks across debounced views, so a quick
    // double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_amateur, "method 'onClick'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kifu_list_new, "method 'onClick'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_player, "method 'onClick'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goto_kifu_new_list, "method 'onClick'");
    view2131296752 = view;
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
    // The target is nulled at the end of this method, so any repeat call always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvKifuListNew = null;
    target.mSwipeLayout = null;

    // Each listener is removed before its field is cleared, so the views no longer hold a
    // reference back to the activity.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;

    this.target = null;
  }
}
