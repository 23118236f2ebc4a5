/*
 * Hands the activity to a new InformationMeActivity_ViewBinding, which fills its view fields; the
 * returned Unbinder clears them later.
 */
package cn.syveza.hoetom.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationMeActivity_ViewBinder implements ViewBinder<InformationMeActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationMeActivity target, Object source) {
    return new InformationMeActivity_ViewBinding<>(target, finder, source);
  }
}
