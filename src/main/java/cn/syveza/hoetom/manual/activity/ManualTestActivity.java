/*
 * Loads a short fixed SGF record onto a Go board, then lets the user step through it or place
 * stones by touch. initData parses the record with SGFReader inside runOnUiThread and then calls
 * initBoard. initBoard adds a square GoBoard sized to the shorter screen side, sends touch events
 * to it, and redraws it whenever the GoController reports a change. The six step buttons move the
 * controller through the game tree, and a grid press adds a stone for whichever color the board
 * model says moves next.
 */
package cn.syveza.hoetom.manual.activity;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.handsgo.DefaultBoardModel;
import cn.syveza.hoetom.common.handsgo.GoBoard;
import cn.syveza.hoetom.common.handsgo.GoController;
import cn.syveza.hoetom.common.handsgo.IGridListener;
import cn.syveza.hoetom.common.handsgo.io.SGFReader;
import cn.syveza.hoetom.common.handsgo.model.ChessManual;
import cn.syveza.hoetom.common.handsgo.model.Match;
import cn.syveza.hoetom.common.handsgo.model.MatchInfo;
import cn.syveza.hoetom.common.handsgo.sgf.SGFTree;

import java.util.Vector;

public class ManualTestActivity extends BaseActivity implements IGridListener {
    /**
     * Container that initBoard adds the board view to; the view binding fills it from the layout.
     */
    RelativeLayout mBoardLayout;
    private Match mMatch;
    private ChessManual mChessManual;
    private GoBoard mGoBoard;
    private GoController mGoController;
    private DefaultBoardModel mBoardModel;

    @Override
    public void onClick(View v) {
        // Any exception from a controller step is caught and dropped, so a failed step leaves the
        // screen unchanged.
        try {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.iv_btn_right_final:
                    mGoController.last();
                    break;
                case R.id.iv_btn_right_one:
                    mGoController.next();
                    break;
                case R.id.iv_btn_right_ten:
                    mGoController.fastNext();
                    break;
                case R.id.iv_btn_left_final:
                    mGoController.first();
                    break;
                case R.id.iv_btn_left_one:
                    mGoController.prev();
                    break;
                case R.id.iv_btn_left_ten:
                    mGoController.fastPrev();
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_manual_test;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void touchMoved(int x, int y) {

    }

    @Override
    protected void initData() {
        // The controller, the record and the board are all created inside this block, so the step
        // buttons have a controller only after it has run.
        runOnUiThread(() -> {
            mGoController = new GoController(mContext);

            mChessManual = new ChessManual();
            mChessManual.setType(1);
            mChessManual.setSgfContent("(;B[pd]C[柯洁第一手就下了必胜的右上角星位；如果他下在×位则白棋有利。]MA[nf];W[dd]C[朴廷桓第2手则下在了必败的左上角星位；于是他主动认输了。如果他下在○位则劣势不大。]CR[cc])");

            mChessManual.setMatchName("ddd");
            mChessManual.setCharset("UTF-8");
            // SGFReader turns the manual into a Match, and initBoard reads that Match's info and
            // SGF trees.
            mMatch = SGFReader.read(mContext, mChessManual);
            initBoard();
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns false and adds no board when the match has no info or no trees; initData ignores the
     * result.
     */
    private boolean initBoard() {
        MatchInfo info = mMatch.getMatchInfo();
        Vector<SGFTree> sgfTrees = mMatch.getSGFTrees();
        if ((info != null) && (!sgfTrees.isEmpty())) {
            int mBoardSize = info.getBoardSize();

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            int size = Math.min(screenWidth, screenHeight);

            // The shorter screen side is split into boardSize + 1 cells, and half a cell is passed
            // as both offsets; for example, 1080 px and 19 lines give 1080 / 20 = 54 px cells and
            // 27 px offsets.
            float grid = 1.0F * size / (mBoardSize + 1);
            int mGoGrid = Math.round(grid);
            this.mBoardModel = new DefaultBoardModel(mBoardSize);
            this.mGoBoard = new GoBoard(this, this.mBoardModel, mGoGrid, mGoGrid / 2, mGoGrid / 2);

            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(size, size);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.mGoBoard.setFocusable(true);
            this.mGoBoard.setClickable(true);
            this.mGoBoard.setFocusableInTouchMode(true);

            // Each touch is sent to the board as rounded pixel coordinates. Returning false leaves
            // the event unconsumed, so the view's own touch handling still runs.
            mGoBoard.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View touchedView, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mGoBoard.pointerReleased(Math.round(event.getX()), Math.round(event.getY()));
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mGoBoard.pointerPressed(Math.round(event.getX()), Math.round(event.getY()));
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        mGoBoard.pointerMoved(Math.round(event.getX()), Math.round(event.getY()));
                    }
                    return false;
                }
            });
            this.mGoBoard.setGridListener(this);
            this.mBoardLayout.addView(this.mGoBoard, rl);

            // Controller and view share one board model, and each board change posts a redraw
            // through postInvalidate.
            this.mGoController.setBoardModel(this.mBoardModel);
            this.mGoController.setBoardSize(mBoardSize);
            this.mGoController.setBoardChangedListener(new GoController.IBoardChangedListener() {
                public void onBoardChanged() {
                    mGoBoard.postInvalidate();
                }
            });
            // Play starts at the top of the first SGF tree, and init runs only after the model,
            // size, listener and node are set.
            this.mGoController.setTreeNode(sgfTrees.elementAt(0)
                    .top());
            this.mGoController.init();

            return true;
        }
        return false;
    }

    /**
     * Grid callback from GoBoard: the view redraws, then a stone goes to the point for the side
     * that the model says moves next.
     */
    @Override
    public void touchPressed(int x, int y) {
        mGoBoard.postInvalidate();
        // 1 = black to move
        if (mBoardModel.getNextPlayer() == 1) {
            this.mGoController.addBlack(x, y);
        } else {
            this.mGoController.addWhite(x, y);
        }

    }

    @Override
    public void touchReleased(int x, int y) {
        mGoBoard.postInvalidate();
    }
}
