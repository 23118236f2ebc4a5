/*
 * Creates the KifuUploadActivity_ViewBinding for an activity; the returned Unbinder clears those
 * bindings later.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KifuUploadActivity_ViewBinder implements ViewBinder<KifuUploadActivity> {
  @Override
  public Unbinder bind(Finder finder, KifuUploadActivity target, Object source) {
    return new KifuUploadActivity_ViewBinding<>(target, finder, source);
  }
}
