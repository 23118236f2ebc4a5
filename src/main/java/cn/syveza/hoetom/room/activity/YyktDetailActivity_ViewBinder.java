/*
 * Binds the views of a YyktDetailActivity by creating its YyktDetailActivity_ViewBinding from the
 * Finder and source; the returned Unbinder releases the bindings.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktDetailActivity_ViewBinder implements ViewBinder<YyktDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, YyktDetailActivity target, Object source) {
    return new YyktDetailActivity_ViewBinding<>(target, finder, source);
  }
}
