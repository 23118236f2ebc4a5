/*
 * Creates the view binding for a BindPasswordActivity from the given source and returns it as the
 * Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife代理绑定
 */
public final class BindPasswordActivity_ViewBinder implements ViewBinder<BindPasswordActivity> {
  @Override public Unbinder bind(Finder finder, BindPasswordActivity target, Object source) {
    return new BindPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
