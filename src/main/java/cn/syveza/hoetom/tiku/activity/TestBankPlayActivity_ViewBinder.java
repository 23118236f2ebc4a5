/*
 * Butter Knife hook for TestBankPlayActivity: it builds TestBankPlayActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package cn.syveza.hoetom.tiku.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestBankPlayActivity_ViewBinder implements ViewBinder<TestBankPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, TestBankPlayActivity target, Object source) {
    return new TestBankPlayActivity_ViewBinding<>(target, finder, source);
  }
}
