/*
 * Collects the settings for a new game from a form and submits them. Each picker choice is kept
 * twice: as a display label in a TextView and as a numeric value in a field. The confirm button
 * builds a Game from those fields and passes it to the presenter's saveGame, and saveGameSuccess
 * then closes the screen. initData fills in the defaults and creates the presenter. onClick routes
 * taps to action sheets, a date picker, or a student-picker activity whose result comes back
 * through onActivityResult. dealGameType switches between type 0 and type 1, which decides which
 * rows show and whether a student and handicap are sent.
 */
package cn.syveza.hoetom.game.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.game.model.Game;
import cn.syveza.hoetom.game.presenter.IGameCreatePresenter;
import cn.syveza.hoetom.game.presenter.impl.GameCreatePresenterImpl;
import cn.syveza.hoetom.game.view.IGameCreateView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.Date;

/**
 * 创建棋局
 *
 */
public class GameCreateActivity extends BaseActivity implements IGameCreateView {

    /**
     * None of these views is assigned in this class, so they must already be bound before
     * initData, onClick or dealGameType touch them.
     */
    View viewSelect1;
    View viewSelect2;
    EditText etGameName;
    TextView tvGameLength;
    TextView tvGameSecondsLength;
    TextView tvGameSecondsNumber;
    TextView tvGameBiddingStatus;
    TextView tvGameNumber;
    TextView tvGameTime;
    EditText etGameCost;
    EditText etPassword;
    TextView tvGameStudent;
    TextView tvGameLetNumber;
    RelativeLayout rlGameStudent;
    View viewStudentLine;
    View viewGameBiddingStatusLine;
    RelativeLayout rlGameBiddingStatus;
    View viewGameNumberLine;
    RelativeLayout rlGameNumber;
    LinearLayout llDesc;
    RelativeLayout rlLetNumber;

    /**
     * Ties the student-picker launch in dealStudent to its result in onActivityResult; both sides
     * must use this same value.
     */
    private static final int REQUESTCODE = 16666;
    private IGameCreatePresenter gameCreatePresenter;
    /**
     * Holds only 0 or 1, as set by dealGameType; value 1 makes dealBtnOk require a selected
     * student and send the chosen handicap.
     */
    private Integer gameType = 0;
    /**
     * Stays null until the picker returns result code 500 with data, and dealBtnOk refuses to save
     * a type 1 game while it is null.
     */
    private SysUser student;
    /**
     * Epoch milliseconds, first set to the moment initData runs, so confirming without picking a
     * time fails the expiry check in dealBtnOk.
     */
    private Long gameTime;

    /**
     * Each label array pairs by index with the numeric array after it, and a picker position
     * indexes both, so the two must keep the same length and order; for example, position 4 shows
     * "30分钟" and stores 1800.
     */
    private String[] gameLengthShows = new String[]{"10分钟", "15分钟", "20分钟", "25分钟",
            "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "60分钟"};
    /**
     * Values are in seconds, each being the paired minute label times 60, e.g. 25 minutes gives
     * 1500.
     */
    private Integer[] gameLengths = new Integer[]{600, 900, 1200, 1500, 1800, 2100, 2400, 2700, 3000, 3300, 3600};

    private String[] gameSecondsLengthShows = new String[]{"10秒", "15秒", "20秒", "25秒", "30秒", "35秒"};
    private Integer[] gameSecondsLengths = new Integer[]{10, 15, 20, 25, 30, 35};

    private String[] gameSecondsNumberShows = new String[]{"1次", "2次", "3次", "4次", "5次", "6次"};
    private Integer[] gameSecondsNumbers = new Integer[]{1, 2, 3, 4, 5, 6};

    private String[] gameLetNumberShows = new String[]{"分先", "让先", "让2子", "让3子", "让4子", "让5子", "让6子", "让7子", "让8子", "让9子"};
    private Integer[] gameLetNumbers = new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    private String[] gameBiddingShows = new String[]{"标准模式", "竞价模式"};
    private Integer[] gameBiddings = new Integer[]{0, 1};

    private String[] gameNumberShows = new String[]{"1人", "2人", "3人", "4人"};
    private Integer[] gameNumbers = new Integer[]{1, 2, 3, 4};


    /**
     * These defaults match the labels set in initData: 1800 is index 4, 10 is index 0, 3 is index
     * 2, and bidding 0 and player count 1 are index 0.
     */
    private Integer gameLength = 1800;
    private Integer gameSecondsLength = 10;
    private Integer gameSecondsNumber = 3;
    /**
     * Sent only for type 1 games; 2 is the value at index 2 of gameLetNumbers.
     */
    private Integer gameLetNumber = 2;
    private Integer gameBiddingStatus = 0;
    private Integer gameNumber = 1;

    @Override
    public int getLayout() {
        return R.layout.game_create;
    }

    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this, mView);
        title.TitleName("创建棋局");
        title.hideBottomLine();
    }

    @Override
    protected void initData() {

        // The default name is the stored user's nickname followed directly by the current time;
        // dealBtnOk rebuilds the same pattern if the field is cleared.
        etGameName.setText(UserSharedPreferenceUtil.getUser(mContext).getUserNickName() + DateUtil.format(new Date(), "yyyy/MM/dd HH:mm"));
        tvGameLength.setText(gameLengthShows[4]);
        tvGameSecondsLength.setText(gameSecondsLengthShows[0]);
        tvGameSecondsNumber.setText(gameSecondsNumberShows[2]);
        tvGameBiddingStatus.setText(gameBiddingShows[0]);
        tvGameNumber.setText(gameNumberShows[0]);
        Date date = new Date();
        gameTime = date.getTime();
        // Displays the same instant stored in gameTime, formatted to the minute.
        tvGameTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
        // Done last, and guarded inside initPresenter so that repeated calls keep a single
        // presenter instance.
        initPresenter();
    }

    private void initPresenter() {
        if (gameCreatePresenter == null) {
            gameCreatePresenter = new GameCreatePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_no_student:
                dealGameType(0);
                break;
            case R.id.ll_student:
                dealGameType(1);
                break;
            case R.id.rl_game_student:
                dealStudent();
                break;
            case R.id.rl_game_length:
                dealGameLength();
                break;
            case R.id.rl_game_seconds_length:
                dealGameSecondsLength();
                break;
            case R.id.tv_game_seconds_number_label:
                dealGameSecondsNumber();
                break;
            case R.id.rl_game_let_number:
                dealGameLetNumber();
                break;
            case R.id.rl_game_bidding_status:
                dealGameBiddingStatus();
                break;
            case R.id.rl_game_number:
                dealGameNumber();
                break;
            case R.id.rl_game_time:
                showDatePickDialog();
                break;
            case R.id.rl_game_cost:

                break;
            case R.id.tv_btn_ok:
                dealBtnOk();
                break;
            default:
                break;
        }
    }

    private void dealStudent() {
        Intent intent = new Intent();
        intent.setClass(mContext, GameStudentListActivity.class);
        // The picked student comes back to onActivityResult under REQUESTCODE.
        startActivityForResult(intent, REQUESTCODE);
    }


    private void dealGameLength() {
        AlertView alertView = new AlertView(null, null, "取消",
                null, gameLengthShows,
                mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                // A position of -1 is ignored, leaving the previous label and value in place; any
                // other position indexes both parallel arrays. The same pattern repeats in each
                // picker below.
                if (position != -1) {
                    tvGameLength.setText(gameLengthShows[position]);
                    gameLength = gameLengths[position];
                }
            }
        });
        alertView.show();
    }

    private void dealGameSecondsLength() {
        AlertView alertView = new AlertView(null, null, "取消",
                null, gameSecondsLengthShows,
                mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position != -1) {
                    tvGameSecondsLength.setText(gameSecondsLengthShows[position]);
                    gameSecondsLength = gameSecondsLengths[position];
                }
            }
        });
        alertView.show();
    }

    private void dealGameSecondsNumber() {
        AlertView alertView = new AlertView(null, null, "取消",
                null, gameSecondsNumberShows,
                mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position != -1) {
                    tvGameSecondsNumber.setText(gameSecondsNumberShows[position]);
                    gameSecondsNumber = gameSecondsNumbers[position];
                }
            }
        });
        alertView.show();
    }

    private void dealGameLetNumber() {
        AlertView alertView = new AlertView(null, null, "取消",
                null, gameLetNumberShows,
                mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position != -1) {
                    tvGameLetNumber.setText(gameLetNumberShows[position]);
                    gameLetNumber = gameLetNumbers[position];
                }
            }
        });
        alertView.show();
    }

    private void dealGameBiddingStatus() {
        AlertView alertView = new AlertView(null, null, "取消",
                null, gameBiddingShows,
                mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position != -1) {
                    tvGameBiddingStatus.setText(gameBiddingShows[position]);
                    gameBiddingStatus = gameBiddings[position];
                }
            }
        });
        alertView.show();
    }


    private void dealGameNumber() {
        AlertView alertView = new AlertView(null, null, "取消",
                null, gameNumberShows,
                mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position != -1) {
                    tvGameNumber.setText(gameNumberShows[position]);
                    gameNumber = gameNumbers[position];
                }
            }
        });
        alertView.show();
    }

    private void showDatePickDialog() {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        dialog.setTitle("选择上课时间");
        dialog.setType(DateType.TYPE_ALL);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        dialog.setStartDate(date);
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Replaces the default time; whether it is in the future is checked only later, in
                // dealBtnOk.
                gameTime = date.getTime();
                tvGameTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
    }

    private void dealBtnOk() {
        String gameName = etGameName.getText().toString();
        // An empty name falls back to nickname plus the current time at the moment of confirming,
        // not the time the screen opened.
        if (StrUtil.isEmpty(gameName)) {
            gameName = UserSharedPreferenceUtil.getUser(mContext).getUserNickName() + DateUtil.format(new Date(), "yyyy/MM/dd HH:mm");
        }

        String gameCostString = etGameCost.getText().toString();
        // An empty cost field means 0. Text that Integer.valueOf cannot parse, including values
        // beyond int range, shows a toast and aborts without saving.
        int gameCost = 0;
        if (StrUtil.isNotEmpty(gameCostString)) {
            try {
                gameCost = Integer.valueOf(gameCostString);
            } catch (NumberFormatException e) {
                ToastUtil.getInstance(mContext).shortToast("请输入正确的费用");
                return;
            }
        }

        // The time must be strictly later than now, so a time equal to the current millisecond is
        // also rejected.
        if (gameTime <= System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("选择的时间已过期");
            return;
        }


        // Trimmed, so a password made only of spaces is sent as an empty string.
        String gamePassword = etPassword.getText().toString().trim();

        Game game = new Game();
        game.setGameName(gameName);
        game.setTeacherId(UserSharedPreferenceUtil.getUserId(mContext));
        game.setGameType(gameType);
        game.setGameTime(gameTime);
        game.setGameNumber(gameNumber);
        game.setGameCost(gameCost);
        game.setGameLength(gameLength);
        game.setGameSecondsLength(gameSecondsLength);
        game.setGameSecondsNumber(gameSecondsNumber);
        game.setGameBiddingStatus(gameBiddingStatus);
        game.setGamePassword(gamePassword);

        // This check runs after the Game is built, so a type 1 game without a student returns here
        // and never reaches saveGame.
        if (gameType == 1) {
            if (student == null) {
                ToastUtil.getInstance(mContext).shortToast("请选择学生");
                return;
            }
            // The single student's id is sent as a string.
            game.setStudentIdStr(student.getUserId() + "");

            game.setGameLetNumber(gameLetNumber);
        } else {
            // A type 0 game always sends 1 here, whatever the handicap picker last held.
            game.setGameLetNumber(1);
        }

        // On success the presenter calls back saveGameSuccess, which closes this screen.
        gameCreatePresenter.saveGame(game);
    }

    /**
     * 处理上课类型
     *
     * @param type
     */
    private void dealGameType(int type) {
        // Each row flips with the type: type 0 shows the bidding, player-count and description
        // rows, while type 1 shows the student and handicap rows; viewSelect1 and viewSelect2 mark
        // which option is chosen.
        gameType = type;
        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        viewGameBiddingStatusLine.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        rlGameBiddingStatus.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewGameNumberLine.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        rlGameNumber.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewStudentLine.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlGameStudent.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        llDesc.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        rlLetNumber.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 保存赛局成功
     */
    @Override
    public void saveGameSuccess() {
        // Returns to the previous screen once the presenter reports the save.
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
        super.onActivityResult(requestCode, resultCode, intentResult);
        if (requestCode == REQUESTCODE) {
            // Only result code 500 with a non-null intent is accepted; any other result keeps the
            // previously selected student. The "student" extra is cast to SysUser.
            if (intentResult != null && resultCode == 500) {
                student = (SysUser) intentResult.getSerializableExtra("student");
                tvGameStudent.setText(student.getUserNickName());
            }
        }
    }

}
