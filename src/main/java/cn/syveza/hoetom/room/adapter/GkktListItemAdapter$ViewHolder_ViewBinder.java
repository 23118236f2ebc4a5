/*
 * Connects ButterKnife to GkktListItemAdapter.ViewHolder: given a finder and a source view, bind
 * returns a binding that fills the holder's fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GkktListItemAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GkktListItemAdapter.ViewHolder target, Object source) {
        return new GkktListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
