/*
 * Looks up the four row views of a MessageAdapter.ViewHodler in source, assigns them straight to
 * its fields, and clears them again on unbind.
 */
package cn.syveza.hoetom.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MessageAdapter$ViewHodler_ViewBinding<T extends MessageAdapter.ViewHodler> implements Unbinder {
    protected T target;

    public MessageAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has the wrong type, and the quoted
        // field name appears in that error.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvTime'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvContent'", TextView.class);
        target.imgIsRead = finder.findRequiredViewAsType(source, R.id.iv_msg_new, "field 'imgIsRead'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.imgIsRead = null;

        this.target = null;
    }
}
