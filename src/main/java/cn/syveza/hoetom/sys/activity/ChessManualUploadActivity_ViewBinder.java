/*
 * Builds a ChessManualUploadActivity_ViewBinding for the target, which binds its views and returns
 * the Unbinder that undoes it.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChessManualUploadActivity_ViewBinder implements ViewBinder<ChessManualUploadActivity> {
  @Override
  public Unbinder bind(Finder finder, ChessManualUploadActivity target, Object source) {
    return new ChessManualUploadActivity_ViewBinding<>(target, finder, source);
  }
}
