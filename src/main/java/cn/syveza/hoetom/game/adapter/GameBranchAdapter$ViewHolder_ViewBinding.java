/*
 * The constructor stores target and looks up R.id.tv_branch_name under source through the finder,
 * which throws an error naming field 'tvBranchName' if that view is absent or is not a TextView.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the branch cell's label and nulls it in unbind.
 */
public class GameBranchAdapter$ViewHolder_ViewBinding<T extends GameBranchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GameBranchAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBranchName = finder.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target field doubles as the cleared marker, so a second unbind finds it null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBranchName = null;

    this.target = null;
  }
}
