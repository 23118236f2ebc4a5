package cn.syveza.common.views.Go;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The board view of the game, live, record and sport screens. It draws and plays exactly like
 * MaitchTileView: one-tap or two-step moves (the temporary stone reported through putTwoLazi and
 * confirmed with put), marks, step numbers and the last-move sign.
 */
public class TileView extends MaitchTileView {

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
