/*
 * Lets ButterKnife bind MyUploadChessManualActivity by passing the target, finder and source to a
 * new MyUploadChessManualActivity_ViewBinding, which is returned as the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyUploadChessManualActivity_ViewBinder implements ViewBinder<MyUploadChessManualActivity> {
  @Override
  public Unbinder bind(Finder finder, MyUploadChessManualActivity target, Object source) {
    return new MyUploadChessManualActivity_ViewBinding<>(target, finder, source);
  }
}
