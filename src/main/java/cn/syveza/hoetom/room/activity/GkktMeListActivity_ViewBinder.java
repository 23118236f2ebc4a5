/*
 * Creates the view-binding object that connects GkktMeListActivity's fields and clicks to its
 * layout's views.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktMeListActivity_ViewBinder implements ViewBinder<GkktMeListActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktMeListActivity target, Object source) {
    return new GkktMeListActivity_ViewBinding<>(target, finder, source);
  }
}
