/*
 * Fills MainActivity's tabBar and tabBarPager with views found by id in the source, and unbind
 * sets them back to null. The stored target is the only state: unbind clears it, so a second
 * unbind throws IllegalStateException.
 */
package cn.syveza.hoetom;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jpeng.jptabbar.JPTabBar;

public class MainActivity_ViewBinding<T extends MainActivity> implements
    Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType requires the view; the quoted field name identifies it in the error.
    target.tabBar = finder.findRequiredViewAsType(source, R.id.bottom_tabbar, "field 'tabBar'",
        JPTabBar.class);
    target.tabBarPager = finder.findRequiredViewAsType(source, R.id.tabbar_pager, "field 'tabBarPager'",
        NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabBar = null;
    target.tabBarPager = null;


    this.target = null;
  }
}
