/*
 * Factory ButterKnife calls to bind an information list row's ViewHolder; it only builds the
 * matching ViewBinding, whose constructor does the lookups.
 */
package cn.syveza.hoetom.information.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<InformationListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InformationListItemAdapter.ViewHolder target, Object source) {
    return new InformationListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
