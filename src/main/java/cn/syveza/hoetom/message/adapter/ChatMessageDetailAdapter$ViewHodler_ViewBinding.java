/*
 * Binds the eight views of a chat detail row into ChatMessageDetailAdapter.ViewHodler. The row has
 * a left block and a right block, each with a container, avatar, nickname and content. Every
 * lookup is required and typed, so if the layout lacks an id or holds a different view class,
 * building the holder fails with the field named. unbind nulls all eight fields and then target. A
 * second unbind throws IllegalStateException.
 */
package cn.syveza.hoetom.message.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ChatMessageDetailAdapter$ViewHodler_ViewBinding<T extends ChatMessageDetailAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public ChatMessageDetailAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The left-side views are bound before the right-side ones. Both sets are needed, because the
    // adapter switches between them on every row.
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivHeaderLeft = finder.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ImageView.class);
    target.tvNickNameLeft = finder.findRequiredViewAsType(source, R.id.tv_nick_name_left, "field 'tvNickNameLeft'", TextView.class);
    target.tvContentLeft = finder.findRequiredViewAsType(source, R.id.tv_content_left, "field 'tvContentLeft'", TextView.class);
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivHeaderRight = finder.findRequiredViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ImageView.class);
    target.tvNickNameRight = finder.findRequiredViewAsType(source, R.id.tv_nick_name_right, "field 'tvNickNameRight'", TextView.class);
    target.tvContentRight = finder.findRequiredViewAsType(source, R.id.tv_content_right, "field 'tvContentRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLeft = null;
    target.ivHeaderLeft = null;
    target.tvNickNameLeft = null;
    target.tvContentLeft = null;
    target.llRight = null;
    target.ivHeaderRight = null;
    target.tvNickNameRight = null;
    target.tvContentRight = null;

    this.target = null;
  }
}
