/*
 * Lets ButterKnife bind GameFragment by returning a GameFragment_ViewBinding, which assigns the
 * fragment's views and later clears them.
 */
package cn.syveza.hoetom.course.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFragment_ViewBinder implements ViewBinder<GameFragment> {
  @Override
  public Unbinder bind(Finder finder, GameFragment target, Object source) {
    return new GameFragment_ViewBinding<>(target, finder, source);
  }
}
