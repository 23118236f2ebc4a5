/*
 * Gives ButterKnife the binding for MatchPlayActivity by returning a new
 * MatchPlayActivity_ViewBinding as its Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchPlayActivity_ViewBinder implements ViewBinder<MatchPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchPlayActivity target, Object source) {
    return new MatchPlayActivity_ViewBinding<>(target, finder, source);
  }
}
