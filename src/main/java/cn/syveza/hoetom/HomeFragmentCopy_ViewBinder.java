package cn.syveza.hoetom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife a HomeFragmentCopy_ViewBinding for the given target, which wires its views
 * from source.
 */
public final class HomeFragmentCopy_ViewBinder implements ViewBinder<HomeFragmentCopy> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentCopy target, Object source) {
    return new HomeFragmentCopy_ViewBinding<>(target, finder, source);
  }
}
