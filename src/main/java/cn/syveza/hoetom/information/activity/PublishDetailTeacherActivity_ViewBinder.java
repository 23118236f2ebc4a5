/*
 * Creates a PublishDetailTeacherActivity_ViewBinding for the given activity, binding its views and
 * click handlers, and returns the object that unbinds them.
 */
package cn.syveza.hoetom.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishDetailTeacherActivity_ViewBinder implements ViewBinder<PublishDetailTeacherActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishDetailTeacherActivity target, Object source) {
    return new PublishDetailTeacherActivity_ViewBinding<>(target, finder, source);
  }
}
