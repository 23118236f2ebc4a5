/*
 * Returns a ProfessionalSportFragment_ViewBinding for the fragment, which is the Unbinder that
 * later clears its view fields.
 */
package cn.syveza.hoetom.course.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfessionalSportFragment_ViewBinder implements ViewBinder<ProfessionalSportFragment> {
  @Override
  public Unbinder bind(Finder finder, ProfessionalSportFragment target, Object source) {
    return new ProfessionalSportFragment_ViewBinding<>(target, finder, source);
  }
}
