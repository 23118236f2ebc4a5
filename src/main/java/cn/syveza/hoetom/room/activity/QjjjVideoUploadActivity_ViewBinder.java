/*
 * Binds the upload screen by creating a QjjjVideoUploadActivity_ViewBinding for the target and
 * returning it as the Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjVideoUploadActivity_ViewBinder implements ViewBinder<QjjjVideoUploadActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjVideoUploadActivity target, Object source) {
    return new QjjjVideoUploadActivity_ViewBinding<>(target, finder, source);
  }
}
