/*
 * Returns a LiveFragment_ViewBinding for the fragment; that binding is the Unbinder that later
 * clears its views.
 */
package cn.syveza.hoetom.course.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveFragment_ViewBinder implements ViewBinder<LiveFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveFragment target, Object source) {
    return new LiveFragment_ViewBinding<>(target, finder, source);
  }
}
