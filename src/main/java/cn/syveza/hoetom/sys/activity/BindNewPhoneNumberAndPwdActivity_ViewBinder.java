/*
 * Creates the view binding for a BindNewPhoneNumberAndPwdActivity from the given source and
 * returns it as the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindNewPhoneNumberAndPwdActivity_ViewBinder implements ViewBinder<BindNewPhoneNumberAndPwdActivity> {
  @Override public Unbinder bind(Finder finder, BindNewPhoneNumberAndPwdActivity target, Object source) {
    return new BindNewPhoneNumberAndPwdActivity_ViewBinding<>(target, finder, source);
  }
}
