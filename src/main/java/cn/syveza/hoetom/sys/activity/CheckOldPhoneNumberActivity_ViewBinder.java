/*
 * Returns the CheckOldPhoneNumberActivity_ViewBinding that attaches the screen's four views. The
 * returned Unbinder is what detaches them again.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckOldPhoneNumberActivity_ViewBinder implements ViewBinder<CheckOldPhoneNumberActivity> {
  @Override 
  public Unbinder bind(Finder finder, CheckOldPhoneNumberActivity target, Object source) {
    return new CheckOldPhoneNumberActivity_ViewBinding<>(target, finder, source);
  }
}
