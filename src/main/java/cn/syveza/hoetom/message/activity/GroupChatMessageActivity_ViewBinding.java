/*
 * Finds the group chat screen's views in source, stores them in the activity's fields, and sends
 * clicks on the send view to the activity's onClick. The constructor binds and unbind releases.
 * unbind may run only once after a bind, because a second call finds target null and throws. The
 * send view is also kept in its own field, so unbind can still detach the click listener after it
 * has nulled the activity's fields.
 */
package cn.syveza.hoetom.message.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.ContainsEmojiEditText;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupChatMessageActivity_ViewBinding<T extends GroupChatMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.tvSend. unbind nulls the target field first and then needs this
   * reference to remove the listener.
   */
  private View tvSendView;

  public GroupChatMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_message_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_message_list, "field 'mListView'", ListView.class);
    target.rlChat = finder.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    // One lookup serves both the tvSend field and the click binding, so the description names both
    // for the error raised when tv_send is missing.
    View view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // ButterKnife's DebouncingOnClickListener merges repeated clicks in the same frame into a
    // single doClick, so a quick double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditText = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'mEditText'", ContainsEmojiEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlChat = null;
    target.tvSend = null;
    target.mEditText = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;

    this.target = null;
  }
}
