/*
 * Hands the finder, activity and source to a new GkktHpRecordActivity_ViewBinding and returns it
 * as that activity's Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktHpRecordActivity_ViewBinder implements ViewBinder<GkktHpRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktHpRecordActivity target, Object source) {
    return new GkktHpRecordActivity_ViewBinding<>(target, finder, source);
  }
}
