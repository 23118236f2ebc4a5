/*
 * Creates the view-binding object that connects GkktSpRecordActivity's fields and handlers to its
 * layout's views.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktSpRecordActivity_ViewBinder implements ViewBinder<GkktSpRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktSpRecordActivity target, Object source) {
    return new GkktSpRecordActivity_ViewBinding<>(target, finder, source);
  }
}
