/*
 * Supplies GkktEditActivity's binder: bind passes the target, finder and source to a new
 * GkktEditActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 公开课堂编辑
 */
public final class GkktEditActivity_ViewBinder implements ViewBinder<GkktEditActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktEditActivity target, Object source) {
    return new GkktEditActivity_ViewBinding<>(target, finder, source);
  }
}
