/*
 * Binds a comment row's holder in one step and releases it in another: the constructor writes all
 * four view fields straight into target, and unbind nulls them and forgets target.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the comment row holder's avatar and text views; each id must exist in the row layout.
 */
public class MatchPlayCommentAdapter$ViewHolder_ViewBinding<T extends MatchPlayCommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchPlayCommentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_comment_header, "field 'ivHeader'", ImageView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.tv_comment_nick_name, "field 'tvNickName'", TextView.class);
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_comment_dan, "field 'tvDan'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeader = null;
    target.tvNickName = null;
    target.tvDan = null;
    target.tvContent = null;

    this.target = null;
  }
}
