/*
 * Fills the six view fields of a comment row holder from the row view, and clears them again on
 * unbind. The adapter's ViewHolder constructor calls ButterKnife.bind, which leads here, so every
 * field is set before getView first reads it. The holder keeps these views for as long as its row
 * view is reused.
 */
package cn.syveza.hoetom.sport.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class SportCommentAdapter$ViewHolder_ViewBinding<T extends SportCommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SportCommentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.img = finder.findRequiredViewAsType(source, R.id.item_comment_img, "field 'img'", ImageView.class);
    target.tvUserNickName = finder.findRequiredViewAsType(source, R.id.tv_comment_usernick, "field 'tvUserNickName'", TextView.class);
    target.tvLevelName = finder.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvLevelName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    // tvRecorde is typed as a FrameLayout, not a TextView, so getView only toggles its visibility
    // and width and never sets text on it.
    target.tvRecorde = finder.findRequiredViewAsType(source, R.id.item_comment_recorde, "field 'tvRecorde'", FrameLayout.class);
  }

  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing makes a double release fail loudly instead
    // of passing silently.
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
