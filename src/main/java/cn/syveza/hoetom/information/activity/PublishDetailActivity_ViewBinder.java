/*
 * Creates a PublishDetailActivity_ViewBinding for the given activity, binding its views and click
 * handlers, and returns it for unbinding.
 */
package cn.syveza.hoetom.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishDetailActivity_ViewBinder implements ViewBinder<PublishDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishDetailActivity target, Object source) {
    return new PublishDetailActivity_ViewBinding<>(target, finder, source);
  }
}
