/*
 * Fills the five view fields of a MatchEnrollListItemAdapter.ViewHolder from a source view by
 * resource id when constructed, and nulls them all on unbind.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchEnrollListItemAdapter$ViewHolder_ViewBinding<T extends MatchEnrollListItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public MatchEnrollListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.ivStuHeader = finder.findRequiredViewAsType(source, R.id.iv_stu_header, "field 'ivStuHeader'", ImageView.class);
        target.tvStuRealName = finder.findRequiredViewAsType(source, R.id.tv_stu_real_name, "field 'tvStuRealName'", TextView.class);
        target.tvStuDan = finder.findRequiredViewAsType(source, R.id.tv_stu_dan, "field 'tvStuDan'", TextView.class);
        target.tvPayStatusNo = finder.findRequiredViewAsType(source, R.id.tv_stu_pay_status_no, "field 'tvPayStatusNo'", TextView.class);
        target.tvPayStatusYes = finder.findRequiredViewAsType(source, R.id.tv_stu_pay_status_yes, "field 'tvPayStatusYes'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once; the cleared target reference makes a second call throw rather
        // than repeat the nulling.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivStuHeader = null;
        target.tvStuRealName = null;
        target.tvStuDan = null;
        target.tvPayStatusNo = null;
        target.tvPayStatusYes = null;
        this.target = null;
    }
}
