/*
 * Lets ButterKnife bind MyMineKifuParentActivity: bind builds a
 * MyMineKifuParentActivity_ViewBinding, which wires the views in its constructor and is returned
 * for a later unbind.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMineKifuParentActivity_ViewBinder implements ViewBinder<MyMineKifuParentActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMineKifuParentActivity target, Object source) {
    return new MyMineKifuParentActivity_ViewBinding<>(target, finder, source);
  }
}
