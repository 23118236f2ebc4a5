/*
 * Binds a GkktEnrollListActivity by building its view binding, which also serves as the Unbinder
 * that releases those views.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktEnrollListActivity_ViewBinder implements ViewBinder<GkktEnrollListActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktEnrollListActivity target, Object source) {
    return new GkktEnrollListActivity_ViewBinding<>(target, finder, source);
  }
}
