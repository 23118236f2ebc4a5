/*
 * ButterKnife hook for the enrollment screen: bind builds a GkktEnrollActivity_ViewBinding over
 * the target and source, and returns it as the Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktEnrollActivity_ViewBinder implements ViewBinder<GkktEnrollActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktEnrollActivity target, Object source) {
    return new GkktEnrollActivity_ViewBinding<>(target, finder, source);
  }
}
