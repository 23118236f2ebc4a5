/*
 * Wires MatchKifuPlayActivity's layout to its fields and clicks. The constructor looks up each
 * required view by ID and stores it in the matching activity field. Clickable views get a
 * debouncing listener that forwards to the activity's onClick. Those clickable views are also kept
 * in private fields so that unbind can later remove their listeners. unbind clears every activity
 * field and listener and may be called only once; a second call throws.
 */
package cn.syveza.hoetom.dasai.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.utils.record.AudioRecorderButton;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchKifuPlayActivity_ViewBinding<T extends MatchKifuPlayActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the activity has no
   * access to them.
   */
  private View tvCollectionView;

  private View tvSendView;

  private View ivManualAutoStartView;

  private View ivManualAutoStopView;

  private View rlBackView;

  private View ivUpDownUpStartView;

  private View ivUpDownUpTenView;

  private View ivUpDownUpOneView;

  private View ivUpDownDownOneView;

  private View ivUpDownDownTenView;

  private View ivUpDownDownEndView;

  private View ivCommentView;

  private View playGameImageCommentCloseView;

  private View commentImgGoTextView;

  private View commentImgGoAudioView;

  public MatchKifuPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each clickable view while its field, listener and retained
    // reference are set up.
    View view;
    // findRequiredViewAsType fails with the given description text if the ID is absent or the view
    // is of another type. Every view here must therefore exist in the layout passed as source.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.wv_board, "field 'mWebView'", WebView.class);
    target.tvGamePlayResult = finder.findRequiredViewAsType(source, R.id.tv_game_play_result, "field 'tvGamePlayResult'", TextView.class);
    target.ivHeaderBgB = finder.findRequiredViewAsType(source, R.id.iv_header_bg_b, "field 'ivHeaderBgB'", ImageView.class);
    target.ivHeaderBorderB = finder.findRequiredViewAsType(source, R.id.iv_header_border_b, "field 'ivHeaderBorderB'", ImageView.class);
    target.ivHeaderB = finder.findRequiredViewAsType(source, R.id.iv_header_b, "field 'ivHeaderB'", ImageView.class);
    target.tvNickNameB = finder.findRequiredViewAsType(source, R.id.tv_nick_name_b, "field 'tvNickNameB'", TextView.class);
    target.tvDanB = finder.findRequiredViewAsType(source, R.id.tv_dan_b, "field 'tvDanB'", TextView.class);
    target.tvNickNameW = finder.findRequiredViewAsType(source, R.id.tv_nick_name_w, "field 'tvNickNameW'", TextView.class);
    target.tvDanW = finder.findRequiredViewAsType(source, R.id.tv_dan_w, "field 'tvDanW'", TextView.class);
    target.ivHeaderBgW = finder.findRequiredViewAsType(source, R.id.iv_header_bg_w, "field 'ivHeaderBgW'", ImageView.class);
    target.ivHeaderW = finder.findRequiredViewAsType(source, R.id.iv_header_w, "field 'ivHeaderW'", ImageView.class);
    target.ivHeaderBorderW = finder.findRequiredViewAsType(source, R.id.iv_header_border_w, "field 'ivHeaderBorderW'", ImageView.class);
    // A view that is both a field and a click source is looked up once as a plain View, then cast
    // to the field's type. This way the same instance gets the listener and is stored for unbind.
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    // The debouncing listener ignores further clicks until the previous click's reset has run on
    // the main thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only and get no listener.
    target.llTab = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab, "field 'llTab'", LinearLayout.class);
    target.rlComment = finder.findRequiredViewAsType(source, R.id.rl_play_game_comment, "field 'rlComment'", RelativeLayout.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.comment_listview_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.comment_listview, "field 'mListView'", ListView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.comment_ed, "field 'mEditText'", EditText.class);
    target.rlConmmentText = finder.findRequiredViewAsType(source, R.id.comment_rl_text, "field 'rlConmmentText'", RelativeLayout.class);
    target.rlConmmentAudio = finder.findRequiredViewAsType(source, R.id.comment_rl_audio, "field 'rlConmmentAudio'", RelativeLayout.class);
    // The send button forwards to onClick like the other controls, and the activity switches on
    // the view ID there.
    view = finder.findRequiredView(source, R.id.play_game_tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.play_game_tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentCount = finder.findRequiredViewAsType(source, R.id.play_game_tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.mAudioRecorderButton = finder.findRequiredViewAsType(source, R.id.comment_recorder_addButton, "field 'mAudioRecorderButton'", AudioRecorderButton.class);
    // The start and stop buttons both route to onClick, where the activity swaps their visibility
    // when auto-play begins or ends.
    view = finder.findRequiredView(source, R.id.iv_manual_auto_start, "field 'ivManualAutoStart' and method 'onClick'");
    target.ivManualAutoStart = finder.castView(view, R.id.iv_manual_auto_start, "field 'ivManualAutoStart'", ImageView.class);
    ivManualAutoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_manual_auto_stop, "field 'ivManualAutoStop' and method 'onClick'");
    target.ivManualAutoStop = finder.castView(view, R.id.iv_manual_auto_stop, "field 'ivManualAutoStop'", ImageView.class);
    ivManualAutoStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for their click have no activity field, so the reference kept here is the
    // only handle unbind has on them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the six step buttons reaches onClick, which maps its ID to a goTo code from 0 to 5.
    view = finder.findRequiredView(source, R.id.iv_up_down_up_start, "method 'onClick'");
    ivUpDownUpStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_up_ten, "method 'onClick'");
    ivUpDownUpTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_up_one, "method 'onClick'");
    ivUpDownUpOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_one, "method 'onClick'");
    ivUpDownDownOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_ten, "method 'onClick'");
    ivUpDownDownTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_end, "method 'onClick'");
    ivUpDownDownEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment toggle, comment close and input-mode buttons are bound the same way and also
    // reach onClick by ID.
    view = finder.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.play_game_image_comment_close, "method 'onClick'");
    playGameImageCommentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_img_go_text, "method 'onClick'");
    commentImgGoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_img_go_audio, "method 'onClick'");
    commentImgGoAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. It clears the activity's view fields first, then
   * removes and drops each listener, and finally clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, since target is cleared at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the activity's view fields are null, so any later activity code that
    // dereferences them throws NullPointerException.
    target.mWebView = null;
    target.tvGamePlayResult = null;
    target.ivHeaderBgB = null;
    target.ivHeaderBorderB = null;
    target.ivHeaderB = null;
    target.tvNickNameB = null;
    target.tvDanB = null;
    target.tvNickNameW = null;
    target.tvDanW = null;
    target.ivHeaderBgW = null;
    target.ivHeaderW = null;
    target.ivHeaderBorderW = null;
    target.tvCollection = null;
    target.llTab = null;
    target.rlComment = null;
    target.mSwipeLayout = null;
    target.mListView = null;
    target.mEditText = null;
    target.rlConmmentText = null;
    target.rlConmmentAudio = null;
    target.tvSend = null;
    target.tvCommentCount = null;
    target.mAudioRecorderButton = null;
    target.ivManualAutoStart = null;
    target.ivManualAutoStop = null;

    // Removing the listeners means a view that is still referenced elsewhere no longer forwards
    // clicks to the released activity.
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivManualAutoStartView.setOnClickListener(null);
    ivManualAutoStartView = null;
    ivManualAutoStopView.setOnClickListener(null);
    ivManualAutoStopView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivUpDownUpStartView.setOnClickListener(null);
    ivUpDownUpStartView = null;
    ivUpDownUpTenView.setOnClickListener(null);
    ivUpDownUpTenView = null;
    ivUpDownUpOneView.setOnClickListener(null);
    ivUpDownUpOneView = null;
    ivUpDownDownOneView.setOnClickListener(null);
    ivUpDownDownOneView = null;
    ivUpDownDownTenView.setOnClickListener(null);
    ivUpDownDownTenView = null;
    ivUpDownDownEndView.setOnClickListener(null);
    ivUpDownDownEndView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    playGameImageCommentCloseView.setOnClickListener(null);
    playGameImageCommentCloseView = null;
    commentImgGoTextView.setOnClickListener(null);
    commentImgGoTextView = null;
    commentImgGoAudioView.setOnClickListener(null);
    commentImgGoAudioView = null;

    // Cleared last so that the guard at the top rejects any later unbind call.
    this.target = null;
  }
}
