/*
 * Connects ButterKnife to MatchEnrollListItemAdapter.ViewHolder: bind returns a new binding built
 * from the finder, holder and source view, which fills the holder's fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchEnrollListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchEnrollListItemAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MatchEnrollListItemAdapter.ViewHolder target, Object source) {
        return new MatchEnrollListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
