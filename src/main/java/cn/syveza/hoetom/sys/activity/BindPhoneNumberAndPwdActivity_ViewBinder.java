/*
 * Implements ViewBinder for BindPhoneNumberAndPwdActivity by building a
 * BindPhoneNumberAndPwdActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneNumberAndPwdActivity_ViewBinder implements ViewBinder<BindPhoneNumberAndPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, BindPhoneNumberAndPwdActivity target, Object source) {
    return new BindPhoneNumberAndPwdActivity_ViewBinding<>(target, finder, source);
  }
}
