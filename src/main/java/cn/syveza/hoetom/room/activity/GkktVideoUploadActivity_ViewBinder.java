/*
 * Lets the binding library bind the upload activity by creating a
 * GkktVideoUploadActivity_ViewBinding that looks up its views from source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktVideoUploadActivity_ViewBinder implements ViewBinder<GkktVideoUploadActivity> {
  @Override
  public Unbinder bind(Finder finder, GkktVideoUploadActivity target, Object source) {
    return new GkktVideoUploadActivity_ViewBinding<>(target, finder, source);
  }
}
