/*
 * Butter Knife hook that binds a TestBankHomeActivity by building a
 * TestBankHomeActivity_ViewBinding and returning it as the Unbinder.
 */
package cn.syveza.hoetom.tiku.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestBankHomeActivity_ViewBinder implements ViewBinder<TestBankHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, TestBankHomeActivity target, Object source) {
    return new TestBankHomeActivity_ViewBinding<>(target, finder, source);
  }
}
