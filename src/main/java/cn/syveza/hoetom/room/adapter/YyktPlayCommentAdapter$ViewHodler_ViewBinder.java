/*
 * Supplies the ButterKnife binder for the class comment row holder; bind() only creates the
 * binding that fills and clears its two text fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktPlayCommentAdapter$ViewHodler_ViewBinder implements ViewBinder<YyktPlayCommentAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, YyktPlayCommentAdapter.ViewHodler target, Object source) {
    return new YyktPlayCommentAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
