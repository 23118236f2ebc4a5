/*
 * Sends the state changes of a live match to the server: saving the game record, starting and
 * ending the match, starting dianmu with the move list, and marking a player as in or out. Each
 * method builds its JSON body from its arguments and posts it through HttpNewUtil with this
 * presenter's context. Only endPlay, startDianmu and studentInOrLeave report back to playView, and
 * only on a 200 result. No method shows a loading dialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnrollGo;
import cn.syveza.hoetom.room.presenter.IMatchPlayPresenter;
import cn.syveza.hoetom.room.view.IMatchPlayView;

import com.alibaba.fastjson.JSONObject;

/**
 * 比赛的逻辑类
 *
 */
public class MatchPlayPresenterImpl implements IMatchPlayPresenter {

    private Context                 mContext;
    private IMatchPlayView playView;

    public MatchPlayPresenterImpl(Context mContext, IMatchPlayView playView) {
        this.mContext  = mContext;
        this.playView   = playView;
    }

    @Override
    public void saveLessonEnrollGo(HotongoRoomMatchLessonEnrollGo go, Integer gameSecondsLength) {
        // Builds the body field by field instead of serializing go, so only these keys are sent,
        // and steps goes as the string from stepsListToStr rather than as a list.
        JSONObject json = new JSONObject();
        json.put("lessonEnrollId",go.getLessonEnrollId());
        json.put("gameLengthB",go.getGameLengthB());
        json.put("gameLengthW",go.getGameLengthW());
        json.put("gameSecondsNumberB",go.getGameSecondsNumberB());
        json.put("gameSecondsNumberW",go.getGameSecondsNumberW());
        // The seconds length comes from the argument, not from go, and the same value is sent for
        // both colors; for example, 30 gives gameSecondsLengthB 30 and gameSecondsLengthW 30.
        json.put("gameSecondsLengthB",gameSecondsLength);
        json.put("gameSecondsLengthW",gameSecondsLength);
        json.put("steps",go.stepsListToStr());
        json.put("stepCount",go.getStepCount());
        json.put("bw",go.getBw());
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnrollGo/saveGo",json,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void startPlay(Long lessonId) {
        JSONObject json = new JSONObject();
        // The match is started by lessonId; the success and finish callbacks are empty, so the
        // view gets no confirmation.
        json.put("lessonId",lessonId);
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnroll/startMatch",json,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void endPlay(Long lessonId, final Long winId, final String winText, final int gameResultType) {
        JSONObject json = new JSONObject();
        // The lesson id goes under the key id here, while startPlay sends it as lessonId.
        json.put("id",lessonId);
        json.put("gameWinId",winId);
        json.put("gameWinPoint",winText);
        json.put("gameResultType" ,gameResultType);

        HttpNewUtil.setContext(this.mContext).post("matchLessonEnroll/endMatch",json,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The last argument is passed as true on this path, which is reached only after a
                // 200 reply.
                playView.successEndPlay(winId,winText,gameResultType,true);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void startDianmu(Long id, String steps) {
        JSONObject json = new JSONObject();
        json.put("lessonEnrollId",id);
        json.put("steps",steps);
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnroll/startDianmu",json,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The reply is parsed into an enrollment, so the view gets the enrollment as the
                // server returns it after the steps are sent.
                HotongoRoomMatchLessonEnroll enroll = JSONObject.parseObject(result.getData(), HotongoRoomMatchLessonEnroll.class);
                playView.successStartDianmu(enroll);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void studentInOrLeave(Long id, boolean isBlack, int status) {
        JSONObject json = new JSONObject();
        json.put("id",id);
        // Only one color's status is sent per call: isBlack true with status 1 sends id and
        // blackStatus 1, and leaves whiteStatus out of the body entirely.
        if(isBlack){
            json.put("blackStatus",status);
        }else{
            json.put("whiteStatus",status);
        }
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnroll/studentInOrLeave",json,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                playView.studentInOrLeave();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
