/*
 * Adds and removes guests on a match lesson enrollment. saveGuest posts the guest model to
 * matchLessonEnrollGuest/saveGuest and reports the server's flag to the view. deleteGuest posts
 * the enrollment and guest ids and notifies the view on a 200 result. Neither request shows a
 * loading dialog, and both finish callbacks are empty.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnrollGuest;
import cn.syveza.hoetom.room.presenter.IMatchPlayGuestPresenter;
import cn.syveza.hoetom.room.view.IMatchPlayGuestView;

import com.alibaba.fastjson.JSONObject;

public class MatchPlayGuestPresenterImpl implements IMatchPlayGuestPresenter {
    
    private Context mContext;
    private IMatchPlayGuestView guestView;
    
    public MatchPlayGuestPresenterImpl(Context mContext, IMatchPlayGuestView guestView) {
        this.mContext = mContext;
        this.guestView = guestView;
    }
                    
    @Override
    public void saveGuest(HotongoRoomMatchLessonEnrollGuest guest) {
        // Round-trips the guest through a JSON string so its bean properties become the top-level
        // request keys.
        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(guest));
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnrollGuest/saveGuest",json,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                JSONObject obj = JSONObject.parseObject(result.getData());
                // A missing flag is passed on as 0: a reply of {"flag":1} gives the view 1, and a
                // reply without flag gives 0.
                Integer canSave = obj.getInteger("flag");
                guestView.successSaveGuest(canSave == null ? 0 : canSave.intValue());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void deleteGuest(Long lessonEnrollId, Long guestId) {
        JSONObject object = new JSONObject();
        object.put("lessonEnrollId",lessonEnrollId);
        object.put("guestId",guestId);
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnrollGuest/deleteGuest",object,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                guestView.successDeleteGuest();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
