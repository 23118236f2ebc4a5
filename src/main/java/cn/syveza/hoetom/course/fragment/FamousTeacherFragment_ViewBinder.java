/*
 * Creates the FamousTeacherFragment_ViewBinding that assigns the fragment's three views and
 * returns it as the Unbinder that clears them.
 */
package cn.syveza.hoetom.course.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FamousTeacherFragment_ViewBinder implements ViewBinder<FamousTeacherFragment> {
  @Override
  public Unbinder bind(Finder finder, FamousTeacherFragment target, Object source) {
    return new FamousTeacherFragment_ViewBinding<>(target, finder, source);
  }
}
