/*
 * Lets ButterKnife bind KifuListFragment by returning a KifuListFragment_ViewBinding for the given
 * target and source.
 */
package cn.syveza.hoetom.course.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KifuListFragment_ViewBinder implements ViewBinder<KifuListFragment> {
  @Override
  public Unbinder bind(Finder finder, KifuListFragment target, Object source) {
    return new KifuListFragment_ViewBinding<>(target, finder, source);
  }
}
