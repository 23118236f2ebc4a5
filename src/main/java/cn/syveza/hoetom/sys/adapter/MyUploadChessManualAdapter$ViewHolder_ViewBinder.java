/*
 * Gives ButterKnife the binding for MyUploadChessManualAdapter.ViewHolder. bind constructs it, and
 * that construction immediately finds the header image and the two text views in source.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyUploadChessManualAdapter$ViewHolder_ViewBinder implements ViewBinder<MyUploadChessManualAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyUploadChessManualAdapter.ViewHolder target, Object source) {
    return new MyUploadChessManualAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
