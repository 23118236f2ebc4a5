/*
 * Looks up the group row's header image and name text in the source view and stores them on the
 * holder. Calling unbind sets both fields back to null and drops the holder.
 */
package cn.syveza.hoetom.friend.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GroupItemAdapter$ViewHolder_ViewBinding<T extends GroupItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GroupItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type fails here, and the
    // quoted field name says which one.
    target.ivGroupHeader = finder.findRequiredViewAsType(source, R.id.iv_group_header, "field 'ivGroupHeader'", ImageView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGroupHeader = null;
    target.tvGroupName = null;

    this.target = null;
  }
}
