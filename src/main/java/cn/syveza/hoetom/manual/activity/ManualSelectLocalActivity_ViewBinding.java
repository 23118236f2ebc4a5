/*
 * Binds the local-list screen's single ListView field from the lv_manual_local_list id when
 * constructed and nulls it in unbind. The binding keeps a reference to the activity until unbind
 * runs.
 */
package cn.syveza.hoetom.manual.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Binds the list of local game records; unbind clears it.
 */
public class ManualSelectLocalActivity_ViewBinding<T extends ManualSelectLocalActivity> implements Unbinder {
  protected T target;

  public ManualSelectLocalActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_manual_local_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
