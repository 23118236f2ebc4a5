/*
 * Fills and clears the four view fields of one adapter row holder. The constructor stores the
 * holder and looks each view up by id in the source through the finder. unbind nulls those same
 * fields and then drops the holder, so a second unbind throws IllegalStateException.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GameStudentsGameAdapter$ViewHolder_ViewBinding<T extends GameStudentsGameAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public GameStudentsGameAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is a required one: a missing id or a view of another type fails here, while
        // the row is being built.
        target.img = finder.findRequiredViewAsType(source, R.id.playchess_top_img_left, "field 'img'", ImageView.class);
        target.tvStuName = finder.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
        target.mulHeaderBg = finder.findRequiredViewAsType(source, R.id.mult_header_bg, "field 'mulHeaderBg'", ImageView.class);
        target.mulNewMessage = finder.findRequiredViewAsType(source, R.id.mult_header_new_message, "field 'mulNewMessage'", ImageView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.img = null;
        target.tvStuName = null;
        target.mulHeaderBg = null;
        target.mulNewMessage = null;

        this.target = null;
    }
}
