/*
 * Binds the five views of a conversation list row into ChatMessageAdapter.ViewHodler by id. Each
 * lookup is required and typed, so if the row layout lacks an id or uses another view class,
 * building the holder fails with an error that names the field. unbind nulls all five fields and
 * then target. A second unbind finds target null and throws IllegalStateException.
 */
package cn.syveza.hoetom.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ChatMessageAdapter$ViewHodler_ViewBinding<T extends ChatMessageAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public ChatMessageAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvContent'", TextView.class);
    target.imgIsRead = finder.findRequiredViewAsType(source, R.id.iv_msg_new, "field 'imgIsRead'", ImageView.class);
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.imgIsRead = null;
    target.ivHeader = null;

    this.target = null;
  }
}
