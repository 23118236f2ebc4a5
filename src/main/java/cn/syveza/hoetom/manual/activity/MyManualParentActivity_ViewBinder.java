/*
 * Builds the view binding for MyManualParentActivity. Its Unbinder clears the bound views and
 * button listeners when called.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyManualParentActivity_ViewBinder implements ViewBinder<MyManualParentActivity> {
  @Override
  public Unbinder bind(Finder finder, MyManualParentActivity target, Object source) {
    return new MyManualParentActivity_ViewBinding<>(target, finder, source);
  }
}
