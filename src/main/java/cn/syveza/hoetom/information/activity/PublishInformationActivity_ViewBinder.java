/*
 * Creates a PublishInformationActivity_ViewBinding for the given activity, which binds its views,
 * and returns it as the Unbinder that later clears them.
 */
package cn.syveza.hoetom.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishInformationActivity_ViewBinder implements ViewBinder<PublishInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishInformationActivity target, Object source) {
    return new PublishInformationActivity_ViewBinding<>(target, finder, source);
  }
}
