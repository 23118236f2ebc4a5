/*
 * Gives ButterKnife a factory for the adapter's row holder: bind hands the finder, the holder and
 * the source view to the binding class, which fills the holder's fields.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameStudentsGameAdapter$ViewHolder_ViewBinder implements ViewBinder<GameStudentsGameAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GameStudentsGameAdapter.ViewHolder target, Object source) {
        return new GameStudentsGameAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
