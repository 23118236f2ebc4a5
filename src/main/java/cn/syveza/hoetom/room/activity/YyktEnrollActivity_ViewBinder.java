/*
 * Builds YyktEnrollActivity's binding by creating a YyktEnrollActivity_ViewBinding from the
 * target, Finder and source, and returns it as the Unbinder that later undoes the binding.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktEnrollActivity_ViewBinder implements ViewBinder<YyktEnrollActivity> {
  @Override
  public Unbinder bind(Finder finder, YyktEnrollActivity target, Object source) {
    return new YyktEnrollActivity_ViewBinding<>(target, finder, source);
  }
}
