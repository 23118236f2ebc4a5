/*
 * Connects MeFragment's view fields and its click handler to the inflated layout through
 * ButterKnife's Finder. The constructor looks up each required view by id and casts typed ones
 * into the fragment's fields. It also attaches a debouncing listener to each clickable view that
 * forwards the tap to MeFragment.onClick. Views used only for clicks are kept in this class's
 * private fields. unbind reverses all of this by nulling the fragment's fields, detaching every
 * listener and dropping its own references, and it may run only once.
 */
package cn.syveza.hoetom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * The type bound lets the same binding serve MeFragment or any subclass, and target is kept so
 * unbind can reach the fragment.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view, kept so unbind can remove its listener; for click-only rows
   * these are the only references held.
   */
  private View llMeIncomesView;
  private View llMeRealView;
  private View llMeAuthView;
  private View llMeVideoView;
  private View btnLoginView;
  private View tvEditUserInfoView;
  private View llMeYyktView;
  private View llMeMszdView;
  private View llMeGkktView;
  private View llMeQjjjView;
  private View llMeKifuView;
  private View llMeConcinView;
  private View llMeBindView;
  private View llMeSetView;
  private View llMePrivacyView;
  private View llMeMatchView;

  public MeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.ivUserHeader = finder.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvUserNickName = finder.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.ivUserRole = finder.findRequiredViewAsType(source, R.id.iv_user_role, "field 'ivUserRole'", ImageView.class);
    target.tvUserDan = finder.findRequiredViewAsType(source, R.id.tv_user_dan, "field 'tvUserDan'", TextView.class);
    target.tvUserAttention = finder.findRequiredViewAsType(source, R.id.tv_user_attention, "field 'tvUserAttention'", TextView.class);
    target.tvUserFens = finder.findRequiredViewAsType(source, R.id.tv_user_fens, "field 'tvUserFens'", TextView.class);
    target.tvUserSign = finder.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'tvUserSign'", TextView.class);
    // Views that are both a field and a click target are looked up once untyped and then cast into
    // the field, so a single lookup serves both roles.
    view = finder.findRequiredView(source, R.id.ll_me_incomes, "field 'llMeIncomes' and method 'onClick'");
    target.llMeIncomes = finder.castView(view, R.id.ll_me_incomes, "field 'llMeIncomes'", LinearLayout.class);
    llMeIncomesView = view;
    // Every listener passes the clicked view to onClick, which tells rows apart by id. The
    // debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_real, "field 'llMeReal' and method 'onClick'");
    target.llMeReal = finder.castView(view, R.id.ll_me_real, "field 'llMeReal'", LinearLayout.class);
    llMeRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_auth, "field 'llMeAuth' and method 'onClick'");
    target.llMeAuth = finder.castView(view, R.id.ll_me_auth, "field 'llMeAuth'", LinearLayout.class);
    llMeAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two login-state panels are bound as fields only and get no click handling.
    target.llLogin = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llNoLogin = finder.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_me_video, "field 'llMeVideo' and method 'onClick'");
    target.llMeVideo = finder.castView(view, R.id.ll_me_video, "field 'llMeVideo'", LinearLayout.class);
    llMeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only view: it has no fragment field, and the reference is stored here just so the
    // listener can be detached later.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_user_info, "method 'onClick'");
    tvEditUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_yykt, "method 'onClick'");
    llMeYyktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_mszd, "method 'onClick'");
    llMeMszdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_gkkt, "method 'onClick'");
    llMeGkktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_qjjj, "method 'onClick'");
    llMeQjjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_kifu, "method 'onClick'");
    llMeKifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_concin, "method 'onClick'");
    llMeConcinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_bind, "method 'onClick'");
    llMeBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_set, "method 'onClick'");
    llMeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_privacy, "method 'onClick'");
    llMePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The match row gets the same forwarding listener, and its id is one of the cases onClick
    // handles.
    view = finder.findRequiredView(source, R.id.ll_me_match, "method 'onClick'");
    llMeMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before the check. A null target means unbind already ran, so a
    // second call throws instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields means it no longer holds these views once the bindings
    // are cleared.
    target.ivUserHeader = null;
    target.tvUserNickName = null;
    target.ivUserRole = null;
    target.tvUserDan = null;
    target.tvUserAttention = null;
    target.tvUserFens = null;
    target.tvUserSign = null;
    target.llMeIncomes = null;
    target.llMeReal = null;
    target.llMeAuth = null;
    target.llLogin = null;
    target.llNoLogin = null;
    target.llMeVideo = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the fragment.
    llMeIncomesView.setOnClickListener(null);
    llMeIncomesView = null;
    llMeRealView.setOnClickListener(null);
    llMeRealView = null;
    llMeAuthView.setOnClickListener(null);
    llMeAuthView = null;
    llMeVideoView.setOnClickListener(null);
    llMeVideoView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvEditUserInfoView.setOnClickListener(null);
    tvEditUserInfoView = null;
    llMeYyktView.setOnClickListener(null);
    llMeYyktView = null;
    llMeMszdView.setOnClickListener(null);
    llMeMszdView = null;
    llMeGkktView.setOnClickListener(null);
    llMeGkktView = null;
    llMeQjjjView.setOnClickListener(null);
    llMeQjjjView = null;
    llMeKifuView.setOnClickListener(null);
    llMeKifuView = null;
    llMeConcinView.setOnClickListener(null);
    llMeConcinView = null;
    llMeBindView.setOnClickListener(null);
    llMeBindView = null;
    llMeSetView.setOnClickListener(null);
    llMeSetView = null;
    llMePrivacyView.setOnClickListener(null);
    llMePrivacyView = null;
    llMeMatchView.setOnClickListener(null);
    llMeMatchView = null;

    // Cleared last, because this is the value the check at the top of unbind tests.
    this.target = null;
  }
}
