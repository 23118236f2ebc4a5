/*
 * A Butter Knife view binder: binding a GkktDetailActivity returns a
 * GkktDetailActivity_ViewBinding built from the target, finder and source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktDetailActivity_ViewBinder implements ViewBinder<GkktDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktDetailActivity target, Object source) {
    return new GkktDetailActivity_ViewBinding<>(target, finder, source);
  }
}
