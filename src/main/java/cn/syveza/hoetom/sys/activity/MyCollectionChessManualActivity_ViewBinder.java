/*
 * Lets ButterKnife bind MyCollectionChessManualActivity by passing the target, finder and source
 * to a new MyCollectionChessManualActivity_ViewBinding, which is returned as the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionChessManualActivity_ViewBinder implements ViewBinder<MyCollectionChessManualActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCollectionChessManualActivity target, Object source) {
    return new MyCollectionChessManualActivity_ViewBinding<>(target, finder, source);
  }
}
