/*
 * Attaches SportPlayActivity's TileView, the B and W header, nickname and dan views, the comment
 * area and the playback controls from source. It routes fifteen clickable views to the activity's
 * single onClick(View). Each clickable view is kept in its own field so that unbind can detach its
 * listener. Views that are both a field and a click target are found as plain Views first and then
 * cast. unbind nulls every activity field and listener and then the binding itself, so it can run
 * only once.
 */
package cn.syveza.hoetom.sport.activity;

import android.view.View;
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
import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SportPlayActivity_ViewBinding<T extends SportPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views, one field each, kept so that unbind can remove the listener set on each.
   */
  private View view2131297232;

  private View view2131296950;

  private View view2131296609;

  private View view2131296610;

  private View view2131296983;

  private View view2131296667;

  private View view2131296668;

  private View view2131296666;

  private View view2131296664;

  private View view2131296665;

  private View view2131296663;

  private View view2131296570;

  private View view2131296948;

  private View view2131296407;

  private View view2131296406;

  public SportPlayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while the field is cast, the
    // reference is stored and the listener is attached.
    View view;
    // Each required lookup fails with the quoted field text if the id is absent or the view is not
    // of the given class, so the layout must contain every one of these views.
    target.tvGamePlayResult = finder.findRequiredViewAsType(source, R.id.tv_game_play_result, "field 'tvGamePlayResult'", TextView.class);
    target.ivHeaderBgB = finder.findRequiredViewAsType(source, R.id.iv_header_bg_b, "field 'ivHeaderBgB'", ImageView.class);
    target.tvNickNameB = finder.findRequiredViewAsType(source, R.id.tv_nick_name_b, "field 'tvNickNameB'", TextView.class);
    target.tvDanB = finder.findRequiredViewAsType(source, R.id.tv_dan_b, "field 'tvDanB'", TextView.class);
    target.tvGameStatus = finder.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.tvGameStepCount = finder.findRequiredViewAsType(source, R.id.tv_game_step_count, "field 'tvGameStepCount'", TextView.class);
    target.tvNickNameW = finder.findRequiredViewAsType(source, R.id.tv_nick_name_w, "field 'tvNickNameW'", TextView.class);
    target.tvDanW = finder.findRequiredViewAsType(source, R.id.tv_dan_w, "field 'tvDanW'", TextView.class);
    target.ivHeaderBgW = finder.findRequiredViewAsType(source, R.id.iv_header_bg_w, "field 'ivHeaderBgW'", ImageView.class);
    target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", TileView.class);
    // For views that are both a field and a click target, findRequiredView gets the plain View,
    // castView gives the typed field, and that same View receives the listener.
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131297232 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // dispatched, then passes the view to onClick, which has to tell the buttons apart by the view
    // it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Comment panel views: the tab row, the comment container, its refreshable list, the text
    // input and the text and audio entry panels.
    target.llTab = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab, "field 'llTab'", LinearLayout.class);
    target.rlComment = finder.findRequiredViewAsType(source, R.id.rl_play_game_comment, "field 'rlComment'", RelativeLayout.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.comment_listview_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.comment_listview, "field 'mListView'", ListView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.comment_ed, "field 'mEditText'", EditText.class);
    target.rlConmmentText = finder.findRequiredViewAsType(source, R.id.comment_rl_text, "field 'rlConmmentText'", RelativeLayout.class);
    target.rlConmmentAudio = finder.findRequiredViewAsType(source, R.id.comment_rl_audio, "field 'rlConmmentAudio'", RelativeLayout.class);
    // The send button is both a field and a click target, wired the same way as tvCollection.
    view = finder.findRequiredView(source, R.id.play_game_tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.play_game_tv_send, "field 'tvSend'", TextView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment count and the audio recorder button are plain fields with no listener here.
    target.tvCommentCount = finder.findRequiredViewAsType(source, R.id.play_game_tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.mAudioRecorderButton = finder.findRequiredViewAsType(source, R.id.comment_recorder_addButton, "field 'mAudioRecorderButton'", AudioRecorderButton.class);
    // The manual auto start and stop images are both fields and click targets, so the activity can
    // change them and also receive their clicks.
    view = finder.findRequiredView(source, R.id.iv_manual_auto_start, "field 'ivManualAutoStart' and method 'onClick'");
    target.ivManualAutoStart = finder.castView(view, R.id.iv_manual_auto_start, "field 'ivManualAutoStart'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_manual_auto_stop, "field 'ivManualAutoStop' and method 'onClick'");
    target.ivManualAutoStop = finder.castView(view, R.id.iv_manual_auto_stop, "field 'ivManualAutoStop'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click targets only: no activity field is set, so the activity
    // sees them only through the view passed to onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six iv_up_down ids each get their own listener, but all of them reach the same onClick.
    view = finder.findRequiredView(source, R.id.iv_up_down_up_start, "method 'onClick'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_up_ten, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_up_one, "method 'onClick'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_one, "method 'onClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_ten, "method 'onClick'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_end, "method 'onClick'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Opening and closing comments, and switching between text and audio input, also go through
    // onClick.
    view = finder.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.play_game_image_comment_close, "method 'onClick'");
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_img_go_text, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_img_go_audio, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, including those of clickable views, so the
    // activity holds no bound views after unbind.
    target.tvGamePlayResult = null;
    target.ivHeaderBgB = null;
    target.tvNickNameB = null;
    target.tvDanB = null;
    target.tvGameStatus = null;
    target.tvGameStepCount = null;
    target.tvNickNameW = null;
    target.tvDanW = null;
    target.ivHeaderBgW = null;
    target.mTileView = null;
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

    // Each stored view loses its listener before its reference is dropped; the listeners capture
    // target, so this breaks the link from view to activity.
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;

    // Nulled last so the guard above rejects later calls.
    this.target = null;
  }
}
