/*
 * Replays a game record, loaded by id, on a TileView board. initData starts a one-thread
 * scheduler, reads the id, prepares the board and asks the presenter for the record. The detail
 * callback then fills the labels and draws every step. The step buttons and the auto-play timer
 * both go through upOrDown. upOrDown moves the step count stored in manual and redraws the board
 * from that many steps. mBoard, manual and scheduledFuture are shared across these methods.
 */
package cn.syveza.hoetom.manual.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.Go.Board;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.model.Manual;
import cn.syveza.hoetom.manual.presenter.IManualDetailPresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualDetailPresenterImpl;
import cn.syveza.hoetom.manual.view.IManualDetailView;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManualPlayActivity extends BaseActivity implements IManualDetailView {
    TextView tvGamePlayResult;
    TextView tvNickNameB;
    TextView tvDanB;
    TextView tvNickNameW;
    TextView tvDanW;
    TileView mTileView;
    ImageView ivHeaderBgB;
    ImageView ivHeaderBgW;
    TextView tvGameStatus;
    TextView tvGameStepCount;
    LinearLayout llTab;
    ImageView ivManualAutoStart;
    ImageView ivManualAutoStop;
    private Board mBoard;
    private Manual manual;
    private Long manualId;
    private IManualDetailPresenter detailPresenter;
    /**
     * The single worker thread only keeps time; each tick posts the actual move to the UI thread.
     */
    private ScheduledExecutorService executorService;
    private ScheduledFuture<?> scheduledFuture;


    @Override
    protected void initWindow() {
        super.initWindow();
        Window win = getWindow();
        //FLAG_KEEP_SCREEN_ON:使用此标志，只要此活动是可见的，屏幕将永远不会屏幕熄灭
        if (!(boolean) SPUtils.get(mContext, "cancel_play_always_bright", false)) {
            win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.manual_play;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initData() {
        // The executor must exist before auto-play is started, and onDestroy shuts it down.
        executorService = new ScheduledThreadPoolExecutor(1);
        initBundleData();
        initPresenter();
        initPlayBoard();
        // The request comes last, so mBoard is already set when detail arrives; runOnUiThread runs
        // at once when called on the UI thread.
        detailPresenter.detail(manualId);
    }

    private void initBundleData() {
        Bundle bundle = IntentUtils.getBundle(ManualPlayActivity.this);
        // Bundle.getLong returns 0 when the id key is absent.
        manualId = bundle.getLong("id");
    }

    private void initPresenter() {
        if (detailPresenter == null) {
            detailPresenter = new ManualDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    public void detail(Manual m) {
        manual = m;
        fillUI();
        fillBoard();
    }

    private void fillUI() {
        tvGamePlayResult.setText(manual.getResult());
        tvNickNameB.setText(manual.getBlackUser());
        tvDanB.setText(manual.getBlackDan());
        tvNickNameW.setText(manual.getWhiteUser());
        tvDanW.setText(manual.getWhiteDan());
        tvGameStatus.setText("\u9ed1\u8d34" + manual.getTieNumber() + "\u76ee");
        showHandNumberUI(manual.getHandNumber());
    }

    /**
     * Shows the given count against manual.getHandNumber(); upOrDown passes the number of steps it
     * drew.
     */
    private void showHandNumberUI(int handNumber) {
        tvGameStepCount.setText(handNumber + "\u624b/" + manual.getHandNumber());
    }

    private void initPlayBoard() {
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            mTileView.setBackgroundResource(R.mipmap.board_background);
            initBoardInfo();
            mBoard.bw = 0;
            mTileView.setBoard(mBoard);
        });
    }


    private void fillBoard() {
        // Parses the sgf into the step list, then sets the count to the full length, so the record
        // opens at its last move. Example: 120 steps gives a count of 120, and all 120 are drawn.
        manual.stepsStrToList(manual.getSgf());
        //下棋手数的相关信息
        manual.setRzCount(0);
        manual.setUpOrDownCount(manual.getSteps().size());
        refreshPlayBoard(manual.getSteps());
        showTurnLazi();
    }

    private void showTurnLazi() {
        // An expBw of 1 shows ivHeaderBgB and hides ivHeaderBgW; any other value does the reverse.
        if (mBoard.expBw == 1) {
            ivHeaderBgB.setVisibility(View.VISIBLE);
            ivHeaderBgW.setVisibility(View.GONE);
        } else {
            ivHeaderBgB.setVisibility(View.GONE);
            ivHeaderBgW.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Rebuilds the board from scratch on each call: it clears it, copies rzc and the try state
     * from manual, places every coordinate from steps through SgfHelper, then hands the board to
     * the view. A null steps list returns before the board is touched.
     */
    private void refreshPlayBoard(List<String> steps) {
        if (mBoard == null) {
            initPlayBoard();
        }
        if (steps == null || steps.size() < 0) {
            return;
        }
        mBoard.clear();
        mBoard.rzc = manual.getRzCount();
        mBoard.isTry = manual.isTryStatus();
        // replayNode takes manual's try node only in try status, and 0 otherwise.
        mBoard.replayNode = manual.isTryStatus() ? manual.getTryNode() : 0;
        SgfHelper.getCoordListByList(steps, mBoard);
        mTileView.setBoard(mBoard);

        mBoard.bw = 0;
    }


    /**
     * Resets the board to plain replay with signs shown and no try, branch or room mode.
     */
    private void initBoardInfo() {
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = false;
        mBoard.replayNode = 0;
        mBoard.rzc = 0;
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown by a button handler is caught and dropped here.
        try {
            super.onClick(v);
            switch (v.getId()) {
                // The buttons map to the upOrDown actions listed in its javadoc.
                case R.id.btn_count_down_back:
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.iv_up_down_up_start:
                    upOrDown(1, false);
                    break;
                case R.id.iv_up_down_up_ten:
                    upOrDown(3, false);
                    break;
                case R.id.iv_up_down_up_one:
                    upOrDown(2, false);
                    break;
                case R.id.iv_up_down_down_one:
                    upOrDown(4, false);
                    break;
                case R.id.iv_up_down_down_ten:
                    upOrDown(5, false);
                    break;
                case R.id.iv_up_down_down_end:
                    upOrDown(6, false);
                    break;
                case R.id.iv_manual_auto_start:
                    dealManualAutoStart();
                    break;
                case R.id.iv_manual_auto_stop:
                    dealManualAutoStop();
                    break;

            }
        } catch (Exception e) {
        }

    }

    private void dealManualAutoStop() {
        ivManualAutoStart.setVisibility(View.VISIBLE);
        ivManualAutoStop.setVisibility(View.GONE);
        //停止自动播放
        scheduledFuture.cancel(true);
    }

    /**
     * When the board already shows every step, the count returns to 0 and the board is reset, so
     * playback starts from the beginning. Example: with 120 steps and 120 on the board, the first
     * tick draws step 1. The ticks then call upOrDown(4, true) on the UI thread, first after one
     * second and then every two seconds.
     */
    private void dealManualAutoStart() {
        ivManualAutoStart.setVisibility(View.GONE);
        ivManualAutoStop.setVisibility(View.VISIBLE);
        if (mBoard.getCount() == manual.getSteps().size()) {
            manual.setUpOrDownCount(0);
            initPlayBoard();
        }
        scheduledFuture = executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(() -> upOrDown(4, true));
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * @param action 1.第一手,2.上一手,3.上十手,4.下一手,5.下十手,6.最后一手
     */
    private void upOrDown(int action, boolean isAuto) {

        int limitStart;
        // In try status moves stay between getTryNode() and the number of try steps; otherwise
        // they stay between getRzCount() and the number of steps.
        int upOrDownCount = manual.getUpOrDownCount();
        boolean isStr = manual.isTryStatus() ? true : false;
        limitStart = isStr ? manual.getTryNode() : manual.getRzCount();
        int limitEnd = isStr ? manual.getTrySteps().size() : manual.getSteps().size();


        if (action == 1) {
            if (upOrDownCount == limitStart) {
                ToastUtil.getInstance(mContext).shortToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u624b");
            } else {
                upOrDownCount = limitStart;
            }

        } else if (action == 2 || action == 3) {
            // Example: at count 5 with limitStart 0, action 3 gives -5, which the clamp below
            // raises to 0.
            if (upOrDownCount > limitStart) {
                if (action == 2) {
                    upOrDownCount--;
                } else {
                    upOrDownCount -= 10;
                }
            } else {
                ToastUtil.getInstance(mContext).shortToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u624b");
                upOrDownCount = limitStart;
            }

        } else if (action == 4 || action == 5) {
            // Example: at count 115 of 120, action 5 gives 125, which the clamp below lowers to
            // 120.
            if (upOrDownCount < limitEnd) {
                if (action == 4) {
                    upOrDownCount++;
                } else {
                    upOrDownCount += 10;
                }
            } else {
                ToastUtil.getInstance(mContext).shortToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u624b");
                // When auto-play reaches the end, it cancels its own timer through
                // dealManualAutoStop.
                if (isAuto) {
                    ManualPlayActivity.this.dealManualAutoStop();
                }
                upOrDownCount = limitEnd;
            }
        } else {
            // Action 6, and any other action value, jumps to limitEnd.
            if (upOrDownCount == limitEnd) {
                ToastUtil.getInstance(mContext).shortToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u624b");
            } else {
                upOrDownCount = limitEnd;
            }

        }

        //到达试下节点，前面的不再播放
        if (upOrDownCount < limitStart) {
            upOrDownCount = limitStart;
        }
        if (upOrDownCount >= limitEnd) {
            upOrDownCount = limitEnd;
        }

        manual.setUpOrDownCount(upOrDownCount);
        // The board is redrawn from the first upOrDownCount entries of the current list, and their
        // count is shown as the move number.
        List<String> steps = isStr ? manual.getTryStepsListByCount(upOrDownCount) : manual.getStepsListByCount(upOrDownCount);
        showHandNumberUI(steps.size());
        refreshPlayBoard(steps);
        showTurnLazi();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // shutdownNow stops the auto-play timer, so no tick reaches upOrDown after the screen is
        // destroyed.
        if (executorService != null) {
            executorService.shutdownNow();
        }
        super.onDestroy();
    }


}
