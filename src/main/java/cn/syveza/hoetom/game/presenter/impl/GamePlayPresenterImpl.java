/*
 * Drives a game-play screen against the server. Its methods load the game detail and the move list
 * with guests, save moves and branches, end a game, start startDianMu and replays, and fetch saved
 * branches. Each public method builds a JSON body from its arguments, posts it through HttpUtil
 * with an anonymous ResponseCallback, and reports results to the IGamePlayView it was built with.
 * The blocking calls open the loading dialog first and close it in onFinish. saveGameStep and
 * saveBranch open no dialog and leave onFinish empty, so they can run while play goes on. No state
 * beyond the view and context is kept between calls, so each request stands on its own.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.model.GameBranch;
import cn.syveza.hoetom.game.model.GameStep;
import cn.syveza.hoetom.game.model.GameStudent;
import cn.syveza.hoetom.game.presenter.IGamePlayPresenter;
import cn.syveza.hoetom.game.view.IGamePlayView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GamePlayPresenterImpl implements IGamePlayPresenter {

    /**
     * Receives every success result; it has no finish hook here, so only a success reaches the
     * view.
     */
    private IGamePlayView playView;

    /**
     * Used for dialogs, toasts and HttpUtil.setContext.
     */
    private Context mContext;

    public GamePlayPresenterImpl(Context mContext, IGamePlayView playView) {
        this.mContext = mContext;
        this.playView = playView;
    }

    @Override
    public void detail(Long gameId) {
        // Paired with dissMissDialog in this request's onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameId", gameId);
        HttpUtil.setContext(mContext).post("gameStudent/playDetail", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is passed on as a raw JSONObject. The view reads the fields
                // itself, so the server's field names are what the view depends on.
                JSONObject jsonObject = JSONObject.parseObject(commonResult.getResultData());
                playView.detailSuccess(jsonObject);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // Only the dialog closes here; after an error the user sees at most a toast, and
                // the view is not called.
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void findStepsAndGuest(Long gameStudentId) {
        // Paired with dissMissDialog in this request's onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameStudentId", gameStudentId);
        HttpUtil.setContext(mContext).post("gameStep/findStepsAndGuest", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result is left untyped, so the two lists named in the note below stay inside
                // the object for the view to pull out.
                JSONObject jsonObject = JSONObject.parseObject(commonResult.getResultData());
                //1、当前game的steps列表，2、gestList
                playView.findStepsAndGuestSuccess(jsonObject);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void saveGameStep(GameStep gameStep) {
        JSONObject jsonObject = new JSONObject();
        // A null id is left out of the body entirely rather than sent as null.
        if(gameStep.getId() != null){
            jsonObject.put("id", gameStep.getId());
        }
        jsonObject.put("gameStudentId", gameStep.getGameStudentId());
        // Each timing value is sent as a B/W pair exactly as GameStep holds it, with no conversion
        // or check here.
        jsonObject.put("gameLengthB", gameStep.getGameLengthB());
        jsonObject.put("gameLengthW", gameStep.getGameLengthW());
        jsonObject.put("gameSecondsNumberB", gameStep.getGameSecondsNumberB());
        jsonObject.put("gameSecondsNumberW", gameStep.getGameSecondsNumberW());
        jsonObject.put("gameSecondsLengthB", gameStep.getGameSecondsLengthB());
        jsonObject.put("gameSecondsLengthW", gameStep.getGameSecondsLengthW());
        // GameStep.stepsListToStr flattens the move list to a string before sending, so the server
        // gets text rather than a JSON array.
        jsonObject.put("steps", gameStep.stepsListToStr());
        jsonObject.put("stepCount", gameStep.getStepCount());
        jsonObject.put("bw", gameStep.getBw());
        // No dialog, and the view is never told the result, so saving moves does not interrupt the
        // board.
        HttpUtil.setContext(mContext).post("gameStep/saveGameStep", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                // This is the only handler here with user feedback; a save that succeeds, or fails
                // with any other code, passes without notice.
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {

            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void endGameStudent(final Long id, final Long gameWinId, final String gameWinPoint, final int gameResultType) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("gameWinId", gameWinId);
        jsonObject.put("gameWinPoint", gameWinPoint);
        // gameResultType and gameWinPoint are sent as given; neither is checked here.
        jsonObject.put("gameResultType", gameResultType);
        HttpUtil.setContext(mContext).post("gameStudent/endGameStudent", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The view gets the request's own values echoed back, not anything parsed from the
                // response.
                playView.endGameStudentSuccess(id, gameWinId, gameWinPoint, gameResultType);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                // Shows a fixed failure message instead of the server's text.
                ToastUtil.getInstance(mContext).shortToast("操作失败");
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void startDianMu(Long id) {
        // Paired with dissMissDialog in this request's onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        HttpUtil.setContext(mContext).post("gameStudent/startDianMu", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is parsed into a GameStudent, but only its gameWinId and
                // gameWinPoint reach the view.
                GameStudent gameStudent = JSONObject.parseObject(commonResult.getResultData(), GameStudent.class);
                playView.startDianMuSuccess(gameStudent.getGameWinId(), gameStudent.getGameWinPoint());
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                // Shows the same fixed failure message used by the other game-state calls.
                ToastUtil.getInstance(mContext).shortToast("操作失败");
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void startReplay(Long id) {
        // Paired with dissMissDialog in this request's onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        HttpUtil.setContext(mContext).post("gameStudent/startReplay", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // Nothing is read from the response; a success code alone is the signal.
                playView.startReplaySuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast("操作失败");
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void saveBranch(Long gameStudentId, int branchNode, String branchSteps) {
        // branchSteps arrives already as a string and branchNode as an int; both go into the body
        // unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameStudentId", gameStudentId);
        jsonObject.put("branchNode", branchNode);
        jsonObject.put("branchSteps", branchSteps);
        // Like saveGameStep, there is no dialog and onFinish is empty, so saving a branch does not
        // block the board.
        HttpUtil.setContext(mContext).post("gameBranch/saveBranch", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                playView.startReplaySuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                // Shows the fixed failure message; the view is not called.
                ToastUtil.getInstance(mContext).shortToast("操作失败");
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void endReplay(Long gameId, Long id) {
        // Paired with dissMissDialog in this request's onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        // Both the game id and the record id go into the body; the view is told only about
        // success.
        jsonObject.put("gameId", gameId);
        jsonObject.put("id", id);
        HttpUtil.setContext(mContext).post("gameStudent/endReplay", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                playView.endReplaySuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast("操作失败");
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void listBranch(Long gameStudentId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameStudentId", gameStudentId);
        // The dialog opened just above is closed in this callback's onFinish.
        HttpUtil.setContext(mContext).post("gameBranch/listByGameStudentId", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is parsed as a JSON array of GameBranch, so an empty array gives
                // the view an empty list.
                List<GameBranch> list = JSONArray.parseArray(commonResult.getResultData(),GameBranch.class);
                playView.listBranchSuccess(list);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void findOneBranch(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        // Fetches a single branch by its own id, unlike listBranch, which selects by
        // gameStudentId.
        HttpUtil.setContext(mContext).post("gameBranch/findOneBranch", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson maps the result object onto GameBranch by field name.
                GameBranch gameBranch = JSONObject.parseObject(commonResult.getResultData(), GameBranch.class);
                playView.findOneBranchSuccess(gameBranch);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of findOneBranch.
                BaseActivity.dissMissDialog();
            }
        });
    }

}
