/*
 * Supplies the ButterKnife binder for the "my classes" row holder; bind() only creates the binding
 * object that fills and later clears its view fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktMeListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<YyktMeListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YyktMeListItemAdapter.ViewHolder target, Object source) {
    return new YyktMeListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
