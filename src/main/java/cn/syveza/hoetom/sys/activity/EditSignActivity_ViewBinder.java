/*
 * Gives ButterKnife a factory for the sign screen: bind returns an EditSignActivity_ViewBinding as
 * the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditSignActivity_ViewBinder implements ViewBinder<EditSignActivity> {
  @Override
  public Unbinder bind(Finder finder, EditSignActivity target, Object source) {
    return new EditSignActivity_ViewBinding<>(target, finder, source);
  }
}
