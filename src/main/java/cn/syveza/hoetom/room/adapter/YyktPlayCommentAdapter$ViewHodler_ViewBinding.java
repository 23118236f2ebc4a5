/*
 * Binds the nickname and content text views of one comment row to the holder by id, failing if
 * either is absent, and nulls both on unbind. A second unbind throws because the target is already
 * cleared.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class YyktPlayCommentAdapter$ViewHodler_ViewBinding<T extends YyktPlayCommentAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public YyktPlayCommentAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNickNameLeft = finder.findRequiredViewAsType(source, R.id.tv_nick_name_left, "field 'tvNickNameLeft'", TextView.class);
    target.tvContentLeft = finder.findRequiredViewAsType(source, R.id.tv_content_left, "field 'tvContentLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNickNameLeft = null;
    target.tvContentLeft = null;

    this.target = null;
  }
}
