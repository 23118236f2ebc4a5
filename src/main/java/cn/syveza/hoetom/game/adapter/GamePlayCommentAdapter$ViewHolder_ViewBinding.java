/*
 * Assigns the six views of a comment row to the holder's fields by id lookup in the source view
 * and sets them back to null on unbind. The field named tvRecorde receives a FrameLayout, not a
 * TextView.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GamePlayCommentAdapter$ViewHolder_ViewBinding<T extends GamePlayCommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or has a different view type, so the comment row
   * layout needs all six ids.
   */
  public GamePlayCommentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.img = finder.findRequiredViewAsType(source, R.id.item_comment_img, "field 'img'", ImageView.class);
    target.tvUserNickName = finder.findRequiredViewAsType(source, R.id.tv_comment_usernick, "field 'tvUserNickName'", TextView.class);
    target.tvLevelName = finder.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvLevelName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.tvRecorde = finder.findRequiredViewAsType(source, R.id.item_comment_recorde, "field 'tvRecorde'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.tvUserNickName = null;
    target.tvLevelName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvRecorde = null;

    this.target = null;
  }
}
