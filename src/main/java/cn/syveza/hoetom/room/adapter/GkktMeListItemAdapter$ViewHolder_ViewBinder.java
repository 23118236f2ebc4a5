/*
 * Connects ButterKnife to GkktMeListItemAdapter.ViewHolder: bind hands the finder, holder and
 * source view to a new binding, which fills the holder's fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktMeListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GkktMeListItemAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GkktMeListItemAdapter.ViewHolder target, Object source) {
        return new GkktMeListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
