/*
 * Factory that builds a MeFragment_ViewBinding for a fragment and its view source, returning it as
 * the Unbinder that later clears those bindings.
 */
package cn.syveza.hoetom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragment_ViewBinding<>(target, finder, source);
  }
}
