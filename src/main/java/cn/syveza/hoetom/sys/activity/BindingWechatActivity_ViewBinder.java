/*
 * Builds the BindingWechatActivity_ViewBinding that attaches the Wechat button to the activity.
 * Its Unbinder return value is used later to detach it.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingWechatActivity_ViewBinder implements ViewBinder<BindingWechatActivity> {
  @Override 
  public Unbinder bind(Finder finder, BindingWechatActivity target, Object source) {
    return new BindingWechatActivity_ViewBinding<>(target, finder, source);
  }
}
