/*
 * Connects a YyktPlayActivity_Copy object to its layout. The constructor looks up each view by
 * resource id through a ButterKnife Finder and stores it in a field of the activity. It also
 * attaches a debouncing click listener to 47 of those views, and every one of those listeners
 * forwards the click to the activity's single onClick method. The binding keeps its own reference
 * to each clickable view, so unbind can later detach the listeners and null both the activity's
 * fields and its own. The expected order is to construct once and then call unbind once; a second
 * unbind throws because target has already been cleared. Any id that is missing from the layout,
 * or that belongs to a view of the wrong class, makes construction fail before later views are
 * bound.
 */
package cn.syveza.hoetom.room.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.Go.CourseTileView;
import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.hoetom.R;

/**
 * Unbinder tied to one activity type, where T may be YyktPlayActivity_Copy or any subclass. The
 * activity fields written below must be visible from this class, which sits in the activity's own
 * package.
 */
public class YyktPlayActivity_Copy_ViewBinding<T extends YyktPlayActivity_Copy> implements Unbinder {
    /**
     * The object whose view fields are filled in. It stays non-null from construction until
     * unbind, and unbind relies on its null value to reject a second call.
     */
    protected T target;

    /**
     * Each field from here down holds the raw View that received a click listener in the
     * constructor, one per listener, 47 in all. They let unbind call setOnClickListener(null) on
     * exactly those views. This works even after the matching activity field has been nulled, or
     * for views such as rlBack that have no activity field at all.
     */
    private View btnStudentSpeakView;
    private View llTabBtnView;
    private View llTabCommentView;
    private View llBoardSizeView;
    private View llStartCourseView;
    private View llEndCourseView;
    private View llJushouView;
    private View llFangxiaView;
    private View llDaShangView;
    private View llBwView;
    private View llBView;
    private View llWView;
    private View llUndoView;
    private View llCatView;
    private View llStartTryView;
    private View llEndTryView;
    private View llClearView;
    private View btnCountDownStartView;
    private View rlManualParentView;
    /**
     * rlBackView and every field after it, through llBalanceView, belong to views bound only for
     * clicks. The activity never gets a field for them, so these are the binding's only handles on
     * them.
     */
    private View rlBackView;
    private View ivBtnLeftFinalView;
    private View ivBtnLeftTenView;
    private View ivBtnLeftOneView;
    private View ivBtnRightOneView;
    private View ivBtnRightTenView;
    private View ivBtnRightFinalView;
    private View btnStudentKifuView;
    private View ivCloseStudentPopView;
    private View btnCountDownBackView;
    private View tvSaveKifuView;
    private View btnSaveView;
    private View btnCancelView;
    private View llMarkCleanView;
    private View ivBtnMoreView;
    private View llSignBtnView;
    private View llSignZimuView;
    private View llSignYuanView;
    private View llSignChaView;
    private View llSignZhengView;
    private View llSignSanView;
    private View tvCommentSendView;
    private View llClearJushouView;
    private View btnCanclePayView;
    private View btnOkPayView;
    private View llAlipayView;
    private View llWechatView;
    private View llBalanceView;

    /**
     * Runs every lookup and listener registration in one pass, using the same Finder and source
     * for each id; source is whatever object the Finder knows how to search. Every lookup is
     * required, so the first missing id or wrong view class throws out of the constructor. In that
     * case the fields assigned so far stay set, and no Unbinder is returned to release them.
     */
    public YyktPlayActivity_Copy_ViewBinding(final T target, Finder finder, Object source) {
        // Saved for unbind. The listeners below capture the final parameter rather than this
        // field, so clearing this field alone would not release the activity while any listener is
        // still attached.
        this.target = target;
        // Scratch variable reused for each clickable view. It holds the uncast View so the same
        // object can be cast into the activity field and also stored in the matching binding
        // field.
        View view;

        // findRequiredViewAsType combines the lookup with a cast to the given class. The quoted
        // text only feeds the exception message when the id is missing or the view has another
        // class, so it should keep naming the activity field.
        target.tvClassroomName = finder.findRequiredViewAsType(source, R.id.tv_classroom_name, "field 'tvClassroomName'", TextView.class);
        target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherOnOrOff = finder.findRequiredViewAsType(source, R.id.tv_teacher_on_or_off, "field 'tvTeacherOnOrOff'", TextView.class);
        target.rlStudentPop = finder.findRequiredViewAsType(source, R.id.rl_student_pop, "field 'rlStudentPop'", RelativeLayout.class);
        target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
        // For views that are both a field and a click source, the view is first fetched as a plain
        // View. Its description mentions both the field and onClick, so a failure message points
        // at both uses.
        view = finder.findRequiredView(source, R.id.btn_student_speak, "field 'btnStudentSpeak' and method 'onClick'");
        // castView checks the found view against Button before it reaches the activity field. A
        // layout that puts this id on another widget type fails here rather than later inside the
        // activity.
        target.btnStudentSpeak = finder.castView(view, R.id.btn_student_speak, "field 'btnStudentSpeak'", Button.class);
        // Kept separately because unbind sets target.btnStudentSpeak to null before it detaches
        // listeners. Without this field it would have no way back to the view.
        btnStudentSpeakView = view;
        // DebouncingOnClickListener ignores further clicks after one is accepted, until a runnable
        // it posts to the clicked view runs. In ButterKnife that enabled flag is shared by all
        // such listeners, so a quick tap on one bound view can swallow a tap on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor makes this same call, passing the clicked
                // view. onClick is therefore the single entry point for all 47 click sources and
                // has to tell them apart using the view it is given.
                target.onClick(v);
            }
        });
        // The field pageGridView is filled from id pg_student, so the names differ. Renaming the
        // id means editing this line, while the description text only has to track the field name
        // for error messages.
        target.pageGridView = finder.findRequiredViewAsType(source, R.id.pg_student, "field 'pageGridView'", RecyclerView.class);
        target.tvStudentsCount = finder.findRequiredViewAsType(source, R.id.tv_students_count, "field 'tvStudentsCount'", TextView.class);
        target.rlTab = finder.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
        // Same pattern as btnStudentSpeak: fetch as View, cast into the activity's LinearLayout
        // field, keep the View here and attach the forwarding listener. The pattern repeats for
        // every view that has both a field and a click handler.
        view = finder.findRequiredView(source, R.id.ll_tab_btn, "field 'llTabBtn' and method 'onClick'");
        target.llTabBtn = finder.castView(view, R.id.ll_tab_btn, "field 'llTabBtn'", LinearLayout.class);
        llTabBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_tab_comment, "field 'llTabComment' and method 'onClick'");
        target.llTabComment = finder.castView(view, R.id.ll_tab_comment, "field 'llTabComment'", LinearLayout.class);
        llTabCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_board_size, "field 'llBoardSize' and method 'onClick'");
        target.llBoardSize = finder.castView(view, R.id.ll_board_size, "field 'llBoardSize'", LinearLayout.class);
        llBoardSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Lookups without a listener need no binding field. unbind only nulls the activity field
        // for these, since nothing was attached to them.
        target.tvBoardSize = finder.findRequiredViewAsType(source, R.id.tv_board_size, "field 'tvBoardSize'", TextView.class);
        target.llSignWrapper = finder.findRequiredViewAsType(source, R.id.ll_sign_wrapper, "field 'llSignWrapper'", LinearLayout.class);
        target.rlSignMore = finder.findRequiredViewAsType(source, R.id.rl_sign_more, "field 'rlSignMore'", RelativeLayout.class);
        target.ivSignBtn = finder.findRequiredViewAsType(source, R.id.iv_sign_btn, "field 'ivSignBtn'", ImageView.class);
        target.tvSignBtn = finder.findRequiredViewAsType(source, R.id.tv_sign_btn, "field 'tvSignBtn'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_start_course, "field 'llStartCourse' and method 'onClick'");
        target.llStartCourse = finder.castView(view, R.id.ll_start_course, "field 'llStartCourse'", LinearLayout.class);
        llStartCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_end_course, "field 'llEndCourse' and method 'onClick'");
        target.llEndCourse = finder.castView(view, R.id.ll_end_course, "field 'llEndCourse'", LinearLayout.class);
        llEndCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_jushou, "field 'llJushou' and method 'onClick'");
        target.llJushou = finder.castView(view, R.id.ll_jushou, "field 'llJushou'", LinearLayout.class);
        llJushouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_fangxia, "field 'llFangxia' and method 'onClick'");
        target.llFangxia = finder.castView(view, R.id.ll_fangxia, "field 'llFangxia'", LinearLayout.class);
        llFangxiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_dashang, "field 'llDaShang' and method 'onClick'");
        target.llDaShang = finder.castView(view, R.id.ll_dashang, "field 'llDaShang'", LinearLayout.class);
        llDaShangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlBtnShow = finder.findRequiredViewAsType(source, R.id.rl_btn_show, "field 'rlBtnShow'", RelativeLayout.class);
        target.rlCommentShow = finder.findRequiredViewAsType(source, R.id.rl_comment_show, "field 'rlCommentShow'", RelativeLayout.class);
        target.llBottomBtnShow = finder.findRequiredViewAsType(source, R.id.ll_bottom_btn_show, "field 'llBottomBtnShow'", LinearLayout.class);
        target.llBottomCommentShow = finder.findRequiredViewAsType(source, R.id.ll_bottom_comment_show, "field 'llBottomCommentShow'", LinearLayout.class);
        // llBw, llB and llW are each followed by a plain lookup of their border ImageView:
        // ivBwBorder, ivBBorder and ivWBorder. Only the LinearLayouts take clicks; the borders are
        // fields only.
        view = finder.findRequiredView(source, R.id.ll_bw, "field 'llBw' and method 'onClick'");
        target.llBw = finder.castView(view, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
        llBwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivBwBorder = finder.findRequiredViewAsType(source, R.id.iv_bw_border, "field 'ivBwBorder'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onClick'");
        target.llB = finder.castView(view, R.id.ll_b, "field 'llB'", LinearLayout.class);
        llBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivBBorder = finder.findRequiredViewAsType(source, R.id.iv_b_border, "field 'ivBBorder'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_w, "field 'llW' and method 'onClick'");
        target.llW = finder.castView(view, R.id.ll_w, "field 'llW'", LinearLayout.class);
        llWView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivWBorder = finder.findRequiredViewAsType(source, R.id.iv_w_border, "field 'ivWBorder'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_undo, "field 'llUndo' and method 'onClick'");
        target.llUndo = finder.castView(view, R.id.ll_undo, "field 'llUndo'", LinearLayout.class);
        llUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_cat, "field 'llCat' and method 'onClick'");
        target.llCat = finder.castView(view, R.id.ll_cat, "field 'llCat'", LinearLayout.class);
        llCatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_start_try, "field 'llStartTry' and method 'onClick'");
        target.llStartTry = finder.castView(view, R.id.ll_start_try, "field 'llStartTry'", LinearLayout.class);
        llStartTryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_end_try, "field 'llEndTry' and method 'onClick'");
        target.llEndTry = finder.castView(view, R.id.ll_end_try, "field 'llEndTry'", LinearLayout.class);
        llEndTryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
        target.llClear = finder.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        llClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mTileView uses the CourseTileView class. The cast fails if the layout's tileView element
        // is any other class, including a plain View.
        target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", CourseTileView.class);
        target.rlCountDown = finder.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
        target.tvCountDownDay = finder.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountDownDay'", TextView.class);
        target.tvCountDownHour = finder.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountDownHour'", TextView.class);
        target.tvCountDownMin = finder.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountDownMin'", TextView.class);
        target.tvCountDownSecond = finder.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'tvCountDownSecond'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_count_down_start, "field 'btnCountDownStart' and method 'onClick'");
        target.btnCountDownStart = finder.castView(view, R.id.btn_count_down_start, "field 'btnCountDownStart'", Button.class);
        btnCountDownStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlManualEntrySave = finder.findRequiredViewAsType(source, R.id.rl_manual_entry_save, "field 'rlManualEntrySave'", RelativeLayout.class);
        // Field etName is filled from id et_title. The description names the field, so a missing
        // et_title reports 'etName' in its message.
        target.etName = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etName'", EditText.class);
        view = finder.findRequiredView(source, R.id.rl_manual_parent, "field 'rlManualParent' and method 'onClick'");
        target.rlManualParent = finder.castView(view, R.id.rl_manual_parent, "field 'rlManualParent'", RelativeLayout.class);
        rlManualParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvManualParent = finder.findRequiredViewAsType(source, R.id.tv_manual_parent, "field 'tvManualParent'", TextView.class);
        target.flShow = finder.findRequiredViewAsType(source, R.id.fl_show, "field 'flShow'", FrameLayout.class);
        target.ivTurnBW = finder.findRequiredViewAsType(source, R.id.iv_turn_b_w, "field 'ivTurnBW'", ImageView.class);
        target.rlBtnMore = finder.findRequiredViewAsType(source, R.id.rl_btn_more, "field 'rlBtnMore'", RelativeLayout.class);
        target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.commentListView = finder.findRequiredViewAsType(source, R.id.lv_message_list, "field 'commentListView'", ListView.class);
        target.ivNewDot = finder.findRequiredViewAsType(source, R.id.iv_new_dot, "field 'ivNewDot'", ImageView.class);
        target.rlPayDialog = finder.findRequiredViewAsType(source, R.id.rl_pay_dialog, "field 'rlPayDialog'", RelativeLayout.class);
        target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        // ivBance is filled from iv_balance. Keep the field name exactly as written when editing
        // either the activity or this line.
        target.ivBance = finder.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBance'", ImageView.class);
        target.tvBalanceLabel = finder.findRequiredViewAsType(source, R.id.tv_balance_label, "field 'tvBalanceLabel'", TextView.class);
        target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        // castView accepts GridViewHeadFoot or a subclass, so the gv_reward element in the layout
        // must be one of those.
        target.gvReward = finder.findRequiredViewAsType(source, R.id.gv_reward, "field 'gvReward'", GridViewHeadFoot.class);
        // From here on the views are click sources only. findRequiredView still throws if the id
        // is missing, but no cast is made, so any View type is accepted and only this binding
        // holds the reference.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Six stepping buttons, left final, ten and one, then right one, ten and final, are
        // registered the same way and all reach the same onClick.
        view = finder.findRequiredView(source, R.id.iv_btn_left_final, "method 'onClick'");
        ivBtnLeftFinalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_left_ten, "method 'onClick'");
        ivBtnLeftTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_left_one, "method 'onClick'");
        ivBtnLeftOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_right_one, "method 'onClick'");
        ivBtnRightOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_right_ten, "method 'onClick'");
        ivBtnRightTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_right_final, "method 'onClick'");
        ivBtnRightFinalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each remaining block follows one form: required lookup, store in the binding field,
        // attach a forwarding listener. Adding a click source means adding a field above, a block
        // here and a matching detach in unbind.
        view = finder.findRequiredView(source, R.id.btn_student_kifu, "method 'onClick'");
        btnStudentKifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close_student_pop, "method 'onClick'");
        ivCloseStudentPopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_count_down_back, "method 'onClick'");
        btnCountDownBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save_kifu, "method 'onClick'");
        tvSaveKifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_mark_clean, "method 'onClick'");
        llMarkCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_more, "method 'onClick'");
        ivBtnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The six sign entries (btn, zimu, yuan, cha, zheng, san) are independent click sources.
        // rlSignMore and llSignWrapper, bound earlier, are fields only and take no clicks here.
        view = finder.findRequiredView(source, R.id.ll_sign_btn, "method 'onClick'");
        llSignBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_zimu, "method 'onClick'");
        llSignZimuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_yuan, "method 'onClick'");
        llSignYuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_cha, "method 'onClick'");
        llSignChaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_zheng, "method 'onClick'");
        llSignZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_san, "method 'onClick'");
        llSignSanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The listener passes only the clicked view. Any text typed into etComment has to be read
        // from the activity's etComment field bound above.
        view = finder.findRequiredView(source, R.id.tv_comment_send, "method 'onClick'");
        tvCommentSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_clear_jushou, "method 'onClick'");
        llClearJushouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Pay dialog controls. The two buttons and the three option rows ll_alipay, ll_wechat and
        // ll_balance are click sources only. The container rlPayDialog and the option icons were
        // bound earlier as fields without listeners.
        view = finder.findRequiredView(source, R.id.btn_cancle_pay, "method 'onClick'");
        btnCanclePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_ok_pay, "method 'onClick'");
        btnOkPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last registration. The constructor ends with all 47 listener fields non-null, which
        // unbind depends on because it dereferences each one without a check.
        view = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
        llBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases what the constructor set up in three steps: null the activity's view fields, detach
     * and drop every stored click view, then clear target. It must run at most once per binding.
     * Afterwards the activity's bound fields read null, so code that touches them after unbind
     * gets a NullPointerException.
     */
    @Override
    public void unbind() {
        // Copied into a local so the check and assignments below all work on one read of the
        // field, which is cleared only at the very end.
        T target = this.target;
        // target is null only after a completed unbind, so repeating the call throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the activity's references to its views, so the view hierarchy can be collected
        // even if the activity object lives on. Click-only views have no activity field and are
        // not listed here.
        target.tvClassroomName = null;
        target.ivTeacherHeader = null;
        target.tvTeacherName = null;
        target.tvTeacherOnOrOff = null;
        target.rlStudentPop = null;
        target.ivStudentHeader = null;
        target.btnStudentSpeak = null;
        target.pageGridView = null;
        target.tvStudentsCount = null;
        target.rlTab = null;
        target.llTabBtn = null;
        target.llTabComment = null;
        target.llBoardSize = null;
        target.tvBoardSize = null;
        target.llSignWrapper = null;
        target.rlSignMore = null;
        target.ivSignBtn = null;
        target.tvSignBtn = null;
        target.llStartCourse = null;
        target.llEndCourse = null;
        target.llJushou = null;
        target.llFangxia = null;
        target.llDaShang = null;
        target.rlBtnShow = null;
        target.rlCommentShow = null;
        target.llBottomBtnShow = null;
        target.llBottomCommentShow = null;
        target.llBw = null;
        target.ivBwBorder = null;
        target.llB = null;
        target.ivBBorder = null;
        target.llW = null;
        target.ivWBorder = null;
        target.llUndo = null;
        target.llCat = null;
        target.llStartTry = null;
        target.llEndTry = null;
        target.llClear = null;
        target.mTileView = null;
        target.rlCountDown = null;
        target.tvCountDownDay = null;
        target.tvCountDownHour = null;
        target.tvCountDownMin = null;
        target.tvCountDownSecond = null;
        target.btnCountDownStart = null;
        target.rlManualEntrySave = null;
        target.etName = null;
        target.rlManualParent = null;
        target.tvManualParent = null;
        target.flShow = null;
        target.ivTurnBW = null;
        target.rlBtnMore = null;
        target.etComment = null;
        target.commentListView = null;
        target.ivNewDot = null;
        target.rlPayDialog = null;
        target.ivAlipay = null;
        target.ivWechat = null;
        target.ivBance = null;
        target.tvBalanceLabel = null;
        target.tvPayPrice = null;
        // gvReward is the last activity field. This list must include every field assigned in the
        // constructor, or that field keeps its view after unbind.
        target.gvReward = null;

        // Removing each listener breaks the link from the view to its anonymous listener, which
        // holds the final target parameter. Without this the views would keep the activity
        // reachable. Each view is then nulled so the binding holds nothing.
        btnStudentSpeakView.setOnClickListener(null);
        btnStudentSpeakView = null;
        llTabBtnView.setOnClickListener(null);
        llTabBtnView = null;
        llTabCommentView.setOnClickListener(null);
        llTabCommentView = null;
        llBoardSizeView.setOnClickListener(null);
        llBoardSizeView = null;
        llStartCourseView.setOnClickListener(null);
        llStartCourseView = null;
        llEndCourseView.setOnClickListener(null);
        llEndCourseView = null;
        llJushouView.setOnClickListener(null);
        llJushouView = null;
        llFangxiaView.setOnClickListener(null);
        llFangxiaView = null;
        llDaShangView.setOnClickListener(null);
        llDaShangView = null;
        llBwView.setOnClickListener(null);
        llBwView = null;
        llBView.setOnClickListener(null);
        llBView = null;
        llWView.setOnClickListener(null);
        llWView = null;
        llUndoView.setOnClickListener(null);
        llUndoView = null;
        llCatView.setOnClickListener(null);
        llCatView = null;
        llStartTryView.setOnClickListener(null);
        llStartTryView = null;
        llEndTryView.setOnClickListener(null);
        llEndTryView = null;
        llClearView.setOnClickListener(null);
        llClearView = null;
        btnCountDownStartView.setOnClickListener(null);
        btnCountDownStartView = null;
        rlManualParentView.setOnClickListener(null);
        rlManualParentView = null;
        // From rlBackView on these are the click-only views. Detaching here is the only cleanup
        // they get, since no activity field points to them.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivBtnLeftFinalView.setOnClickListener(null);
        ivBtnLeftFinalView = null;
        ivBtnLeftTenView.setOnClickListener(null);
        ivBtnLeftTenView = null;
        ivBtnLeftOneView.setOnClickListener(null);
        ivBtnLeftOneView = null;
        ivBtnRightOneView.setOnClickListener(null);
        ivBtnRightOneView = null;
        ivBtnRightTenView.setOnClickListener(null);
        ivBtnRightTenView = null;
        ivBtnRightFinalView.setOnClickListener(null);
        ivBtnRightFinalView = null;
        btnStudentKifuView.setOnClickListener(null);
        btnStudentKifuView = null;
        ivCloseStudentPopView.setOnClickListener(null);
        ivCloseStudentPopView = null;
        btnCountDownBackView.setOnClickListener(null);
        btnCountDownBackView = null;
        tvSaveKifuView.setOnClickListener(null);
        tvSaveKifuView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        llMarkCleanView.setOnClickListener(null);
        llMarkCleanView = null;
        ivBtnMoreView.setOnClickListener(null);
        ivBtnMoreView = null;
        llSignBtnView.setOnClickListener(null);
        llSignBtnView = null;
        llSignZimuView.setOnClickListener(null);
        llSignZimuView = null;
        llSignYuanView.setOnClickListener(null);
        llSignYuanView = null;
        llSignChaView.setOnClickListener(null);
        llSignChaView = null;
        llSignZhengView.setOnClickListener(null);
        llSignZhengView = null;
        llSignSanView.setOnClickListener(null);
        llSignSanView = null;
        tvCommentSendView.setOnClickListener(null);
        tvCommentSendView = null;
        llClearJushouView.setOnClickListener(null);
        llClearJushouView = null;
        btnCanclePayView.setOnClickListener(null);
        btnCanclePayView = null;
        btnOkPayView.setOnClickListener(null);
        btnOkPayView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        // This list must cover every listener field from the constructor. A view left out would
        // keep its listener, and through it the activity.
        llBalanceView.setOnClickListener(null);
        llBalanceView = null;

        // Cleared last so the null check at the top of unbind rejects any later call.
        this.target = null;
    }
}
