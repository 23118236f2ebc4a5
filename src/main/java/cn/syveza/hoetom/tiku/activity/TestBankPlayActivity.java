package cn.syveza.hoetom.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.views.Go.Board;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.common.views.Go.util.Function;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.tiku.model.HotongoTestBank;
import cn.syveza.hoetom.tiku.presenter.ITestBankListPresenter;
import cn.syveza.hoetom.tiku.presenter.impl.TestBankListPresenterImpl;
import cn.syveza.hoetom.tiku.view.ITestBankListView;
import cn.hutool.core.util.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 棋力测试 做题
 * <p>
 * Loads the problems of the level chosen on TestBankHomeActivity (bundle key "dan") and shows them
 * one by one on the board. A problem is its position (sgf) and its answer, both in the
 * "(;B[pd];W[dp])" form the play screens store. The first answer move tells whose turn it is; the
 * user plays the moves of that colour and the screen answers with the other colour's moves of the
 * answer. A move that is not the answer's ends the problem and shows the answer. After the last
 * problem the count of solved problems is shown.
 */
public class TestBankPlayActivity extends BaseActivity implements ITestBankListView, Function {

    /**
     * Written by TestBankPlayActivity_ViewBinding.
     */
    TileView mTileView;
    TextView tvTestIndex;
    TextView tvTestTip;
    TextView tvLaziOk;
    Button btnNext;

    private Board mBoard;
    private ITestBankListPresenter testBankPresenter;
    private Integer dan;

    private List<HotongoTestBank> banks;
    /**
     * Index in banks of the problem on the board.
     */
    private int index = 0;
    /**
     * Problems solved so far.
     */
    private int rightCount = 0;

    private List<String> problemSteps = new ArrayList<>();
    private List<String> answerSteps = new ArrayList<>();
    /**
     * The position now on the board: the problem followed by the answer moves played so far.
     */
    private List<String> played = new ArrayList<>();
    /**
     * Next answer move to be played.
     */
    private int answerIndex = 0;
    /**
     * Colour the user plays, 1 black or 2 white.
     */
    private int userBw = 1;
    /**
     * Set once the result is shown; the next button then closes the screen.
     */
    private boolean finished = false;

    @Override
    public int getLayout() {
        return R.layout.test_bank_play_activity;
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("棋力测试");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            dan = bundle.getInt("dan");
        }
        initPresenter();
        initPlayBoard();
        testBankPresenter.getTestBank(dan);
    }

    private void initPresenter() {
        if (testBankPresenter == null) {
            testBankPresenter = new TestBankListPresenterImpl(mContext, this);
        }
    }

    private void initPlayBoard() {
        mBoard = mTileView.getBoard();
        mTileView.setBackgroundResource(R.mipmap.board_background);
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = false;
        mBoard.isBranch = false;
        mBoard.isRoom = false;
        mBoard.replayNode = 0;
        mBoard.rzc = 0;
        // No taps are taken until a problem is shown.
        mBoard.bw = 0;
        mBoard.setListener(this);
        mTileView.setBoard(mBoard);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void successGetTestBank(List<HotongoTestBank> lists) {
        banks = lists;
        index = 0;
        rightCount = 0;
        if (banks == null || banks.size() == 0) {
            tvTestIndex.setText("");
            tvTestTip.setText("暂无该水平的测试题");
            btnNext.setVisibility(View.GONE);
            return;
        }
        showBank();
    }

    /**
     * Puts the problem at index on the board and waits for the user's first move.
     */
    private void showBank() {
        HotongoTestBank bank = banks.get(index);
        problemSteps = stepsStrToList(bank.getSgf());
        answerSteps = stepsStrToList(bank.getAnswer());
        answerIndex = 0;
        // White plays first only when the answer starts with a white move.
        userBw = answerSteps.size() > 0 && answerSteps.get(0).startsWith("W") ? 2 : 1;

        tvTestIndex.setText("第" + (index + 1) + "/" + banks.size() + "题");
        tvTestTip.setText(userBw == 1 ? "黑先" : "白先");
        tvLaziOk.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);

        played = new ArrayList<>(problemSteps);
        refreshPlayBoard(played);
        waitUserMove();
    }

    private void refreshPlayBoard(List<String> steps) {
        mBoard.clear();
        SgfHelper.getCoordListByList(steps, mBoard);
        mTileView.setBoard(mBoard);
    }

    /**
     * The board takes a tap only while bw equals the colour to move, so both are set to the
     * user's colour.
     */
    private void waitUserMove() {
        mBoard.expBw = userBw;
        mBoard.bw = userBw;
    }

    /**
     * Checks the user's move against the answer. A right move is followed by the answer's reply,
     * if there is one; the problem is solved when the answer has no moves left.
     */
    private void acceptOneStep(int x, int y, int color) {
        tvLaziOk.setVisibility(View.GONE);
        String move = (color == 1 ? "B" : "W") + "[" + (char) ('a' + x) + (char) ('a' + y) + "]";
        if (answerIndex < answerSteps.size() && move.equals(answerSteps.get(answerIndex))) {
            played.add(move);
            answerIndex++;
            if (answerIndex < answerSteps.size()) {
                played.add(answerSteps.get(answerIndex));
                answerIndex++;
            }
            refreshPlayBoard(played);
            if (answerIndex >= answerSteps.size()) {
                rightCount++;
                finishBank(true);
            } else {
                waitUserMove();
            }
        } else {
            finishBank(false);
        }
    }

    /**
     * Ends the problem on the board. A wrong move is replaced by the whole answer.
     */
    private void finishBank(boolean right) {
        if (right) {
            tvTestTip.setText("回答正确");
        } else {
            List<String> solution = new ArrayList<>(problemSteps);
            solution.addAll(answerSteps);
            refreshPlayBoard(solution);
            tvTestTip.setText("回答错误，正确答案如图");
        }
        mBoard.bw = 0;
        btnNext.setText(index < banks.size() - 1 ? "下一题" : "查看结果");
        btnNext.setVisibility(View.VISIBLE);
    }

    private void showResult() {
        finished = true;
        mBoard.bw = 0;
        tvTestIndex.setText("测试完成");
        tvTestTip.setText("共" + banks.size() + "题，答对" + rightCount + "题");
        btnNext.setText("完成");
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_lazi_ok:
                // Two-step placing: the temporary stone becomes the move.
                if (!mTileView.ok()) {
                    tvLaziOk.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_next:
                if (finished) {
                    finish();
                } else if (index < banks.size() - 1) {
                    index++;
                    showBank();
                } else {
                    showResult();
                }
                break;
        }
    }

    /**
     * Same "(;B[pd];W[dp])" form as the play screens' steps; null or empty gives no moves.
     */
    private List<String> stepsStrToList(String stepsStr) {
        if (StrUtil.isNotEmpty(stepsStr) && stepsStr.length() > 3) {
            return new ArrayList<>(Arrays.asList(stepsStr.substring(2, stepsStr.length() - 1).split(";")));
        }
        return new ArrayList<>();
    }

    @Override
    public Object chess(Object... args) {
        // x, y, step number, rzc and colour, as the board sends them.
        acceptOneStep((Integer) args[0], (Integer) args[1], (Integer) args[4]);
        return null;
    }

    @Override
    public Object apply(Object... args) {
        return null;
    }

    @Override
    public Object putTwoLazi(Object... args) {
        // With two-step placing on, the first tap only shows a temporary stone.
        tvLaziOk.setVisibility(View.VISIBLE);
        return null;
    }
}
