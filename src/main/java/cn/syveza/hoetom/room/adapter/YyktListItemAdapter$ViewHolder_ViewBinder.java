/*
 * Supplies the ButterKnife binder for the language-class list row holder; bind() only creates the
 * binding object that fills and later clears the holder's view fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<YyktListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YyktListItemAdapter.ViewHolder target, Object source) {
    return new YyktListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
