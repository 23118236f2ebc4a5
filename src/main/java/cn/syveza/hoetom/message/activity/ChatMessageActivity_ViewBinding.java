/*
 * Connects ChatMessageActivity's views and its send click to their layout ids, and later
 * disconnects them. The constructor looks each view up in source through the finder, which fails
 * if a required id is absent. It also routes the send view's clicks to the activity's onClick
 * through a debouncing listener. unbind may run only once: it nulls the activity's view fields,
 * removes that click listener and drops the target.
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

public class ChatMessageActivity_ViewBinding<T extends ChatMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131297444;

  public ChatMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_message_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_message_list, "field 'mListView'", ListView.class);
    target.rlChat = finder.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297444 = view;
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
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlChat = null;
    target.tvSend = null;
    target.mEditText = null;

    view2131297444.setOnClickListener(null);
    view2131297444 = null;

    this.target = null;
  }
}
