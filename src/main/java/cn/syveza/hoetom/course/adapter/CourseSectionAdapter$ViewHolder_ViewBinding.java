/*
 * Fills the four view fields of a CourseSectionAdapter row holder from a source view, looking each
 * one up by id and clearing them again on unbind. The binding keeps the holder only until unbind
 * nulls its fields. After that it holds nothing, so a second unbind throws.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class CourseSectionAdapter$ViewHolder_ViewBinding<T extends CourseSectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CourseSectionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvSectionSort = finder.findRequiredViewAsType(source, R.id.tv_section_sort, "field 'tvSectionSort'", TextView.class);
    target.tvSectionTitle = finder.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    target.ivSectionStatus = finder.findRequiredViewAsType(source, R.id.iv_section_status, "field 'ivSectionStatus'", ImageView.class);
    target.tvSectionStartTime = finder.findRequiredViewAsType(source, R.id.tv_section_start_time, "field 'tvSectionStartTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSectionSort = null;
    target.tvSectionTitle = null;
    target.ivSectionStatus = null;
    target.tvSectionStartTime = null;

    this.target = null;
  }
}
