/*
 * Runs a voice-only live conference for a course session on the Hyphenate conference SDK and
 * switches audio output as headsets come and go. Construction builds audio-only stream settings,
 * prepares PlayerManager and registers the headset receiver. For a teacher it also creates and
 * joins a conference and passes its id to the play view for invites; joinConference enters an
 * existing conference by id instead. mConference, mConferenceId and mCurrentRole are set in the
 * SDK success callbacks and cleared by resetData, and pause, resume, the speak grants and exit
 * read them. SDK failures are reported through uploadErrorToServer, and close exits the conference
 * and unregisters the receiver and the conference listener.
 */
package cn.syveza.hoetom.common.hx;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.syveza.common.utils.ExceptionHandlerUtil;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.course.view.ICoursePlayView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.log.StaticLog;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMStreamParam;
import com.hyphenate.chat.EMStreamStatistics;
import com.hyphenate.media.EMCallSurfaceView;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;

import java.util.Date;
import java.util.List;

public class ConferenceService implements EMConferenceListener {
    private final static String TAG = "ConferenceService";
    /**
     * 课程播放界面
     */
    private ICoursePlayView playView;
    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * Read from resources in the constructor and used only to build media request uids in
     * enableSpeak and disableSpeak; the SDK options key is what goes into conferenceManager().set.
     */
    private String mHxAppkey;

    /**
     * 音麦会议
     */
    private EMConference mConference;
    private String mConferenceId;

    /**
     * Shared stream settings for every publish call: a NORMAL stream with video off and audio on.
     */
    private EMStreamParam streamParam;

    /**
     * The course role chosen by the caller; only TEACHER changes behaviour here, by creating
     * conferences and recreating them after an unknown-error passive leave. The conference role is
     * kept separately in mCurrentRole.
     */
    private RoleEnum role;

    /**
     * 当前角色
     */
    private EMConferenceManager.EMConferenceRole mCurrentRole;

    /**
     * Shared PlayerManager used to pick the audio route, switched between speaker and headset mode
     * by HeadsetReceiver.
     */
    private PlayerManager manager;
    private HeadsetReceiver headsetReceiver;

    /**
     * Retry budget for teacher conference creation; it counts down and is never reset, so the
     * budget covers the whole life of this instance, recreations after passive leave included.
     */
    private int createConferenceFailNum = 5;

    /**
     * Running counts used only to tag the uploaded error text; they never stop or trigger a retry.
     */
    private int joinConferenceFailNum = 0;

    private int publishFailNum = 0;

    private int subscribeFailNum = 0;

    private ConferenceServiceListener mConferenceServiceListener;

    /**
     * Single-method callback fired when the server reports that the conference was dismissed.
     */
    public interface ConferenceServiceListener {
        void onPassiveLeave();
    }

    /**
     * 当前课程信息及课程播放界面
     *
     * @param mContext
     * @param playView
     */
    public ConferenceService(final Context mContext, final ICoursePlayView playView, final RoleEnum role) {
        // The app key must be read before init runs, and init starts conference creation for a
        // teacher; the conference listener is added only after init returns.
        this.mContext = mContext;
        this.playView = playView;
        this.role = role;
        this.mHxAppkey = mContext.getResources().getString(R.string.hxAppkey);
        this.init();
        EMClient.getInstance().conferenceManager().addConferenceListener(this);
    }

    /**
     * 初始化
     */
    private void init() {
        // Voice-only setup: publish later sets the same video-off and audio-on flags again before
        // each call, so these values act as defaults.
        streamParam = new EMStreamParam();
        streamParam.setStreamType(EMConferenceStream.StreamType.NORMAL);
        streamParam.setVideoOff(true);
        streamParam.setAudioOff(false);
        manager = PlayerManager.getManager();
        manager.init(mContext);
        manager.autoSelectModel();
        this.registerReceiver();
        this.checkCreateConference();
    }

    /**
     * 重置数据
     */
    public void resetData() {
        // Clears all three conference fields together so isCreated, which needs both the object
        // and a non-empty id, reports false afterwards.
        this.mConference = null;
        this.mConferenceId = null;
        this.mCurrentRole = null;
    }


    public boolean isCreated() {
        return mConference != null && StrUtil.isNotEmpty(mConferenceId);
    }

    /**
     * 如果自己是老师，则创建并加入会议
     */
    public void checkCreateConference() {
        if (this.role == RoleEnum.TEACHER) {
            // mConference is already set when onSuccess runs, because createAndJoinConference
            // stores the conference before it calls back.
            this.createAndJoinConference(new EMValueCallBack<EMConference>() {
                @Override
                public void onSuccess(EMConference emConference) {
                    playView.inviteJoinConference(mConference.getConferenceId());
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // Each failure is uploaded and the partial state cleared before any retry.
                    // With callbacks arriving after the retry call returns, the count moves 5, 4,
                    // 3, 2, 1 over five retried failures, and the next failure sees 0 and calls
                    // forceExist instead.
                    uploadErrorToServer(error, errorMsg, 1);
                    resetData();
                    if (createConferenceFailNum > 0) {
                        checkCreateConference();
                    } else {
                        playView.forceExist();
                    }
                    createConferenceFailNum--;
                }
            });
        }
    }

    /**
     * 关闭并退出会议
     */
    public void close() {
        // Exit runs first while the receiver is still registered. The single unregisterReceiver
        // call removes both registrations made in registerReceiver, because Android unregisters a
        // receiver from every filter it was registered with.
        this.dealExitConference();
        mContext.unregisterReceiver(headsetReceiver);
        if (this.headsetReceiver != null) {
            this.headsetReceiver = null;
        }
        EMClient.getInstance().conferenceManager().removeConferenceListener(this);
    }

    /**
     * 创建并加入会议
     */
    private void createAndJoinConference(EMValueCallBack<EMConference> callBack) {
        // Hands the manager the current access token, app key and user before the request;
        // joinConference does the same.
        EMClient.getInstance().conferenceManager().set(EMClient.getInstance().getAccessToken(),
                EMClient.getInstance().getOptions().getAppKey(), EMClient.getInstance().getCurrentUser());
        EMClient.getInstance().conferenceManager().createAndJoinConference(
                EMConferenceManager.EMConferenceType.LiveStream, "hotongo", new EMValueCallBack<EMConference>() {
                    @Override
                    public void onSuccess(EMConference emConference) {
                        // Fields are stored before monitoring and publishing start, because
                        // publish's success callback writes the stream id into mConference.
                        mConference = emConference;
                        mConferenceId = emConference.getConferenceId();
                        mCurrentRole = emConference.getConferenceRole();

                        startAudioTalkingMonitor();
                        publish();
                        if (callBack != null) {
                            callBack.onSuccess(emConference);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Failures are logged and passed on only when a callback was given; with a
                        // null callback an error is dropped silently.
                        if (callBack != null) {
                            EMLog.e(TAG, "Create and join conference failed error " + i + ", msg " + s);
                            callBack.onError(i, s);
                        }
                    }
                });
    }

    /**
     * 加入会议
     *
     * @param conferenceId
     * @param password
     */
    public void joinConference(String conferenceId, String password) {
        // An empty or null password falls back to the same fixed password that
        // createAndJoinConference uses for teacher-created conferences.
        String imPassword = StrUtil.isEmpty(password) ? "hotongo" : password;
        EMClient.getInstance().conferenceManager().set(EMClient.getInstance().getAccessToken(),
                EMClient.getInstance().getOptions().getAppKey(), EMClient.getInstance().getCurrentUser());
        EMClient.getInstance().conferenceManager().
                joinConference(conferenceId, imPassword, new EMValueCallBack<EMConference>() {
                    @Override
                    public void onSuccess(EMConference emConference) {
                        mConference = emConference;
                        mConferenceId = emConference.getConferenceId();
                        mCurrentRole = emConference.getConferenceRole();
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // The failure is only counted and uploaded; unlike creation, joining is
                        // not retried and the conference fields stay as they were.
                        joinConferenceFailNum++;
                        errorMsg += "[订阅失败" + joinConferenceFailNum + "次]";
                        uploadErrorToServer(error, errorMsg, 2);
                    }
                });
    }

    /**
     * 允许学生说话
     *
     * @param userId 被禁言的用户ID
     */
    public void enableSpeak(String userId) {
        // The SDK addresses members by a media request uid built from the app key and the user id.
        // mConference must already be set, or the getConferenceId call throws a
        // NullPointerException.
        String mediaRequestUid = EasyUtils.getMediaRequestUid(mHxAppkey, userId);
        EMClient.getInstance().conferenceManager().grantRole(mConference.getConferenceId(),
                new EMConferenceMember(mediaRequestUid, null, null),
                EMConferenceManager.EMConferenceRole.Talker, new EMValueCallBack<String>() {

                    @Override
                    public void onError(int error, String errorMsg) {
                        uploadErrorToServer(error, errorMsg, 5);
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * 取消说话
     *
     * @param userId 被禁用用户ID
     */
    public void disableSpeak(String userId) {
        String mediaRequestUid = EasyUtils.getMediaRequestUid(mHxAppkey, userId);
        // Demotes the member to Audience. That member's onRoleChanged then unpublishes their
        // stream, and success is logged here at error level.
        EMClient.getInstance().conferenceManager().grantRole(mConference.getConferenceId(),
                new EMConferenceMember(mediaRequestUid, null, null),
                EMConferenceManager.EMConferenceRole.Audience, new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        StaticLog.error(s);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        uploadErrorToServer(error, errorMsg, 6);
                    }
                });
    }

    /**
     * 退出会议
     */
    public void dealExitConference() {
        // Speaker monitoring is stopped for every role, including when no conference was ever
        // joined and mCurrentRole is null, which takes the exit branch.
        this.stopAudioTalkingMonitor();
        // The creator (Admin) destroys the conference for everyone; others only leave. Destroy
        // clears local state only on success, while exit clears it on both outcomes, in each case
        // only while no newer conference has replaced it.
        if (mCurrentRole == EMConferenceManager.EMConferenceRole.Admin) {
            this.destroyConference();
        } else {
            this.exitConference();
        }

    }

    /**
     * 销毁会议
     */
    public void destroyConference() {
        // The conference is captured by reference before the asynchronous call; the callback
        // compares identity so that a conference created meanwhile is not wiped.
        final EMConference conference = mConference;
        EMClient.getInstance().conferenceManager().destroyConference(new EMValueCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (mConference == conference) {
                    resetData();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }


    /**
     * 退出会议
     */
    private void exitConference() {
        final EMConference conference = mConference;
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (mConference == conference) {
                    resetData();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Local state is dropped even when the SDK reports an exit error, so isCreated
                // becomes false either way.
                if (mConference == conference) {
                    resetData();
                }
            }
        });
    }


    public void resume() {
        if (this.isCreated()) {
            // Mirrors pause in reverse: the audio route is picked again, the voice input reopened
            // and monitoring restarted. Only Admin or Talker publish again, since audience members
            // never had a stream.
            manager.autoSelectModel();

            this.openVoiceTransfer();
            this.startAudioTalkingMonitor();
            //本地是主播则再次发布流
            if (mCurrentRole == EMConferenceManager.EMConferenceRole.Admin || mCurrentRole == EMConferenceManager.EMConferenceRole.Talker) {
                if (mConference != null) {
                    this.publish();
                }
            }
        }
    }

    public void pause() {
        if (this.isCreated()) {
            // The unpublish uses the NORMAL stream id stored by publish's onSuccess, so it only
            // targets a stream this instance published successfully.
            manager.close();
            this.closeVoiceTransfer();
            this.stopAudioTalkingMonitor();
            //取消发布自己的推流
            if (mCurrentRole == EMConferenceManager.EMConferenceRole.Admin || mCurrentRole == EMConferenceManager.EMConferenceRole.Talker) {
                unpublish(mConference.getPubStreamId(EMConferenceStream.StreamType.NORMAL));
            }
        }
    }

    /**
     * 打开音麦输入
     */
    private void openVoiceTransfer() {
        EMClient.getInstance().conferenceManager().openVoiceTransfer();
    }

    /**
     * 关闭音麦输入
     */
    private void closeVoiceTransfer() {
        EMClient.getInstance().conferenceManager().closeVoiceTransfer();
    }

    /**
     * 开启音麦监听
     */
    private void startAudioTalkingMonitor() {
        EMClient.getInstance().conferenceManager().startMonitorSpeaker(300);
    }

    /**
     * 停止音麦监听
     */
    private void stopAudioTalkingMonitor() {
        EMClient.getInstance().conferenceManager().stopMonitorSpeaker();
    }

    /**
     * 发布流
     */
    private void publish() {
        // Flags are set again on the shared streamParam so every publish is audio-only whatever
        // the settings were before.
        streamParam.setVideoOff(true);
        streamParam.setAudioOff(false);
        EMClient.getInstance().conferenceManager().publish(streamParam, new EMValueCallBack<String>() {

            @Override
            public void onSuccess(String streamId) {
                // The stream id is stored on the conference so that pause and onRoleChanged can
                // unpublish it later by type.
                mConference.setPubStreamId(streamId, EMConferenceStream.StreamType.NORMAL);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Publish failures are counted and uploaded with type 3; nothing retries the
                // publish.
                publishFailNum++;
                errorMsg += "[订阅失败" + publishFailNum + "次]";
                uploadErrorToServer(error, errorMsg, 3);
            }
        });
    }

    /**
     * 取消发布流
     *
     * @param publishId 此次发布的流ID
     */
    private void unpublish(String publishId) {
        EMClient.getInstance().conferenceManager().unpublish(publishId, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    /**
     * 订阅流
     *
     * @param stream
     */
    private void subscribe(EMConferenceStream stream) {
        // Passes no render view, which suits the voice-only streams this class publishes; failures
        // are counted and uploaded with type 4.
        EMClient.getInstance().conferenceManager().subscribe(stream, null, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(int error, String errorMsg) {
                subscribeFailNum++;
                errorMsg += "[订阅失败" + subscribeFailNum + "次]";
                uploadErrorToServer(error, errorMsg, 4);
            }
        });
    }

    /**
     * 取消订阅流
     *
     * @param stream 流信息
     */
    private void unsubscribe(EMConferenceStream stream) {
        EMClient.getInstance().conferenceManager().unsubscribe(stream, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    /**
     * 更新订阅
     *
     * @param stream       流信息
     * @param renderView   呈现视频的View
     */
    private void updateSubscribe(EMConferenceStream stream, EMCallSurfaceView renderView) {
        EMClient.getInstance().conferenceManager().updateSubscribe(stream, renderView, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }



    @Override
    public void onMemberJoined(EMConferenceMember emConferenceMember) {
    }

    @Override
    public void onMemberExited(EMConferenceMember emConferenceMember) {

    }

    @Override
    public void onStreamAdded(EMConferenceStream stream) {
        // Every stream that appears in the conference is subscribed to at once, so each
        // participant hears all published speakers without any further call.
        this.subscribe(stream);
    }

    @Override
    public void onStreamRemoved(EMConferenceStream stream) {

    }

    @Override
    public void onStreamUpdate(EMConferenceStream stream) {
    }

    @Override
    public void onStreamSetup(String streamId) {

    }

    @Override
    public void onSpeakers(List<String> speakers) {

    }

    @Override
    public void onConferenceState(ConferenceState state) {

    }

    @Override
    public void onStreamStateUpdated(String streamId, StreamState state) {
        // Only the no-audio-data state is shown to the user, as a short toast; all other stream
        // states are ignored.
        if (state == StreamState.STREAM_NO_AUDIO_DATA) {
            ToastUtil.getInstance(mContext).shortToast("收不到语音了");
        }

    }

    @Override
    public void onReceiveInvite(String confId, String password, String extension) {

    }

    @Override
    public void onStreamStatistics(EMStreamStatistics statistics) {

    }

    @Override
    public void onPassiveLeave(int error, String message) {
        // Every passive leave is uploaded first with type 7, whatever the reason.
        uploadErrorToServer(error, message, 7);
        // A dismissed conference is handed to the registered listener. An unknown error makes a
        // teacher tear down and create again, drawing on the same createConferenceFailNum budget.
        // Any other message is only uploaded.
        if ("reason-conference-dismissed".equals(message)) {
            if (mConferenceServiceListener != null) {
                mConferenceServiceListener.onPassiveLeave();
            }
        } else if ("unknown-error".equals(message)) {
            if (this.role == RoleEnum.TEACHER) {
                this.dealExitConference();
                checkCreateConference();
            }
        } else if ("expired-session".equals(message)) {

        }
    }

    @Override
    public void onRoleChanged(EMConferenceManager.EMConferenceRole role) {
        //角色改变
        mCurrentRole = role;
        if (role == EMConferenceManager.EMConferenceRole.Talker) {
            publish();
        } else if (role == EMConferenceManager.EMConferenceRole.Audience) {
            unpublish(mConference.getPubStreamId(EMConferenceStream.StreamType.NORMAL));
        }
    }

    public String getConferenceId() {
        return mConferenceId;
    }

    public void registerConferenceServiceListener(ConferenceServiceListener conferenceServiceListener) {
        // One listener slot; registering a second listener replaces the first.
        this.mConferenceServiceListener = conferenceServiceListener;
    }

    public void removeConferenceServiceListener(ConferenceServiceListener conferenceServiceListener) {
        // The argument is not compared, so any call clears whichever listener is registered.
        this.mConferenceServiceListener = null;
    }

    /**
     * 注册耳机插拔监听
     */
    void registerReceiver() {
        // 监听耳机插拔
        this.headsetReceiver = new HeadsetReceiver();
        // One receiver instance gets two registrations, one for wired headset plugs and one for
        // Bluetooth headset connection changes, and close undoes both with a single unregister.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        mContext.registerReceiver(this.headsetReceiver, intentFilter);

        // 注册蓝牙插拔的广播
        intentFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        mContext.registerReceiver(this.headsetReceiver, intentFilter);
    }

    /**
     * 耳机监听事件
     */
    class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) { // 蓝牙耳机的插拔事件监听
                // The adapter is asked for the current HEADSET profile state instead of reading
                // the intent extras. Only STATE_DISCONNECTED selects the speaker; connecting,
                // connected and disconnecting all select headset mode.
                int headSetState = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(
                        BluetoothProfile.HEADSET);
                if (headSetState == BluetoothProfile.STATE_DISCONNECTED) { // 蓝牙连接断开
                    manager.changeToSpeakerMode();
                } else {
                    manager.changeToHeadsetMode();
                }
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) { // 有线耳机插拔事件监听
                // A missing state extra, or a value other than 1 (plugged) or 0 (unplugged),
                // leaves the audio mode unchanged.
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1) {
                        manager.changeToHeadsetMode();
                    } else if (state == 0) {
                        manager.changeToSpeakerMode();
                    }

                }
            }
        }
    }

    private void uploadErrorToServer(int error, String errorMsg, int msgType) {
        // Builds text of the form [userId:nickname]在<time>出现<label>[error：code][errorMsg：msg],
        // where the label comes from msgType. Types 1 to 7 match create, join, publish, subscribe,
        // enableSpeak, disableSpeak and onPassiveLeave, and any other type adds no label. For
        // example, type 3 with error 2 ends in 推送流失败:publish[error：2][errorMsg：...].
        SysUser sysUser = UserSharedPreferenceUtil.getUser(mContext);
        StringBuilder bulid = new StringBuilder();
        bulid.append("[");
        bulid.append(sysUser.getUserId());
        bulid.append(":");
        bulid.append(sysUser.getUserNickName());
        bulid.append("]");
        bulid.append("在");
        bulid.append(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        bulid.append("出现");
        if (msgType == 1) {
            bulid.append("创建音频会议失败：createAndJoinConference");
        } else if (msgType == 2) {
            bulid.append("加入会议失败:joinConference");
        } else if (msgType == 3) {
            bulid.append("推送流失败:publish");
        } else if (msgType == 4) {
            bulid.append("订阅流失败:subscribe");
        } else if (msgType == 5) {
            bulid.append("让学生发言失败：enableSpeak");
        } else if (msgType == 6) {
            bulid.append("取消学生发言失败：disableSpeak");
        } else if (msgType == 7) {
            bulid.append("回调onPassiveLeave方法");
        }
        bulid.append("[").append("error：").append(error).append("]").append("[").append("errorMsg：").append(errorMsg).append("]");
        ExceptionHandlerUtil.uploadLog(mContext, bulid.toString());
    }
}
