/*
 * Fills the seven view fields of a CourseSectionEditAdapter row holder from a source view and
 * clears them on unbind. Six are looked up as required views of a stated class, failing if the id
 * is missing or the class differs. The divider field is taken as a plain View, so no class check
 * applies to it. The binding keeps the holder until unbind nulls its fields; a second unbind then
 * throws.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class CourseSectionEditAdapter$ViewHolder_ViewBinding<T extends CourseSectionEditAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CourseSectionEditAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSectionSort = finder.findRequiredViewAsType(source, R.id.tv_section_sort, "field 'tvSectionSort'", TextView.class);
    target.tvSectionTitle = finder.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    target.tvSectionStartTime = finder.findRequiredViewAsType(source, R.id.tv_section_start_time, "field 'tvSectionStartTime'", TextView.class);
    target.llSectionUpdate = finder.findRequiredViewAsType(source, R.id.ll_section_update, "field 'llSectionUpdate'", LinearLayout.class);
    target.llSectionDelete = finder.findRequiredViewAsType(source, R.id.ll_section_delete, "field 'llSectionDelete'", LinearLayout.class);
    target.llOperator = finder.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    // findRequiredView returns the view without a cast, matching the holder's plain View field.
    target.view = finder.findRequiredView(source, R.id.view_line, "field 'view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSectionSort = null;
    target.tvSectionTitle = null;
    target.tvSectionStartTime = null;
    target.llSectionUpdate = null;
    target.llSectionDelete = null;
    target.llOperator = null;
    target.view = null;

    this.target = null;
  }
}
