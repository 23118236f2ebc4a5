/*
 * Hands ButterKnife a binding for one comment row holder, so the field lookups and their later
 * release both live in the returned Unbinder.
 */
package cn.syveza.hoetom.sport.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportCommentAdapter$ViewHolder_ViewBinder implements ViewBinder<SportCommentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SportCommentAdapter.ViewHolder target, Object source) {
    return new SportCommentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
