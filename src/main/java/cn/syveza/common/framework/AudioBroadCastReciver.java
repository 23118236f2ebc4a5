/*
 * Broadcast receiver that returns early when the game screen is already the top activity.
 * Otherwise it reads the extension string of the current Hyphenate call session and parses it as
 * JSON. The record, sets, suid and isTeacher fields are unpacked into a Bundle along with isCall
 * set to true. A JSON parse failure is only printed.
 */
package cn.syveza.common.framework;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import cn.syveza.common.bean.RecordListEnvity;
import cn.syveza.common.bean.SetInfo;
import cn.syveza.common.utils.JsonUtils;
import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.StringUtils;

import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioBroadCastReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        ActivityManager am=(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE); //获得ActivityManager服务的对象
        // Since Android 5.0 this returns only this app's own tasks, so the list may be empty.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks.isEmpty()) {
            return;
        }
        final ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0); //获得当前运行的task
        final ComponentName topActivity = runningTaskInfo.topActivity;
        LogUtils.e("current activity is "+topActivity.getClassName());

        // The check matches the fully qualified class name as a string, so moving or renaming that
        // activity means it never matches.
        if (StringUtils.equals("cn.syveza.hoetom.component.playChess2.PlayGameActivity",topActivity.getClassName())){
            return;
        }

        String ext = EMClient.getInstance().callManager().getCurrentCallSession().getExt();
        LogUtils.e("我是即将要跳转的信息"+ext);
        // An empty ext skips all parsing.
        if (!StringUtils.isEmpty(ext)){
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(ext);
                // optString and optBoolean return an empty string or false for absent keys instead
                // of throwing, so only malformed JSON text raises JSONException here.
                String stringRecord = jsonObject.optString("record");
                String stringSets = jsonObject.optString("sets");
                String suid = jsonObject.optString("suid");
                boolean isTeacher = jsonObject.optBoolean("isTeacher");

                RecordListEnvity object = JsonUtils.getObject(stringRecord, RecordListEnvity.class);
                List<SetInfo> objectList = JsonUtils.getObjectList(stringSets, SetInfo.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("mRecordListEnvity",object);
                // This cast is checked at runtime: if getObjectList returns a List that is not an
                // ArrayList, it throws ClassCastException, which the JSONException catch does not
                // handle.
                bundle.putParcelableArrayList("mSetInfo", (ArrayList<? extends Parcelable>) objectList);
                bundle.putBoolean("isTeacher",isTeacher);
                bundle.putBoolean("isCall",true);
                bundle.putString("suid",suid);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }




}
