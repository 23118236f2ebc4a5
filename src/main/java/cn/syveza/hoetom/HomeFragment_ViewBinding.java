/*
 * Binds HomeFragment to its layout. The constructor assigns the fragment's six view fields and
 * attaches one click listener to each of fourteen views, every one forwarding to the fragment's
 * onClick. unbind undoes both steps in the same order: it nulls the fragment's fields, detaches
 * each listener, and clears its own references. It can run only once, because it ends by dropping
 * the target.
 */
package cn.syveza.hoetom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this to refuse a second call.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can remove that
   * listener and release the view.
   */
  private View view2131296851;

  private View view2131296798;

  private View view2131296750;

  private View view2131296793;

  private View view2131296769;

  private View view2131296802;

  private View view2131296766;

  private View view2131296803;

  private View view2131296843;

  private View view2131296756;

  private View view2131296753;

  private View view2131296751;

  private View view2131296755;

  private View view2131296372;

  @UiThread
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.lvYykt = finder.findRequiredViewAsType(source, R.id.lv_yykt, "field 'lvYykt'", NoScrollListview.class);
    target.lvMszd = finder.findRequiredViewAsType(source, R.id.lv_mszd, "field 'lvMszd'", NoScrollListview.class);
    target.lvMatch = finder.findRequiredViewAsType(source, R.id.lv_match, "field 'lvMatch'", NoScrollListview.class);
    target.lvGkkt = finder.findRequiredViewAsType(source, R.id.lv_gkkt, "field 'lvGkkt'", NoScrollListview.class);
    target.lvQjjj = finder.findRequiredViewAsType(source, R.id.lv_qjjj, "field 'lvQjjj'", NoScrollListview.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    // Each of these views gets a debouncing listener, which drops a repeat click that comes in
    // before the previous one has been handled, and then calls target.onClick; HomeFragment's
    // switch decides the destination.
    view = finder.findRequiredView(source, R.id.ll_yykt, "method 'onClick'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_online, "method 'onClick'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gkkt, "method 'onClick'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mszd, "method 'onClick'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_match, "method 'onClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qjjj, "method 'onClick'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lszy, "method 'onClick'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qpla, "method 'onClick'");
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tklx, "method 'onClick'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goto_yykt, "method 'onClick'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goto_match, "method 'onClick'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goto_gkkt, "method 'onClick'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goto_qjjj, "method 'onClick'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yykt, "method 'onClick'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be the last use of this binding: a second call throws IllegalStateException, since target
   * is cleared at the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's list and refresh fields are null, which is why
    // HomeFragment.onFinish checks mSwipeLayout before use.
    target.lvYykt = null;
    target.lvMszd = null;
    target.lvMatch = null;
    target.lvGkkt = null;
    target.lvQjjj = null;
    target.mSwipeLayout = null;

    // Detaches each listener before dropping the reference, so the views no longer call back into
    // the fragment.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;

    this.target = null;
  }
}
